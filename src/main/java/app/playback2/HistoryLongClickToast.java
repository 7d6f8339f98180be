/*
 * On long press, shows a short toast of the History's displayInfo, using the context of the
 * picker's adapter.
 */
package app.playback2;

import history.HistoryAdapter;
import android.view.View;
import android.widget.Toast;

import history.HistoryAdapter.StreamingFragmentPicker;

import com.cyvovex.data.local.entity.History;

/**
 * Long-click handler that shows a toast with a value of the history item.
 */
public final class HistoryLongClickToast implements View.OnLongClickListener {

    public final History history;
    public final StreamingFragmentPicker owner;

    public HistoryLongClickToast(StreamingFragmentPicker source, History history) {
        this.owner = source;
        this.history = history;
    }

    @Override
    public final boolean onLongClick(View v) {
        Toast.makeText(this.owner.adapter.context, "" + this.history.displayInfo, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed, so the view's other long-click
        // handling can still run.
        return false;
    }
}
