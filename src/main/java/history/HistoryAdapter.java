package history;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyvovex.data.local.entity.History;

import adapters.ItemsAdapter;
import adapters.MediaHelper;
import adapters.MediaItemHolder;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * The titles the user watched ("continue watching"): a card per title; a tap opens it again. It
 * keeps the repositories, the user's managers and the screen that made it.
 */
public final class HistoryAdapter extends ItemsAdapter<History> {
    public final AnimeRepositoryHolder mediaRepository;
    public final AuthManager authManager;
    public final AppSettings settingsManager;
    public final TokenManager tokenManager;
    public final Context context;
    public final AnimeRepositoryHolder appRepository;
    public final Fragment fragment;
    public final SharedPreferences sharedPreferences;
    public final MediaHelper mediaHelper = new MediaHelper();

    public HistoryAdapter(AnimeRepositoryHolder mediaRepository, AuthManager authManager, AppSettings settingsManager,
                          TokenManager tokenManager, Context context, AnimeRepositoryHolder appRepository,
                          Fragment fragment, SharedPreferences sharedPreferences) {
        this.mediaRepository = mediaRepository;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.context = context;
        this.appRepository = appRepository;
        this.fragment = fragment;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        holder.bindMedia(items.get(position), mediaHelper);
    }
}
