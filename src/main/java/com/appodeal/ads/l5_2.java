package com.appodeal.ads;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.cyvovex.ui.profile.EditProfileActivity;

/**
 * Click handler; kind selects the action and the type of target. Kind 4: the edit profile button
 * of the home screen's drawer, which opens the profile editing screen.
 */
public final class l5_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l5_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                return;
            }
        }
    }
}
