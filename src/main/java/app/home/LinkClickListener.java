/*
 * Runs one of two HomeFragment2 actions keyed by type. Type 0 opens an external link with an
 * ACTION_VIEW intent; any other value handles the drawer header's subscribe entry, depending on
 * whether a session token exists.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AppUtils;
import app.listeners.ViewClickListener;

import com.cyvovex.R;

public final class LinkClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment2 fragment;

    public LinkClickListener(HomeFragment2 fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // A null or blank configured URL falls back to the string resource R.string.yobex.
                // For example, "  " trims to empty and takes the fallback, while a non-blank value
                // is parsed untrimmed.
                if (fragment.settingsManager.getSettings().getExternalLinkUrl() == null || fragment.settingsManager.getSettings().getExternalLinkUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                } else {
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings().getExternalLinkUrl())));
                }
                break;
            default:
                // Without a session token the user only sees a login prompt. With a token, the
                // subscribe button gets a ViewClickListener of type 4, so that action runs on a
                // later tap rather than on this one.
                if (fragment.sessionManager.getSession().getToken() == null) {
                    AppUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    fragment.drawerHeaderBinding.subscribeButton.setOnClickListener(new ViewClickListener(fragment, 4));
                }
                break;
        }
    }
}
