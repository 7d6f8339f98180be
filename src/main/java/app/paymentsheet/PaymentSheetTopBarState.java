/*
 * Immutable value for a top bar, holding an icon, a content-description string resource, an
 * edit-menu label resource and three flags. equals compares all six fields and hashCode combines
 * the same six, so equal states always hash equal and can serve as map keys or in change checks.
 */
package app.paymentsheet;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentSheetTopBarState {
    public final int contentDescription;
    public final int editMenuLabel;
    public final boolean enabled;
    public final int icon;
    public final boolean showEditMenu;
    public final boolean showTestModeLabel;

    public PaymentSheetTopBarState(int icon, @StringRes int contentDescription, boolean showTestModeLabel, boolean showEditMenu, @StringRes int editMenuLabel, boolean enabled) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.showTestModeLabel = showTestModeLabel;
        this.showEditMenu = showEditMenu;
        this.editMenuLabel = editMenuLabel;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSheetTopBarState)) {
            return false;
        }
        PaymentSheetTopBarState paymentSheetTopBarState = (PaymentSheetTopBarState) obj;
        // Any single differing field, including one flag, makes two states unequal.
        if (this.icon != paymentSheetTopBarState.icon || this.contentDescription != paymentSheetTopBarState.contentDescription || this.showTestModeLabel != paymentSheetTopBarState.showTestModeLabel || this.showEditMenu != paymentSheetTopBarState.showEditMenu || this.editMenuLabel != paymentSheetTopBarState.editMenuLabel || this.enabled != paymentSheetTopBarState.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain using 1231 for true and 1237 for false, as Boolean.hashCode does.
        // For icon 1, contentDescription 2, showTestModeLabel true, showEditMenu false,
        // editMenuLabel 3 and enabled true, the steps give 33, 2254, 71111, 2204444 and finally
        // 68338995.
        return ((((this.icon * 31 + this.contentDescription) * 31 + (this.showTestModeLabel ? 1231 : 1237)) * 31 + (this.showEditMenu ? 1231 : 1237)) * 31 + this.editMenuLabel) * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    @NotNull
    public final String toString() {
        int icon = this.icon;
        int contentDescription = this.contentDescription;
        boolean showTestModeLabel = this.showTestModeLabel;
        boolean showEditMenu = this.showEditMenu;
        int editMenuLabel = this.editMenuLabel;
        boolean enabled = this.enabled;
        StringBuilder sb = new StringBuilder("PaymentSheetTopBarState(icon=");
        sb.append(icon);
        sb.append(", contentDescription=");
        sb.append(contentDescription);
        sb.append(", showTestModeLabel=");
        sb.append(showTestModeLabel);
        sb.append(", showEditMenu=");
        sb.append(showEditMenu);
        sb.append(", editMenuLabel=");
        sb.append(editMenuLabel);
        // The enabled field is printed under the key isEnabled. Its value and the closing
        // parenthesis are appended by the helper below.
        sb.append(", isEnabled=");
        return bu.StringBuilderUtils.appendAndClose(")", sb, enabled);
    }
}
