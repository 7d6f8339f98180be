// Stands in for the Facebook Audience Network SDK: an error an ad reports. The stand-in never reports one.
package com.facebook.ads;

public class AdError {
}
