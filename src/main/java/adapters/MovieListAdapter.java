/*
 * Binds each title of the list to a media card whose click opens its details screen through
 * MediaHelper. The list comes from ItemsAdapter.setItems, and a null list shows no cards. The
 * constructor only stores the screen's context, repositories, settings, account managers and state
 * model, and binding reads none of them.
 */
package adapters;

import android.content.Context;
import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;

import app.core.BooleanStateModel;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * The home screen's list of titles: a card per title; a tap opens the title. It keeps the
 * repositories and the user's managers of the screen that made it.
 */
public final class MovieListAdapter extends ItemsAdapter<Media> {
    public final Context context;
    public final AnimeRepositoryHolder mediaRepository;
    public final AppSettings settingsManager;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    public final AnimeRepositoryHolder appRepository;
    public final BooleanStateModel viewModel;
    public final MediaHelper mediaHelper = new MediaHelper();

    public MovieListAdapter(Context context, AnimeRepositoryHolder mediaRepository, AppSettings settingsManager,
                            AuthManager authManager, TokenManager tokenManager, AnimeRepositoryHolder appRepository,
                            BooleanStateModel viewModel) {
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.appRepository = appRepository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        // position indexes the current items list, so setItems must have run before RecyclerView
        // binds. MediaHelper then picks the details screen by the title's type.
        holder.bindMedia(items.get(position), mediaHelper);
    }
}
