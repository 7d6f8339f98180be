// Stands in for the Wortise ads SDK: its internal logger (b, under its shrunk name), which logs
// nothing here.
package com.wortise.ads;

public class e4_2 {
    public static void b(String message) {
    }
}
