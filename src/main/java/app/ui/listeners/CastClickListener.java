/*
 * Opens the cast details screen for one cast member when that member's row is tapped, depending on
 * the flag set by the adapter.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.cyvovex.data.model.credits.Cast;
import com.cyvovex.ui.casts.CastDetailsActivity;

public final class CastClickListener implements View.OnClickListener {

    public final CastAdapter.CastViewHolder holder;
    public final boolean clickable;
    public final Cast cast;

    public CastClickListener(final CastAdapter.CastViewHolder holder, final boolean clickable, final Cast cast) {
        this.holder = holder;
        this.clickable = clickable;
        this.cast = cast;
    }

    @Override
    public final void onClick(final View v) {
        final CastAdapter.CastViewHolder holder = this.holder;
        // Details open only when clickable is false, which CastAdapter sets for a null or "IMDB"
        // cast source.
        if (!this.clickable) {
            final CastAdapter adapter = holder.adapter;
            final Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
            intent.putExtra("cast", this.cast);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a context
            // that is not an activity.
            intent.setFlags(268435456);
            adapter.context.startActivity(intent);
        }
    }
}
