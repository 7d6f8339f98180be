package app.home;

import android.view.View;

import app.core.AppUtils;

import com.cyvovex.R;

/**
 * Home screen clicks. kind 0 (the featured row's "see all") opens the featured list screen; kind 1
 * (the notice's close button) hides the notice.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.openCategory(fragment.requireActivity(), "featured", fragment.requireActivity().getString(R.string.featured), fragment.mediaRepository, fragment.appRepository);
                return;
            default:
                fragment.binding.noticeLayout.setVisibility(View.GONE);
                return;
        }
    }
}
