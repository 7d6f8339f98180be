// Stands in for the AppLovin SDK (not served here): its internal token data.
package com.applovin.impl;

public class tl_2 {
}
