package com.applovin.impl.sdk.ad;

/** Appends four more parts to a toString text. */
public final class ToStringPartsAppender {

    public static void f(StringBuilder text, String first, String second, String third, String fourth) {
        text.append(first).append(second).append(third).append(fourth);
    }
}
