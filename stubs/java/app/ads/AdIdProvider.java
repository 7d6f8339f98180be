// Stands in for Google Play services' app-set id client (not served here): fetch answers at once
// with this device's Android id.
package app.ads;

import android.content.Context;
import android.provider.Settings;

public final class AdIdProvider {

    /** Told the id once the client has it. */
    public interface Listener {
        void onIdFetched(String id);
    }

    public static final class Client {
        private final Context context;

        public Client(Context context) {
            this.context = context;
        }

        public void fetch(Listener listener) {
            listener.onIdFetched(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }
}
