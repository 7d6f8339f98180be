package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cyvovex.ui.search.DiscoverFragment;

import responses.CommentListResponse;

/**
 * A live data observer of several screens, picked by kind. Kind 2 takes the discover screen's
 * search answer: with results the result list shows them, without them the empty state does.
 */
public final class SearchResultsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SearchResultsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        DiscoverFragment fragment = (DiscoverFragment) target;
        CommentListResponse response = (CommentListResponse) value;
        boolean found = response != null && response.getData() != null && !response.getData().isEmpty();
        fragment.binding.searchResults.setVisibility(found ? View.VISIBLE : View.GONE);
        fragment.binding.emptyState.setVisibility(found ? View.GONE : View.VISIBLE);
        fragment.resultsAdapter.items = found ? response.getData() : java.util.Collections.emptyList();
        fragment.resultsAdapter.notifyDataSetChanged();
    }
}
