/*
 * Reacts to a LiveData emission with one of six actions chosen by the kind stored at construction.
 * Three forward to view or fragment handlers; the others load a player's stream list, fill the
 * continue-watching row, or submit a paged list. The value and target are cast per branch, so each
 * observer's source must emit the type its kind expects.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import android.view.View;
import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.browse.ListViewStateHolder;

import settings.AppSettings;

import androidx.paging.PagedList;

import app.home.HomeFragment2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.PlayerQueueAdapter;

import streams.StreamLink;

import history.HistoryAdapter;

/**
 * Handles an observed value with the action selected by the kind given at construction.
 */
public final class f_2 implements Observer {
    /**
     * Kinds 0 to 4 have their own branches; any other value, such as 5, takes the paged-list
     * branch.
     */
    public final int b;
    /**
     * Receiver of the action, held as Object and cast per branch; a wrong pairing throws
     * ClassCastException on the first emission.
     */
    public final Object c;

    public f_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                PayPalContinueButton.d((PayPalContinueButton) target, (Boolean) obj);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) target, (Boolean) obj);
                return;
            case 2:
                HomeFragment.p((HomeFragment) target, (AddCardNavigation) obj);
                return;
            case 3: {
                StreamLink link = (StreamLink) obj;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                List<StreamLink> links = link.getLinks();
                PlayerQueueAdapter adapter = player.queueAdapter;
                EasyPlexMainPlayer playerActivity = player.playerActivity;
                AppSettings settings = player.settings;
                Context applicationContext = player.getApplicationContext();
                // The shared queue adapter is repopulated in place with the emitted links and the
                // player's context and settings, then attached to the stream list.
                adapter.items = links;
                adapter.context = applicationContext;
                adapter.settings = settings;
                adapter.notifyDataSetChanged();
                adapter.player = playerActivity;
                player.binding.streamList.setAdapter(player.queueAdapter);
                return;
            }
            case 4: {
                // The copy keeps the reversal below from reordering the list held by the LiveData.
                List list = new ArrayList((List) obj);
                HomeFragment2 fragment = (HomeFragment2) target;
                // Reverses a copy of the observed list. For example, [a, b, c] is shown as
                // c, b, a.
                Collections.reverse(list);
                HistoryAdapter adapter = fragment.getHistoryAdapter();
                adapter.items = list;
                adapter.notifyDataSetChanged();
                fragment.binding.continueWatchingList.setAdapter(fragment.getHistoryAdapter());
                // An empty history hides the whole row and resets the title to the plain string.
                if (list.isEmpty()) {
                    fragment.binding.continueWatchingLayout.setVisibility(View.GONE);
                    fragment.binding.continueWatchingTitle.setText(fragment.getString(R.string.continue_watching));
                } else {
                    String name;
                    // When main_account is false or unset, the user's name is shown; when true,
                    // the active profile's name.
                    if (Boolean.FALSE.equals(fragment.preferences.getBoolean("main_account", false))) {
                        name = fragment.authManager.getUser().getName();
                    } else {
                        name = fragment.authManager.getProfile().getName();
                    }
                    // A null name becomes empty, so the isEmpty check and the concatenation below
                    // never see null.
                    if (name == null) {
                        name = "";
                    }
                    // An empty name keeps the plain title, so the text becomes that title and a
                    // trailing space. A non-empty name N gives the profile title, a space, then N.
                    String title = name.isEmpty() ? fragment.getString(R.string.continue_watching)
                            : fragment.getString(R.string.continue_watching_profile);
                    fragment.binding.continueWatchingTitle.setText(title + " " + name);
                    fragment.binding.continueWatchingLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                PagedList data = (PagedList) obj;
                ((ListViewStateHolder) target).fragment.adapter.submitList(data);
                return;
            }
        }
    }
}
