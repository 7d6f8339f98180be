package app.browse;

import com.google.android.material.tabs.TabLayout;

/** The browse tabs' listener: the pager follows a picked tab through its mediator, so a pick needs nothing more here. */
public final class BrowseTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
