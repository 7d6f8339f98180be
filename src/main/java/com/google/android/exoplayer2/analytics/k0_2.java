/*
 * Static helper that stores a translation request value under the "android:text" key of a view
 * translation request builder.
 */
package com.google.android.exoplayer2.analytics;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class k0_2 {
    public static void b(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
