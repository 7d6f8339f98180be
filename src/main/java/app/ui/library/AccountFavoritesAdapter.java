package app.ui.library;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import adapters.MediaHelper;
import adapters.MediaItemHolder;
import app.browse.GenresAdapter;
import app.ui.callbacks.DialogClickListener2;
import app.ui.callbacks.DismissListener;
import app.ui.callbacks.GestureState;

/**
 * The account's favourites of one kind, paged (UserInfoObserver's series, AnimesListObserver's
 * animes): a card per title that opens its details; where a removal is given (the favourites
 * list), a long press asks to remove the title from the account.
 */
@SuppressWarnings("unchecked")
public final class AccountFavoritesAdapter extends PagedListAdapter<Media, MediaItemHolder> {
    public final MediaHelper mediaHelper = new MediaHelper();
    public final GestureState removal;

    public AccountFavoritesAdapter(GestureState removal) {
        super(GenresAdapter.DIFF_CALLBACK);
        this.removal = removal;
    }

    @NonNull
    @Override
    public MediaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MediaItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        Media media = getItem(position);
        if (media != null) {
            holder.bindMedia(media, mediaHelper);
            holder.card.setOnLongClickListener(removal == null ? null : v -> askRemoval(v.getContext(), media));
        }
    }

    /** The remove sheet with the title's name: delete removes it (DialogClickListener2 kind 0), cancel closes it. */
    boolean askRemoval(Context context, Media media) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(MediaItemHolder.nameOf(media));
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickListener2(removal, media, dialog, 0));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissListener(dialog, 0));
        dialog.show();
        return true;
    }
}
