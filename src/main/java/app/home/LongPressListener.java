package app.home;

import android.view.View;

import app.listeners.GenericCallbackDispatcher;

import com.applovin.impl.xs_2;

/**
 * Starts an asynchronous task built from the fragment and adds its subscription to the fragment's
 * disposables.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public LongPressListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        tq.c_2 source = new tq.a_2(new xs_2(fragment, 8)).d(er.a_2.b);
        mq.b_2 observed = new tq.b_2(source, lq.b_2.a());
        sq.c_2 observer = new sq.c_2(new androidx.fragment.app.h0_2(), new GenericCallbackDispatcher(fragment, 10));
        observed.b(observer);
        fragment.disposables.add(observer);

        // Returning false reports the long press as not consumed.
        return false;
    }


}
