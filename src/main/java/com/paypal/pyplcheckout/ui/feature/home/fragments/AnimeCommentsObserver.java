package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.lifecycle.Observer;

import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.listeners2.CommentPageListener;
import responses.CommentListResponse;

/**
 * An observer of the app under a shrunk name; kind 2 (the only one any file makes): the anime
 * comments reloaded for a CommentPageListener go into the screen's comments list.
 */
public final class AnimeCommentsObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public AnimeCommentsObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        AnimeDetailsActivity activity = ((CommentPageListener) owner).activity;
        activity.commentsAdapter.setComments(((CommentListResponse) value).getComments(), activity, activity.authManager, activity.repository);
        activity.commentsAdapter.notifyDataSetChanged();
    }
}
