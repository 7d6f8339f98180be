/*
 * Receives the quality list resolved for a history row's episode and turns it into playback. When
 * a picker is requested, it builds a dialog of quality labels and hands the choice to
 * QualityDialogClickListener. Otherwise it starts the first quality at once through
 * StreamingFragmentPicker.startEpisodeStream with index 0. Failures appear only as short toasts.
 */
package app.playback2;

import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import history.HistoryAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvovex.R;

import java.util.ArrayList;

import downloader.Downloader;
import responses.CommentListResponse;
import quality.QualityOption;
import history.HistoryAdapter.StreamingFragmentPicker;

public final class QualityLoadCallback implements Downloader.EpisodeTarget {
    public final HistoryActionHolder owner;
    public final CommentListResponse source;

    public QualityLoadCallback(HistoryActionHolder historyActionHolder, CommentListResponse commentListResponse) {
        this.owner = historyActionHolder;
        this.source = commentListResponse;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        CommentListResponse source = this.source;
        HistoryActionHolder owner = this.owner;

        // When z is true, the qualities are offered in a dialog. When z is false, the first entry
        // streams without asking, and a null or empty list only shows a short toast.
        if(z){
            // This branch checks only for null, so an empty list builds a dialog with no items.
            if(arrayList != null){
                // Labels keep the list order, so item position i in the dialog shows the label of
                // arrayList.get(i); picking the second label, for example, corresponds to
                // arrayList.get(1).
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];

                for(int i2 = 0; i2 < arrayList.size(); i2++) {
                    charSequenceArr[i2] = ((QualityOption) arrayList.get(i2)).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.this$1.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.this$1.this$0.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets the list, the source and owner.val$b, which is the same value
                // the direct path passes to startEpisodeStream.
                builder.setItems(charSequenceArr, new QualityDialogClickListener(this, arrayList, source, owner.val$b));
                builder.show();
                return;
            }

            Toast.makeText(owner.this$1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }

        if (arrayList == null || arrayList.isEmpty()) {
            Toast.makeText(owner.this$1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        StreamingFragmentPicker holder = owner.this$1;
        String link = ((QualityOption) arrayList.get(0)).url;
        StreamingFragmentPicker.startEpisodeStream(holder, source, owner.val$b, 0, link);
        // Logs, at error level, the URL that was just started.
        Object[] objArr = {((QualityOption) arrayList.get(0)).url};
        timber.log.Timber.Forest.e("URL IS :%s", objArr);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
