/*
 * On any broadcast it receives, makes HomeFragment2 observe its notifications again; the intent's
 * contents are not read.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReloadReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public ReloadReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.observeNotifications();
    }


}
