/*
 * Holds direct references to the settings screen's views so listeners and observers can reach them
 * without searching the view tree again. The constructor passes the binding component and root to
 * ViewsOnlyBinding, then looks up each field's view once by id under root. Every field is final,
 * so each one is fixed for the binding's lifetime and must be set in that one constructor. The
 * views form groups: subtitle labels, the account block, device and profile buttons, player and
 * app options, clearing buttons, the policy link and the coupon button.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/** The views of the settings screen (activity_settings): the subtitle background colour label. */
public final class ActivitySettingsBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView subsBackgroundColor;
    /** The subtitle size label, which opens the size chooser. */
    @NonNull
    public final TextView currentSubtitle;

    /**
     * findViewById is generic, so each assignment casts the found view to its field's type. A
     * layout view of a different class throws ClassCastException when the binding is built, not
     * later when it is used.
     */
    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        subsBackgroundColor = root.findViewById(R.id.subs_background_color);
        currentSubtitle = root.findViewById(R.id.current_subtitle);
        accountStatus = root.findViewById(R.id.account_status);
        planType = root.findViewById(R.id.plan_type);
        userName = root.findViewById(R.id.user_name);
        userEmail = root.findViewById(R.id.user_email);
        userAvatar = root.findViewById(R.id.user_avatar);
        loginButton = root.findViewById(R.id.login_button);
        expirationDate = root.findViewById(R.id.expiration_date);
        upgradeLayout = root.findViewById(R.id.upgrade_layout);
        subscriptionButton = root.findViewById(R.id.subscription_button);
        manageDevicesButton = root.findViewById(R.id.manage_devices_button);
        editProfileButton = root.findViewById(R.id.edit_profile_button);
        // Typed as CompoundButton, so any checkable widget with this id fits, and callers can read
        // and set its checked state without a cast.
        autoplaySwitch = root.findViewById(R.id.autoplay_switch);
        extensionsSwitch = root.findViewById(R.id.extensions_switch);
        aspectRatioButton = root.findViewById(R.id.aspect_ratio_button);
        clearHistoryButton = root.findViewById(R.id.clear_history_button);
        clearCacheButton = root.findViewById(R.id.clear_cache_button);
        privacyPolicyButton = root.findViewById(R.id.privacy_policy_button);
        // couponButton is declared below the constructor, but as a blank final field it must still
        // be assigned here. Java allows that wherever the field is declared in the class.
        couponButton = root.findViewById(R.id.coupon_button);
    }

    /** Opens the coupon dialog (app.settings.listeners.DialogClickListener kind 0). */
    public final android.widget.Button couponButton;

    // Views used by app.settings.listeners.SettingsUserInfoObserver: the account block.

    @NonNull
    public final TextView accountStatus;
    @NonNull
    public final TextView planType;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final android.widget.ImageView userAvatar;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final TextView expirationDate;
    @NonNull
    public final android.widget.LinearLayout upgradeLayout;
    @NonNull
    public final android.widget.Button subscriptionButton;

    // The devices and profile editing entries.

    @NonNull
    public final android.widget.Button manageDevicesButton;
    @NonNull
    public final android.widget.Button editProfileButton;

    // The player and app options, the clearing buttons and the policy link.

    @NonNull
    public final android.widget.CompoundButton autoplaySwitch;
    @NonNull
    public final android.widget.CompoundButton extensionsSwitch;
    @NonNull
    public final android.widget.Button aspectRatioButton;
    @NonNull
    public final android.widget.Button clearHistoryButton;
    @NonNull
    public final android.widget.Button clearCacheButton;
    @NonNull
    public final android.widget.Button privacyPolicyButton;
}
