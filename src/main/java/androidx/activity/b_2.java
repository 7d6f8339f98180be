package androidx.activity;

import managers.AuthManager;

/**
 * Reads the signed-in account's premium flag: 1 for a paying account, 0 otherwise (also while
 * nobody is signed in).
 */
public final class b_2 {

    private b_2() {
    }

    public static int c(AuthManager account) {
        Integer premium = account.getUserData().getPremium();
        return premium == null ? 0 : premium;
    }
}
