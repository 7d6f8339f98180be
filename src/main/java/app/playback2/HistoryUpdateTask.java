/*
 * RxJava Action that runs a history DAO update for one entry's id, under either the signed-in
 * user's id or the active profile's id. The adapter's preferences pick which id is sent. The
 * repository's own preferences then pick between the account update and the profile update, so the
 * two flags are read from separate SharedPreferences references.
 */
package app.playback2;

import history.HistoryAdapter.StreamingFragmentPicker;

import com.cyvovex.data.local.entity.History;

import paging.AnimeRepositoryHolder;

public final class HistoryUpdateTask implements io.reactivex.rxjava3.functions.Action {
    public final StreamingFragmentPicker parent;
    public final History history;
    public HistoryUpdateTask(StreamingFragmentPicker streamingfragment, History continuewatching) {
        this.parent = streamingfragment;
        this.history = continuewatching;
    }

    @Override
    public final void run() throws Throwable {
        StreamingFragmentPicker streamingfragment = this.parent;
        History continuewatching = this.history;

        // With main_account true the user id is passed; with false, which is also the default when
        // the key is unset, the profile id is used.
        if (streamingfragment.adapter.sharedPreferences.getBoolean("main_account", false)) {
            AnimeRepositoryHolder continuewatchingrepository = streamingfragment.adapter.mediaRepository;
            String s = continuewatching.getId();
            int i = streamingfragment.adapter.authManager.getUser().getId();
            // This second read uses the repository's preferences, so the id chosen above and the
            // DAO method chosen here each follow their own flag.
            if (continuewatchingrepository.preferences.getBoolean("main_account", false)) {
                continuewatchingrepository.historyDao.updateAccountHistory(i, s);
            } else {
                continuewatchingrepository.historyDao.updateProfileHistory(i, s);
            }
        } else {
            AnimeRepositoryHolder continuewatchingrepository2 = streamingfragment.adapter.mediaRepository;
            String s2 = continuewatching.getId();
            int j = streamingfragment.adapter.authManager.getProfile().getId();
            if (continuewatchingrepository2.preferences.getBoolean("main_account", false)) {
                continuewatchingrepository2.historyDao.updateAccountHistory(j, s2);
            } else {
                continuewatchingrepository2.historyDao.updateProfileHistory(j, s2);
            }
        }
    }
}
