package androidx.mediarouter.app;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * Click handler; kind selects the action and the type of target. Kind 5: the home screen's
 * "see all" of the trending row, which opens that row's list screen ("trending").
 */
public final class TrendingSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TrendingSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "trending", fragment.requireActivity().getString(R.string.trending), fragment.mediaRepository, fragment.appRepository);
                return;
            }
        }
    }
}
