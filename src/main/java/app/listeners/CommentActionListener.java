package app.listeners;

import app.ui.actions2.CommentsAdapter;

/**
 * The movie screen's comments dialog: a changed comment needs no reload here, since sending one
 * reloads the list itself (CommentSendSubscriber).
 */
public final class CommentActionListener implements CommentsAdapter.AdapterBinder {

    @Override
    public final void refreshComments() {
    }
}
