package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.cyvovex.data.model.upcoming.Upcoming;
import com.cyvovex.ui.upcoming.UpcomingTitlesActivity;

import databinding.UpcomingTitlesOverviewBinding;

/**
 * A live data observer of several screens, picked by kind. Kind 2 shows an upcoming title on
 * UpcomingTitlesActivity: its backdrop, title, label and release date.
 */
public final class UpcomingTitleObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public UpcomingTitleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;
        Upcoming upcoming = (Upcoming) value;
        UpcomingTitlesOverviewBinding binding = activity.binding;
        Glide.with(activity).load(upcoming.getBackdropPath()).into(binding.backdrop);
        binding.title.setText(upcoming.getTitle());
        binding.label.setText(upcoming.getLabel());
        binding.releaseDate.setText(upcoming.getReleaseDate());
    }
}
