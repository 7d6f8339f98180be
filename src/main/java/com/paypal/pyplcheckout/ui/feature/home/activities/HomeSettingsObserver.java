package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

import settings.Settings;

/**
 * Live data observer; kind selects the action and the type of target. Kind 3: the home screen's
 * settings answers. An answer with the app settings shows or hides the streaming and upcoming
 * rows as the server now says; the plans answer (it carries plans) is the plans observer's. Kind
 * 1 (the streaming details screen's comments) comes with that screen.
 */
public final class HomeSettingsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public HomeSettingsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                Settings settings = (Settings) value;
                HomeFragment2 fragment = (HomeFragment2) target;
                if (settings == null || settings.getPlans() != null) {
                    return;
                }
                int streaming = settings.getStreamingEnabled() == 1 ? View.VISIBLE : View.GONE;
                fragment.binding.streamingRecycler.setVisibility(streaming);
                fragment.binding.streamingTitle.setVisibility(streaming);
                fragment.binding.streamingDivider.setVisibility(streaming);
                int upcoming = settings.getUpcomingEnabled() == 1 ? View.VISIBLE : View.GONE;
                fragment.binding.upcomingRecycler.setVisibility(upcoming);
                fragment.binding.upcomingTitle.setVisibility(upcoming);
                return;
            }
        }
    }
}
