package com.applovin.impl.mediation.debugger.ui.testmode;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.cyvovex.ui.users.UserProfiles;

/**
 * Click handler; kind selects the action and the type of target. Kind 4: the signed-in user's
 * block at the top of the home screen's drawer, which opens the profiles screen.
 */
public final class DrawerUserClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DrawerUserClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                return;
            }
        }
    }
}
