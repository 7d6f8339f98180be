/*
 * A click casts target to HomeFragment2 and opens the category screen for "kids", titled with the
 * localized kids string and given that fragment's media and app repositories.
 */
package actions;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * kind 2: the home screen's kids row "see all" opens the kids list screen.
 */
public final class OpenListListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OpenListListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // target must be a HomeFragment2; any other object fails with ClassCastException when
        // clicked.
        HomeFragment2 fragment = (HomeFragment2) target;
        AppUtils.openCategory(fragment.requireActivity(), "kids", fragment.requireActivity().getString(R.string.kids), fragment.mediaRepository, fragment.appRepository);
    }
}
