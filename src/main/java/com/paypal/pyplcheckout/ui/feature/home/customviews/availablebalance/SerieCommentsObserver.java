package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import androidx.lifecycle.Observer;

import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import app.ui.actions2.CommentsAdapter;
import responses.CommentListResponse;

/**
 * Shows a loaded value on a screen, picked by kind. Kind 1: the series details screen's comments,
 * swapped into its comments adapter.
 */
public final class SerieCommentsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SerieCommentsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CommentsAdapter adapter = ((SerieDetailsActivity) target).commentsAdapter;
        adapter.comments = ((CommentListResponse) value).getComments();
        adapter.notifyDataSetChanged();
    }
}
