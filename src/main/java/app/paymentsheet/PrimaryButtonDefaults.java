/*
 * Resolves the button's colors and shape by merging values supplied through PrimaryButtonLocals
 * with defaults from gn.StripeThemeDefaults.primaryButton and the Android context. Each method
 * reads its inputs through the composer and builds a new result only when an input check or the
 * empty marker calls for it. Otherwise it returns the object that composer.C() gives back. Unset
 * inputs are marked by q1.Color.UNSPECIFIED for colors and NaN for shape sizes, and set values
 * pass through untouched.
 */
package app.paymentsheet;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cyvovex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrimaryButtonDefaults {

    @NotNull
    public static PrimaryButtonColors rememberColors(@Nullable Composer composer) {
        composer.B(-214126613);
        composer.B(-1604949716);
        gn.PrimaryButtonStyle colors = gn.StripeThemeDefaults.primaryButton;
        Context context = (Context) composer.H(AndroidCompositionLocals_androidKt.b_5);
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) composer.H(PrimaryButtonLocals.LOCAL_COLORS);
        boolean isDark = a0.SystemTheme.isSystemInDarkTheme(composer);
        composer.B(1946031410);
        // The non-short-circuit | makes every check run, so all four inputs are looked at on each
        // call, even after one reports a change.
        boolean changed = composer.n(colors) | composer.n(context) | composer.n(primaryButtonColors) | composer.p(isDark);
        Object object = composer.C();
        // A stored object equal to Composer.a_2.a counts as nothing built yet, so the first call
        // always builds.
        if (changed || object == Composer.a_2.a) {
            long component1 = primaryButtonColors.background;
            // Raw long equality with UNSPECIFIED decides the fallback. Any other value, including
            // a fully transparent color, is kept.
            if (component1 == q1.Color.UNSPECIFIED) {
                component1 = q1.ColorUtils.fromArgb(gn.StripeThemeKt.getBackgroundColor(colors, context));
            }
            long component2 = primaryButtonColors.onBackground;
            if (component2 == q1.Color.UNSPECIFIED) {
                component2 = q1.ColorUtils.fromArgb(gn.StripeThemeKt.getOnBackgroundColor(colors, context));
            }
            long component3 = primaryButtonColors.successBackground;
            if (component3 == q1.Color.UNSPECIFIED) {
                // Unlike the other colors, the success background falls back to a color resource
                // rather than to the style.
                component3 = q1.ColorUtils.fromArgb(s3.ContextCompat.getColor(context, R.color.stripe_paymentsheet_primary_button_success_background));
            }
            long component4 = primaryButtonColors.onSuccessBackground;
            if (component4 == q1.Color.UNSPECIFIED) {
                // When no success text color is given, a dark system theme gets BLACK and a light
                // one gets WHITE.
                component4 = isDark ? q1.Color.BLACK : q1.Color.WHITE;
            }
            long component5 = primaryButtonColors.border;
            if (component5 == q1.Color.UNSPECIFIED) {
                component5 = q1.ColorUtils.fromArgb(gn.StripeThemeKt.getBorderColor(colors, context));
            }
            object = new PrimaryButtonColors(component1, component2, component3, component4, component5);
            composer.x(object);
        }
        PrimaryButtonColors result = (PrimaryButtonColors) object;
        // These three composer.K calls pair with the three composer.B calls at the start of the
        // method.
        composer.K();
        composer.K();
        composer.K();
        return result;
    }

    @NotNull
    public static PrimaryButtonShape rememberShape(@Nullable Composer composer) {
        composer.B(-1656996728);
        composer.B(-1749410128);
        gn.PrimaryButtonStyle colors = gn.StripeThemeDefaults.primaryButton;
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) composer.H(PrimaryButtonLocals.LOCAL_SHAPE);
        composer.B(236958863);
        // Only the style and the supplied shape are checked here; context and dark mode play no
        // part in the shape.
        boolean changed = composer.n(colors) | composer.n(primaryButtonShape);
        Object object = composer.C();
        if (changed || object == Composer.a_2.a) {
            float componentRadius = primaryButtonShape.cornerRadius;
            // NaN means unset, which is what the no-argument PrimaryButtonShape constructor
            // produces. For example, a shape of (8, NaN) keeps radius 8 and takes the stroke width
            // from colors.shape.
            if (Float.isNaN(componentRadius)) {
                componentRadius = colors.shape.cornerRadius;
            }
            float componentBorder = primaryButtonShape.borderStrokeWidth;
            if (Float.isNaN(componentBorder)) {
                componentBorder = colors.shape.borderStrokeWidth;
            }
            object = new PrimaryButtonShape(componentRadius, componentBorder);
            composer.x(object);
        }
        PrimaryButtonShape result = (PrimaryButtonShape) object;
        composer.K();
        composer.K();
        composer.K();
        return result;
    }
}
