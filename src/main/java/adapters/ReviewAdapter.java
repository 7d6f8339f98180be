package adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The reviews list's selection (ReviewClickListener's row kind): the position of the review row
 * picked last; no screen lists reviews yet.
 */
public final class ReviewAdapter {
    public int selected = RecyclerView.NO_POSITION;

    public void select(int position) {
        selected = position;
    }

    /** A review row. */
    public static final class ReviewHolder extends RecyclerView.ViewHolder {
        public ReviewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
