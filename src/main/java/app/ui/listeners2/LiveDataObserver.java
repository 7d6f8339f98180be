/*
 * Reacts to LiveData values in one of three ways chosen by kind, casting target and extra to what
 * each branch needs. Kind 0 hands a loaded Resume and the stored History to
 * SerieDetailsActivity.onResumeLoaded. Kind 1 confirms a sent suggestion in HomeFragment2. Any
 * other kind lays out a three-column grid for a MediaGridSection and fills it with paged data.
 */
package app.ui.listeners2;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.MediaGridSection;
import app.core.AppUtils;
import app.core.SpacingItemDecoration;
import app.home.HomeFragment2;
import app.paged.PagedItemsAdapter;
import app.paged.PlaybackData;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.data.model.suggestions.Suggest;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/** LiveData observer bridge. */
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;
    public LiveDataObserver(int kind, Object target, Object extra) { this.kind = kind; this.target = target; this.extra = extra; }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Resume resume = (Resume) value;
                int i = SerieDetailsActivity.STATE_FLAG;
                ((SerieDetailsActivity) target).onResumeLoaded((History) extra, resume);
                return;
            }
            case 1: {
                Suggest suggest = (Suggest) value;
                PlaybackData.ScreenStateCompanion bannerConfig = HomeFragment2.adBannerConfig;
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.getClass();
                // A null Suggest leaves the dialog open and shows nothing. Only a non-null result
                // closes the dialog and shows the success toast.
                if (suggest != null) {
                    Dialog dialog = (Dialog) extra;
                    dialog.dismiss();
                    AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
                }
                return;
            }
            default: {
                PlaybackData data = (PlaybackData) value;
                MediaGridSection.Holder holder = (MediaGridSection.Holder) target;
                MediaGridSection section = holder.section;
                // The grid has 3 spans, matched by the 3 passed to SpacingItemDecoration, and the
                // spacing is 0 dp converted to pixels.
                GridLayoutManager manager = new GridLayoutManager(section.context, 3);
                RecyclerView recyclerView = (RecyclerView) extra;
                recyclerView.setLayoutManager(manager);
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(section.context, 0)));
                // The data is submitted to the section's shared adapter before that adapter is set
                // on the list.
                PagedItemsAdapter adapter = section.adapter;
                adapter.submit(data);
                recyclerView.setAdapter(adapter);
                return;
            }
        }
    }
}
