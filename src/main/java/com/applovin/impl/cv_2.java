package com.applovin.impl;

/**
 * Joins five strings, as used by the toString methods.
 */
public final class cv_2 {

    public static String g(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
