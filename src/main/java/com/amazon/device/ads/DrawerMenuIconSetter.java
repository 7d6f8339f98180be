package com.amazon.device.ads;

import androidx.core.content.ContextCompat;

import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * Deferred step; kind selects the action and the type of target. Kind 5: posted to the home
 * screen's toolbar after the drawer toggle has put its own icon there, it gives the toolbar the
 * drawer menu icon (the toggle still opens the drawer on a tap).
 */
public final class DrawerMenuIconSetter implements Runnable {
    public final Object target;
    public final int kind;

    public DrawerMenuIconSetter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.binding.appBar.toolbar.setNavigationIcon(
                        ContextCompat.getDrawable(fragment.binding.appBar.toolbar.getContext(), R.drawable.ic_drawer_menu));
                return;
            }
        }
    }
}
