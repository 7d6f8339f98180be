package com.applovin.impl;

import com.cyvovex.data.local.entity.History;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import history.HistoryAdapter.StreamingFragmentPicker;

/** Outline of the continue-watching ad gate: once AdMob grants the reward, the entry plays. */
public final class u10 implements OnUserEarnedRewardListener {
    public final StreamingFragmentPicker picker;
    public final History history;

    public u10(StreamingFragmentPicker picker, History history) {
        this.picker = picker;
        this.history = history;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        picker.startStream(history);
    }
}
