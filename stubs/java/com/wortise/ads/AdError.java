// Stands in for the Wortise ads SDK: an error an ad reports. The stand-in never reports one.
package com.wortise.ads;

public class AdError {
}
