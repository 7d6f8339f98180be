package app.ui.actions2;

import app.core.BooleanStateModel;

/**
 * The home screen's rewarded-ad state: it shares the screen's user state.
 */
public final class AdRewardManager {
    public final BooleanStateModel userState;

    public AdRewardManager(BooleanStateModel userState) {
        this.userState = userState;
    }
}
