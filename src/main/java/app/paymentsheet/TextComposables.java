/*
 * Draws an optional text in the Stripe subtitle color with a modified copy of the body typography.
 * It uses the same change-flag scheme as PrimaryButtonUtils.showLabel, with bits under 14 for text
 * and under 112 for modifier.
 */
package app.paymentsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;

public final class TextComposables {
    public static final void showText(@Nullable String text, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        androidx.compose.runtime.a_2 restarter = composer.u(-2016262463);
        int i2;
        if ((changed & 14) == 0) {
            i2 = (restarter.n(text) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 112) == 0) {
            i2 |= restarter.n(modifier) ? 32 : 16;
        }
        if ((i2 & 91) == 18 && restarter.b()) {
            restarter.j();
        } else if (text != null) {
            // Only the modifier bits (i2 & 112) are passed on to on.Texts.text.
            on.Texts.text(text, modifier, null, gn.StripeThemeKt.getStripeColors(restarter).subtitle, r2.TextStyles.copy(q0.TypographyKt.typography(restarter).body, 0L, 0L, null, null, 0L, new c3.TextAlign(3), null, 16744447), false, null, 0, null, restarter, i2 & 112, 484);
        }
        x0.RecomposeScope scope = restarter.X();
        if (scope != null) {
            // The original changed value is stored here, not i2.
            scope.block = new TextRestarter(text, modifier, changed);
        }
    }
}
