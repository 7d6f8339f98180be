package episodes;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * kind 4: the home screen's "my list" section "see all" opens the list screen of that list.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MoreClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 fragment = (HomeFragment2) target;
        AppUtils.openCategory(fragment.requireActivity(), "mylist", fragment.requireActivity().getString(R.string.my_list), fragment.mediaRepository, fragment.appRepository);
    }
}
