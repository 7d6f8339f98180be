package com.cyvovex.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that shows a notification's item once it has loaded. Nothing binds to it. */
public final class NotificationHandlerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
