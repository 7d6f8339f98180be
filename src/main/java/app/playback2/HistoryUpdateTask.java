package app.playback2;

import com.cyvovex.data.local.entity.History;

import paging.AnimeRepositoryHolder;

public final class HistoryUpdateTask implements pq.a_2 {
    public final ContinueWatchingAdapter.StreamingFragmentPicker parent;
    public final History history;
    public HistoryUpdateTask(ContinueWatchingAdapter.StreamingFragmentPicker streamingfragment, History continuewatching) {
        this.parent = streamingfragment;
        this.history = continuewatching;
    }

    @Override
    public final void run() throws Throwable {
        ContinueWatchingAdapter.StreamingFragmentPicker streamingfragment = this.parent;
        History continuewatching = this.history;

        if (streamingfragment.adapter.preferences.getBoolean("main_account", false)) {
            AnimeRepositoryHolder continuewatchingrepository = streamingfragment.adapter.repositoryHolder;
            String s = continuewatching.getId();
            int i = streamingfragment.adapter.accountProvider.getUser().getId();
            if (continuewatchingrepository.preferences.getBoolean("main_account", false)) {
                continuewatchingrepository.progressStore.updateAccountHistory(i, s);
            } else {
                continuewatchingrepository.progressStore.updateProfileHistory(i, s);
            }
        } else {
            AnimeRepositoryHolder continuewatchingrepository2 = streamingfragment.adapter.repositoryHolder;
            String s2 = continuewatching.getId();
            int j = streamingfragment.adapter.accountProvider.getProfile().getId();
            if (continuewatchingrepository2.preferences.getBoolean("main_account", false)) {
                continuewatchingrepository2.progressStore.updateAccountHistory(j, s2);
            } else {
                continuewatchingrepository2.progressStore.updateProfileHistory(j, s2);
            }
        }
    }
}
