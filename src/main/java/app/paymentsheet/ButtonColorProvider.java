/*
 * Supplies ripple colors and alpha for buttons from the current q0.Colors theme, through one
 * shared instance. Both methods read LocalColors through the composer, and both place their work
 * between a composer.B call and a composer.K call.
 */
package app.paymentsheet;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonColorProvider implements u0.RippleTheme {

    @NotNull
    public static final ButtonColorProvider instance = new ButtonColorProvider();

    @Override
    public final long defaultColor(@Nullable Composer composer) {
        composer.B(1543783583);
        x0.ProvidableCompositionLocal localColors = q0.ColorsKt.LocalColors;
        long background = ((q0.Colors) composer.H(localColors)).getBackground();
        boolean isLight = ((q0.Colors) composer.H(localColors)).isLight();
        float luminance = q1.ColorUtils.luminance(background);
        // Only a dark theme with a dim background switches to white. For example, isLight false
        // with luminance 0.2 gives WHITE, while any light theme returns the background unchanged.
        long buttonColor = !isLight && luminance < 0.5 ? q1.Color.WHITE : background;
        composer.K();
        return buttonColor;
    }

    @Override
    @NotNull
    public final u0.RippleAlpha rippleAlpha(@Nullable Composer composer) {
        composer.B(-1935762054);
        x0.ProvidableCompositionLocal localColors = q0.ColorsKt.LocalColors;
        long rippleColor = q1.Color.withAlpha(((q0.Colors) composer.H(localColors)).getBackground(), 0.25F);
        // The luminance test uses the background at alpha 0.25 and matters only in a light theme:
        // above 0.5 gives the high-contrast alpha, otherwise the low-contrast one. A dark theme
        // always gets DARK.
        u0.RippleAlpha rippleAlpha = ((q0.Colors) composer.H(localColors)).isLight()
                ? q1.ColorUtils.luminance(rippleColor) > 0.5 ? u0.RippleDefaults.LIGHT_HIGH_CONTRAST : u0.RippleDefaults.LIGHT_LOW_CONTRAST
                : u0.RippleDefaults.DARK;
        composer.K();
        return rippleAlpha;
    }
}
