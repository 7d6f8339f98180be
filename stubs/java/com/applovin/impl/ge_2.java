// Stands in for the AppLovin SDK (not served here): its internal token handler, which turns token
// data into a request (x, under its shrunk name); it makes nothing here.
package com.applovin.impl;

public class ge_2 {
    public static Object x(ge_2 handler, tl_2 tokenData) {
        return null;
    }
}
