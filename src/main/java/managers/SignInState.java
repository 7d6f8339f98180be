package managers;

import com.cyvovex.data.model.auth.UserAuthInfo;

/**
 * The sign-in state read by the signed-in checks (AuthManager.getUserInfo(), getState()): the
 * signed-in account, or null while nobody is signed in, with its access token and id.
 */
public final class SignInState {
    public final AuthManager accounts;

    public SignInState(AuthManager accounts) {
        this.accounts = accounts;
    }

    /** The signed-in account; null while nobody is signed in. */
    public UserAuthInfo getUser() {
        return accounts.currentUser();
    }

    public String getAccessToken() {
        return accounts.getAccessToken();
    }

    public int getId() {
        return accounts.getId();
    }
}
