/*
 * Looks up each drawer header view by id under root, once, in the constructor, and exposes the
 * views as final fields. It binds no variables, so callers set text, visibility and listeners on
 * the fields themselves. Two pairs of fields name one view each: loginButton is signInButton, and
 * logoutButton is signOutButton. A listener set through either name of a pair therefore replaces
 * one set through the other.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the navigation drawer's header (include_drawer_header): the signed-in user, the
 * account buttons and the menu entries.
 */
public final class IncludeDrawerHeaderBinding extends ViewsOnlyBinding {
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userFirstName;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView userEmailText;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final TextView membershipInfo;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final Button signInButton;
    /** The same button as signInButton (the header's one Sign in). */
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button editProfileButton;
    @NonNull
    public final Button profileButton;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final Button cancelSubscriptionButton;
    @NonNull
    public final Button verifyEmailButton;
    @NonNull
    public final Button signOutButton;
    /** The same button as signOutButton (the header's one Sign out). */
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final Button settingsButton;
    @NonNull
    public final Button downloadsButton;
    @NonNull
    public final Button historyButton;
    @NonNull
    public final Button aboutButton;

    /**
     * The fields are final and filled only here, so an instance stays tied to the root it was
     * built on; a new root needs a new binding.
     */
    public IncludeDrawerHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each lookup finds whatever view under root carries that id, and the NonNull marks rely
        // on every id being present in the inflated layout.
        userLayout = root.findViewById(R.id.user_layout);
        userAvatar = root.findViewById(R.id.user_avatar);
        userFirstName = root.findViewById(R.id.user_first_name);
        userName = root.findViewById(R.id.user_name);
        userNameText = root.findViewById(R.id.user_name_text);
        userEmailText = root.findViewById(R.id.user_email_text);
        verifiedIcon = root.findViewById(R.id.verified_icon);
        premiumBadge = root.findViewById(R.id.premium_badge);
        membershipInfo = root.findViewById(R.id.membership_info);
        accountLayout = root.findViewById(R.id.account_layout);
        signInButton = root.findViewById(R.id.sign_in_button);
        // This is not a second lookup: both names hold the same Button, so text, visibility or a
        // listener set through loginButton shows on signInButton.
        loginButton = signInButton;
        editProfileButton = root.findViewById(R.id.edit_profile_button);
        profileButton = root.findViewById(R.id.profile_button);
        subscribeButton = root.findViewById(R.id.subscribe_button);
        cancelSubscriptionButton = root.findViewById(R.id.cancel_subscription_button);
        verifyEmailButton = root.findViewById(R.id.verify_email_button);
        signOutButton = root.findViewById(R.id.sign_out_button);
        // Likewise, logoutButton and signOutButton are one Button, so a click listener set on one
        // replaces the other's.
        logoutButton = signOutButton;
        settingsButton = root.findViewById(R.id.settings_button);
        downloadsButton = root.findViewById(R.id.downloads_button);
        historyButton = root.findViewById(R.id.history_button);
        aboutButton = root.findViewById(R.id.about_button);
    }
}
