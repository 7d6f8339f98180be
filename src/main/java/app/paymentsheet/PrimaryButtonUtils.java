/*
 * Helpers for the primary button: a tween-spec builder with optional defaults, a composable that
 * shows a label inside StripeTheme, and a float rounding helper.
 */
package app.paymentsheet;

import androidx.compose.runtime.Composer;

public final class PrimaryButtonUtils {
    // Bits of mask mark which arguments take their default values.
    public static w2.TweenSpec createDefaultSpec(int durationMs, w2.Easing easing, int delayMs, int mask) {
        // Bit 1 of mask is never read, so durationMs is always used as passed. Mask 6 gives easing
        // DEFAULT and delay 0.
        if ((mask & 2) != 0) {
            easing = w2.Easing.DEFAULT;
        }
        w2.Easing easing2 = easing;
        if ((mask & 4) != 0) {
            delayMs = 0;
        }
        return new w2.TweenSpec(durationMs, easing2, delayMs, new w2.TweenOptions(), 0);
    }

    public static final void showLabel(String text, Integer iconResId, Composer composer, int i) {
        androidx.compose.runtime.a_2 restarter = composer.u(606920128);
        int i2;
        int i3;
        // The bits under 14 describe text. When none are set, 4 is ORed in if restarter.n(text)
        // returns true, otherwise 2. The bits under 112 do the same for iconResId, using 32 or 16.
        if ((i & 14) == 0) {
            i2 = (restarter.n(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i3 = i2 | (restarter.n(iconResId) ? 32 : 16);
        } else {
            i3 = i2;
        }
        // Masking with 91 keeps the text and icon bits plus bits 1 and 64. The result equals 18
        // only when the arguments got 2 and 16, for example i 0 with n false for both;
        // restarter.j() then runs instead of drawing if restarter.b() is true.
        if ((i3 & 91) == 18 && restarter.b()) {
            restarter.j();
        } else {
            gn.StripeThemeKt.StripeTheme(null, null, null, f1.ComposableLambdaKt.composableLambda(2100448978, restarter, new LabelContent(iconResId, text)), restarter, 3072);
        }
        x0.RecomposeScope scope = restarter.X();
        if (scope != null) {
            // The restarter keeps the caller's original i, not the flags computed above.
            scope.block = new LabelRestarter(i, iconResId, text);
        }
    }

    public static final int roundAwayNegated(float $this$roundAwayNegated) {
        // Rounds away from zero, then negates: 2.3 gives -3, -2.3 gives 3 and 0 gives 0. NaN fails
        // the test, and the int cast of floor(NaN) is 0, so it gives 0.
        if ($this$roundAwayNegated >= 0.0f) {
            return -((int) ((float) Math.ceil($this$roundAwayNegated)));
        }
        return -((int) ((float) Math.floor($this$roundAwayNegated)));
    }
}
