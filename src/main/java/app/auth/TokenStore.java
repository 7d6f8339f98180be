package app.auth;

import android.content.Context;

/** Stores sign-in tokens, on the application context. */
public final class TokenStore {
    public final Context context;

    public TokenStore(Context context) {
        this.context = context;
    }
}
