/*
 * Handles taps on an episode row's controls, with kind choosing the holder type. Kind 0 shows the
 * row's options popup, and its item clicks go to a SeriesMenuItemClickListener bound to the same
 * holder, episode and position. Other kinds treat the holder as a comments section holder and
 * start streaming the episode only when the login and availability checks pass.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import app.listeners2.CommentsSection;
import episodes.Episode;

public final class MediaOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Episode item;
    public final int position;

    public MediaOptionsClickListener(RecyclerView.ViewHolder holder, Episode item, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ServerFragment.MediaListHolder listHolder = (ServerFragment.MediaListHolder) this.holder;
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.episode_item_popup);
                // The comments entry appears only when getEnableComments is non-zero, so a value
                // of 0 hides it.
                popup.getMenu().findItem(R.id.episode_comments).setVisible(listHolder.this$0.settings.getSettings().getEnableComments() != 0);
                // Force the popup to show item icons.
                ((androidx.appcompat.view.menu.MenuBuilder) popup.getMenu()).setOptionalIconsVisible(true);
                popup.setOnMenuItemClickListener(new SeriesMenuItemClickListener(listHolder, this.item, this.position));
                popup.show();
                return;
            }
            default: {
                CommentsSection.CommentsSectionHolder commentsHolder = (CommentsSection.CommentsSectionHolder) this.holder;
                CommentsSection section = commentsHolder.this$0;
                // Streaming is blocked when login is required (value 1) and the token has no
                // access token. With any other value the token is not consulted.
                int loginRequired = section.settings.getSettings().getLoginRequired();
                Context context = section.context;
                if (loginRequired == 1 && section.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    Episode episode = this.item;
                    // Only a value of exactly 1 counts as available; 0 or any other number shows
                    // the toast.
                    if (episode.getStreamAvailable() != 1) {
                        Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                    } else {
                        commentsHolder.startStreaming(episode, this.position);
                    }
                }
                return;
            }
        }
    }
}
