package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.home.HomeFragment2;

/**
 * Click handler of a dialog opened for a screen; kind selects the action. Kind 2: the home
 * screen's notifications dialog's "clear all", which empties the notifications and closes it.
 */
public final class NotificationsClearClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public NotificationsClearClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // The notifications live only in the view model's list, so clearing it clears them;
                // its observer empties the list and the badge.
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.moviesViewModel.notificationsLiveData.setValue(new ArrayList<>());
                dialog.dismiss();
                return;
            }
        }
    }
}
