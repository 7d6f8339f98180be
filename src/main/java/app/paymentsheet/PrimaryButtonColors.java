/*
 * Holds the five colors of a primary button as packed long values, with q1.Color.UNSPECIFIED
 * marking a color to be filled in elsewhere. The masked constructor lets callers skip any of the
 * first four colors and always leaves border unspecified. PrimaryButtonDefaults.rememberColors
 * then replaces each unspecified value with a theme default. equals, hashCode and toString all
 * cover the same five fields.
 */
package app.paymentsheet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.contextmenu.AppCallbackHelper;

public final class PrimaryButtonColors {
    public final long background;
    public final long border;
    public final long onBackground;
    public final long onSuccessBackground;
    public final long successBackground;

    // Bits of mask mark which of the first four colors fall back to unspecified.
    public PrimaryButtonColors(long background, long onBackground, long successBackground, long onSuccessBackground, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps onBackground and onSuccessBackground but sets
        // background and successBackground to UNSPECIFIED. Border is UNSPECIFIED for every mask.
        this((mask & 1) != 0 ? q1.Color.UNSPECIFIED : background, (mask & 2) != 0 ? q1.Color.UNSPECIFIED : onBackground, (mask & 4) != 0 ? q1.Color.UNSPECIFIED : successBackground, (mask & 8) != 0 ? q1.Color.UNSPECIFIED : onSuccessBackground, q1.Color.UNSPECIFIED);
    }

    /**
     * Stores the five values as given, with no checks.
     */
    public PrimaryButtonColors(long background, long onBackground, long successBackground, long onSuccessBackground, long border) {
        this.background = background;
        this.onBackground = onBackground;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
        this.border = border;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonColors)) {
            return false;
        }
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) obj;
        // Colors are compared with q1.Color.areEqual rather than ==, one field after another.
        if (!q1.Color.areEqual(this.background, primaryButtonColors.background) || !q1.Color.areEqual(this.onBackground, primaryButtonColors.onBackground) || !q1.Color.areEqual(this.successBackground, primaryButtonColors.successBackground) || !q1.Color.areEqual(this.onSuccessBackground, primaryButtonColors.onSuccessBackground) || !q1.Color.areEqual(this.border, primaryButtonColors.border)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = q1.Color.$stable;
        // Folds the first four colors through hashMix with multiplier 31, then adds the hash of
        // border, so the result depends on the same five fields that equals compares.
        int hash = AppCallbackHelper.hashMix(AppCallbackHelper.hashMix(AppCallbackHelper.hashMix(lr.ULong.hashCodeOf(this.background) * 31, 31, this.onBackground), 31, this.successBackground), 31, this.onSuccessBackground);
        return lr.ULong.hashCodeOf(this.border) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Each color is turned into text with q1.Color.describe rather than printed as its raw
        // long.
        String background = q1.Color.describe(this.background);
        String onBackground = q1.Color.describe(this.onBackground);
        String successBackground = q1.Color.describe(this.successBackground);
        String onSuccessBackground = q1.Color.describe(this.onSuccessBackground);
        String border = q1.Color.describe(this.border);
        StringBuilder sb = c4.StringConcat.start("PrimaryButtonColors(background=", background, ", onBackground=", onBackground,
                ", successBackground=");
        com.applovin.impl.sdk.ad.ToStringPartsAppender.f(sb, successBackground, ", onSuccessBackground=", onSuccessBackground, ", border=");
        return a7.StringUtils.appendAndBuild(sb, border, ")");
    }
}
