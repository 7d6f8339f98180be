/*
 * Serves four unrelated callback interfaces from one object. owner and extra take a different type
 * in each method, so an instance only works for the interface it was built for, and the other
 * methods throw ClassCastException. a opens the system ringtone picker for the notification sound,
 * c fills Sentry baggage for a propagation context, invoke forwards metadata to an ExoPlayer
 * analytics listener, and run removes a favorite media through its adapter's repository.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.preference.Preference;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;

import functions.Action;
import io.sentry.a2_2;
import io.sentry.t3_2;
import io.sentry.y1_2;
import settings.AppSettings;
import settings.PlayerSettings;

/**
 * Handles several unrelated callbacks; which one runs depends on the interface method invoked.
 */
public final class CompositeActionHandler implements Action, ListenerSet.Event, a2_2.a_2, Preference.d_2 {

    /**
     * Types by method: a takes AppearanceSettingsFragment and PlayerSettings, c takes t3_2 and
     * io.sentry.h0_2, invoke takes EventTime and Metadata, and run takes
     * MediaListAdapter.MediaViewHolder and Media.
     */
    public final Object owner;
    public final Object extra;

    public CompositeActionHandler(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void a(Preference preference) {
        /* AppearanceSettingsFragment */
        int i = AppearanceSettingsFragment.REQUEST_CODE;
        AppearanceSettingsFragment appearanceSettingsFragment = (AppearanceSettingsFragment) this.owner;
        appearanceSettingsFragment.getClass();
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", defaultUri);
        PlayerSettings playerSettings = (PlayerSettings) (AppSettings) this.extra;
        String soundPathKey = playerSettings.context.getString(R.string.pref_key_notify_sound);
        String soundPath = PlayerSettings.Defaults.notifySound;
        String value = playerSettings.preferences.getString(soundPathKey, soundPath);
        // value is null only when the stored string or the notifySound default is null, and then
        // the default notification URI is preselected. An empty string passes an explicit null
        // extra, and any other string is parsed with Uri.parse.
        if (value != null) {
            if (value.length() == 0) {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
            } else {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(value));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", defaultUri);
        }
        // The chosen ringtone comes back through ringtoneLauncher's result callback, not through
        // this method.
        appearanceSettingsFragment.ringtoneLauncher.launch(intent, null);
    }

    @Override
    public void c(y1_2 context) {
        io.sentry.d_2 sentryBaggage = context.e;
        t3_2 options = (t3_2) this.owner;
        // Created with the options' logger when missing and stored back in context.e, so later
        // calls reuse the same object.
        if (sentryBaggage == null) {
            sentryBaggage = new io.sentry.d_2(options.getLogger());
            context.e = sentryBaggage;
        }
        // The sentry- keys are passed to d only while b is true, and b is cleared at the end, so a
        // second call on the same object passes nothing. Transaction, sample rate and sampled are
        // always passed as null.
        if (sentryBaggage.b) {
            io.sentry.h0_2 scopes = (io.sentry.h0_2) this.extra;
            y1_2 propagation = scopes.m();
            io.sentry.protocol.a0_2 user = scopes.getUser();
            sentryBaggage.d("sentry-trace_id", propagation.a.toString());
            sentryBaggage.d("sentry-public_key", new io.sentry.o_2(options.getDsn()).b);
            sentryBaggage.d("sentry-release", options.getRelease());
            sentryBaggage.d("sentry-environment", options.getEnvironment());
            String segment = user != null ? io.sentry.d_2.c(user) : null;
            sentryBaggage.d("sentry-user_segment", segment);
            sentryBaggage.d("sentry-transaction",  null);
            String sampleRate = null;
            sentryBaggage.d("sentry-sample_rate", sampleRate);
            String sampled = null;
            sentryBaggage.d("sentry-sampled", sampled);
            sentryBaggage.b = false;
        }
    }

    @Override
    public void invoke(Object o) {
        AnalyticsListener listener = (AnalyticsListener) o;
        // ListenerSet calls this once per registered listener, each getting the same EventTime and
        // Metadata.
        listener.onMetadata((AnalyticsListener.EventTime) this.owner, (Metadata) this.extra);
    }

    @Override
    public void run() {
        MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder) this.owner;
        MediaListAdapter mediaListAdapter = viewHolder.adapter;
        // Runs on whatever thread executes the Action, passing extra as Media to the adapter's
        // repository.
        mediaListAdapter.repository.removeFavorite((Media) this.extra);
    }
}
