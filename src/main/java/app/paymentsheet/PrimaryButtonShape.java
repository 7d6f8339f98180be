/*
 * Corner radius and border stroke width for a primary button. NaN in either field means unset, and
 * PrimaryButtonDefaults.rememberShape replaces it with the theme value. The two-float constructor
 * takes cornerRadius first and borderStrokeWidth second.
 */
package app.paymentsheet;

import com.applovin.impl.StringJoinHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrimaryButtonShape {
    public final float borderStrokeWidth;
    public final float cornerRadius;

    public PrimaryButtonShape() {
        // Both fields start as NaN, so every value comes from the theme.
        this(Float.NaN, Float.NaN);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonShape)) {
            return false;
        }
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) obj;
        if (!d3.Dp.areEqual(this.cornerRadius, primaryButtonShape.cornerRadius) || !d3.Dp.areEqual(this.borderStrokeWidth, primaryButtonShape.borderStrokeWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits maps every NaN to a single bit pattern, so two default shapes get the
        // same hash.
        int i = Float.floatToIntBits(this.cornerRadius) * 31;
        return Float.floatToIntBits(this.borderStrokeWidth) + i;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringJoinHelper.g("PrimaryButtonShape(cornerRadius=", d3.Dp.describe(this.cornerRadius), ", borderStrokeWidth=", d3.Dp.describe(this.borderStrokeWidth), ")");
    }

    public PrimaryButtonShape(float f, float f2) {
        this.cornerRadius = f;
        this.borderStrokeWidth = f2;
    }
}
