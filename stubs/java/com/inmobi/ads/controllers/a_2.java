// Stands in for the InMobi ads SDK: its internal ad id holder (j, under its shrunk name); no ad id
// is known here, so it gives an empty one.
package com.inmobi.ads.controllers;

public class a_2 {
    public static String j() {
        return "";
    }
}
