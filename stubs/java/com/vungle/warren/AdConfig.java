// Stands in for the Vungle SDK: the settings an ad load or play takes.
package com.vungle.warren;

public class AdConfig {
}
