/*
 * Handles a tap on an upcoming card. Without a trailer URL it shows the no-stream dialog;
 * otherwise it starts trailer playback with the item's title and backdrop.
 */
package app.upcoming;

import android.content.Context;
import android.view.View;

import com.cyvovex.data.model.upcoming.Upcoming;

import app.core.AppUtils;
import app.core.ErrorDialogs;

public final class UpcomingClickListener implements View.OnClickListener {
    public final UpcomingAdapter.ViewHolder holder; public final Upcoming upcoming; public final Context context;

    public UpcomingClickListener(UpcomingAdapter.ViewHolder holder, Upcoming upcoming, Context context) {
        this.holder = holder;
        this.upcoming = upcoming;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        UpcomingAdapter.ViewHolder viewHolder = holder;
        Upcoming item = upcoming;

        // Null and empty URLs both count as missing. The adapter's listener is read at click time,
        // not at bind time, and the trailer URL is passed twice.
        if (item.getTrailerUrl() == null || item.getTrailerUrl().isEmpty())   ErrorDialogs.showNoStreamDialog(context);
        else    AppUtils.playTrailer(context, item.getTrailerUrl(), item.getTitle(), item.getBackdropPath(), viewHolder.getAdapter().listener, item.getTrailerUrl());
        return;
    }
}
