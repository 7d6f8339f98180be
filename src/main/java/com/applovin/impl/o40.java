/*
 * Uses Java's + concatenation, so a null argument is written as the text null.
 */
package com.applovin.impl;

/**
 * Joins two strings.
 */
public final class o40 {

    public static String g(String first, String second) {
        return first + second;
    }
}
