/*
 * Opens the pinned category from the home fragment held as target, whatever kind holds. It passes
 * the fragment's activity, the localized pinned title and the fragment's two repositories to
 * AppUtils.openCategory.
 */
package clicks;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * kind 5: the home screen's pinned row "see all" opens the pinned list screen.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SectionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // If target is not a HomeFragment2, the cast throws ClassCastException; requireActivity
        // throws if the fragment is detached when the click comes.
        HomeFragment2 fragment = (HomeFragment2) target;
        AppUtils.openCategory(fragment.requireActivity(), "pinned", fragment.requireActivity().getString(R.string.pinned), fragment.mediaRepository, fragment.appRepository);
    }
}
