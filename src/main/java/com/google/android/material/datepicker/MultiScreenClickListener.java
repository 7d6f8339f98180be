package com.google.android.material.datepicker;

import android.view.View;

import com.cyvovex.R;
import com.cyvovex.ui.users.UserProfiles;

/**
 * Click handler shared by several screens; kind selects the action and the type of target.
 * Kind 3: the profile picker's manage button, which leaves edit mode and shows the manage title.
 * Kind 1: the start-watching button of the payment screen's success dialog, which starts the app
 * again at the splash screen and finishes the payment screen. Kind 5: the networks screen's close
 * button, which hides its filter panel.
 */
public final class MultiScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                com.cyvovex.ui.payment.Payment payment = (com.cyvovex.ui.payment.Payment) target;
                payment.startActivity(new android.content.Intent(payment, com.cyvovex.ui.splash.SplashActivity.class));
                payment.finish();
                return;
            }
            case 3: {
                UserProfiles profiles = (UserProfiles) target;
                profiles.viewModel.editMode.set(false);
                profiles.viewModel.title.set(profiles.getString(R.string.manage_profiles));
                return;
            }
            case 5: {
                app.browse.NetworksFilterFragment fragment = (app.browse.NetworksFilterFragment) target;
                fragment.binding.filterPanel.setVisibility(View.GONE);
                return;
            }
        }
    }
}
