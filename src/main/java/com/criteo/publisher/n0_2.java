/*
 * The owner must be a DownloadController, whose context builds the notification. A false value
 * posts one error notification, and a true value posts nothing.
 */
package com.criteo.publisher;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.cyvovex.R;

import downloads.DownloadController;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 5: the outcome of a finished download's checksum check; a mismatch is told in the finished channel. */
public final class n0_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public n0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object verified) {
        Context context = ((DownloadController) owner).context;
        // The cast unboxes the value, so a null value throws. The notify id is the
        // checksum_mismatch string resource, so a second mismatch replaces the first notification
        // instead of adding another.
        if (!(Boolean) verified) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(R.string.checksum_mismatch,
                    new NotificationCompat.Builder(context, "finished").setSmallIcon(android.R.drawable.stat_notify_error)
                            .setContentTitle(context.getString(R.string.checksum_mismatch)).build());
        }
    }
}
