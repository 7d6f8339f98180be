package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

/**
 * Home screen clicks. kind 0 (the app bar's avatar) opens the drawer with the account; kind 1
 * (the notice) opens the external link from the settings, when one is set.
 */
public final class EpisodeButtonClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public EpisodeButtonClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
                return;
            default: {
                String url = fragment.settingsManager.getSettings().getExternalLinkUrl();
                if (url != null && !url.trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return;
            }
        }
    }
}
