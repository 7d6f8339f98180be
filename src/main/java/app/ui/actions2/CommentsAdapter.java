package app.ui.actions2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import java.util.List;

import comments.Comment;

/**
 * The comments of a details screen: a row per comment with its author and text. The caller sets
 * comments, then notifies.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentHolder> {
    public List<Comment> comments;

    @Override
    public final int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @Override
    public final CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.user.setText(comment.getUserName());
        holder.text.setText(comment.getComment());
    }

    /** Reloads the comments of the screen that shows them, after one of them changed. */
    public interface AdapterBinder {
        void refreshComments();
    }

    public static final class CommentHolder extends RecyclerView.ViewHolder {
        public final TextView user;
        public final TextView text;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            user = itemView.findViewById(R.id.comment_user);
            text = itemView.findViewById(R.id.comment_text);
        }
    }

    // Members set by the movie screen's comments dialog (CommentDialogClickListener, CommentsSubscriber).

    /** Told when a comment of the list changed, so the screen reloads them. */
    public AdapterBinder actionListener;

    /**
     * Shows the given comments; the caller notifies. The rows show only who wrote each comment and
     * what, so the context and the screen's settings (or account) and repository are not kept.
     */
    public final void setComments(List<Comment> comments, android.content.Context context, Object settings, Object repository) {
        this.comments = comments;
    }
}
