package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvovex.ui.profile.EditProfileActivity;

/**
 * Home screen clicks. kind 0 (the banner) opens the website address from the settings, when one
 * is set; kind 1 (the drawer's edit profile button) opens the profile editor.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public ActionClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String url = fragment.settingsManager.getSettings().getWebsiteUrl();
                if (url != null && !url.isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return;
            }
            default:
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                return;
        }
    }
}
