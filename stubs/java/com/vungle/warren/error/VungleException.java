// Stands in for the Vungle SDK: an error an ad or the start reports. The stand-in never reports one.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
