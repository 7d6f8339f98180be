/*
 * Reacts to a LiveData emission with one of four actions chosen by the kind stored at
 * construction: two forward to view or fragment handlers, one seeks the player to a saved resume
 * position, and one wires up a cast-details screen. Both the emitted value and the stored target
 * are cast per branch, so the observer's source must emit the type its kind expects.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ExoPlayer;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners2.ActionClickListener4;

import cast.CastMemberData;

import app.core.AppUtils;

import app.listeners.CommentDialogClickListener;
import app.listeners.DetailsClickListener;

import playback.controller.PlayerMediaMetadata;

/**
 * Handles an observed value with the action selected by the kind given at construction.
 */
public final class e_2 implements Observer {
    /**
     * Kinds 0 to 2 have their own branches; any other value takes the cast-member branch.
     */
    public final int b;
    /**
     * Receiver of the action, held as Object and cast per branch; a wrong pairing throws
     * ClassCastException on the first emission.
     */
    public final Object c;

    public e_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                PayPalCompoundHeaderView.e((PayPalCompoundHeaderView) target, (Boolean) obj);
                return;
            case 1:
                HomeFragment.r((HomeFragment) target, (AddCardAlertViewState) obj);
                return;
            case 2: {
                Resume resume = (Resume) obj;
                EasyPlexMainPlayer host = (EasyPlexMainPlayer) target;
                // A null resume leaves the player where it is, with no seek at all.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // Resume only when the saved position belongs to this media and this device
                        if (resume.getMediaId().equals(((PlayerMediaMetadata) host.getPlayerController()).getMediaId())
                                && AppUtils.getDeviceId(host).equals(resume.getDeviceId())) {
                            // A negative saved position is clamped to the start: -5 seeks to 0.
                            if (resume.getPosition().intValue() < 0) {
                                host.player.seekTo(0L);
                            } else {
                                ExoPlayer exoPlayer = host.player;
                                // The position is read as an int and widened to the long seekTo
                                // takes, in milliseconds; a saved 42000 seeks to 42000 ms, that is
                                // 42 seconds.
                                long position = resume.getPosition().intValue();
                                exoPlayer.seekTo(position);
                            }
                        } else {
                            // A resume for other media or another device restarts from 0.
                            host.player.seekTo(0L);
                        }
                    } else {
                        // A resume with no media id also restarts from 0.
                        host.player.seekTo(0L);
                    }
                }
                return;
            }
            default: {
                CastMemberData castMember = (CastMemberData) obj;
                CastDetailsActivity activity = (CastDetailsActivity) target;
                // The three buttons get listeners built with the activity and the emitted member,
                // so their actions use the latest data.
                activity.binding.detailsButton.setOnClickListener(new DetailsClickListener(5, activity, castMember));
                activity.binding.commentButton.setOnClickListener(new CommentDialogClickListener(3, activity, castMember));
                activity.binding.actionButton.setOnClickListener(new ActionClickListener4(3, activity, castMember));
                // Content is revealed only after the listeners are attached, so no button is
                // visible before it can respond.
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
