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
    public Context context;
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

    // Members used by app.ui.listeners2.DetailsActionClickListener (the history episode choice).

    /** Starts the titles of this list playing; holds the list it serves. */
    public static final class StreamingFragmentPicker {
        public final HistoryAdapter adapter;

        public StreamingFragmentPicker(HistoryAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Opens the player on the watched title under the given title, with the link of the item
         * at index of the group's first episode.
         */
        public static void startStreaming(StreamingFragmentPicker picker, responses.CommentListResponse group,
                                          History history, int index, String title) {
            Context context = picker.adapter.context;
            context.startActivity(new android.content.Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("movie", history)
                    .putExtra("title", title)
                    .putExtra("link", group.getEpisodes().get(0).getItems().get(index).getLink()));
        }

        /** The actions of one history entry (its choice dialog); outer is the picker it belongs to. */
        public static final class HistoryActionHolder {
            public final StreamingFragmentPicker outer;

            public HistoryActionHolder(StreamingFragmentPicker outer) {
                this.outer = outer;
            }
        }

        // Members used by app.playback2.QualitySelectCallback (the history quality choice).

        /**
         * Opens the player on the watched title with the link picked from the extracted qualities.
         * The group and the server index only tell where the link came from.
         */
        public static void playHistoryEpisode(StreamingFragmentPicker picker, responses.CommentListResponse group,
                                              History history, int index, String url) {
            app.core.AppUtils.startStreaming(picker.adapter.context, url, history, null);
        }

        /** Extracts the links of one history entry; holder is the picker, media the entry. */
        public static final class PlayerSourceHandler {
            public final StreamingFragmentPicker holder;
            public final History media;

            public PlayerSourceHandler(StreamingFragmentPicker holder, History media) {
                this.holder = holder;
                this.media = media;
            }
        }

        // Members used by app.playback2.QualitySelectionListener and the quality listeners it makes.

        /** The card's views: the image the cast is shown over. */
        public final CardViews binding = new CardViews();

        /** The views of the history card the picker serves. */
        public static final class CardViews {
            public com.cyvovex.util.GridItemImageView imageView;
        }

        /** Opens the player on the watched title with the chosen link of the group's first episode. */
        public static void playEpisode(StreamingFragmentPicker picker, responses.CommentListResponse group,
                                       History history, int index, String url) {
            Context context = picker.adapter.context;
            context.startActivity(new android.content.Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("movie", history)
                    .putExtra("title", group.getEpisodes().get(0).getName())
                    .putExtra("link", url));
        }
    }

    // Members used by com.cyvovex.ui.streaming.EpisodeSelectClickListener (mode 1).

    /** One card of the list; adapter is the list it belongs to. */
    public static final class HistoryViewHolder {
        public final HistoryAdapter adapter;

        public HistoryViewHolder(HistoryAdapter adapter) {
            this.adapter = adapter;
        }

        /** Opens the player on the watched title at the link picked among its links (index). */
        public static void playEpisode(HistoryViewHolder holder, com.cyvovex.data.local.entity.Media media, int index,
                                       History history, String link) {
            app.core.AppUtils.startStreaming(holder.adapter.context, link, media, null);
        }

        /** The link choice of one card; this$1 is the card. */
        public static final class PlayerCastHandler {
            public final HistoryViewHolder this$1;

            public PlayerCastHandler(HistoryViewHolder card) {
                this.this$1 = card;
            }
        }
    }

    // Member used by app.playback2.QualitySelectionListener and StreamChoiceDialogListener.

    /** Sends the link of the watched title to the connected cast device, titled as the entry. */
    public static void castEpisode(HistoryAdapter adapter, responses.CommentListResponse group, String url,
                                   com.google.android.gms.cast.framework.CastSession session, android.view.View anchor, History history) {
        app.core.AppUtils.castLink(session, url, history.getTitle());
    }
}
