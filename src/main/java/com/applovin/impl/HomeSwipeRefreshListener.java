package com.applovin.impl;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeFragment2;

/**
 * Pull-to-refresh handler; kind selects the action and the type of target. Kind 5: the home
 * screen's swipe refresh, which sets the screen up again: the user, the settings, the
 * notifications and the lists are asked for anew, and the settings answer ends the refresh.
 */
public final class HomeSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public HomeSwipeRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 5:
                ((HomeFragment2) target).setupViews();
                return;
        }
    }
}
