/*
 * Runs one of two HomeFragment2 actions keyed by type. Type 0 opens the pinned category through
 * AppUtils.openCategory with the fragment's repositories; any other value starts LoginActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.core.AppUtils;

import com.cyvovex.R;
import com.cyvovex.ui.login.LoginActivity;

public final class PinnedClickListener implements View.OnClickListener {

    public final int type;
    public final HomeFragment2 fragment;

    public PinnedClickListener(HomeFragment2 mainFragment, int i) {
        this.type = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The "pinned" key selects the category, and R.string.pinned supplies its title.
                AppUtils.openCategory(this.fragment.requireActivity(), "pinned", this.fragment.requireActivity().getString(R.string.pinned), this.fragment.mediaRepository, this.fragment.appRepository);
                return;
            default:
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), LoginActivity.class));
                return;
        }
    }
}
