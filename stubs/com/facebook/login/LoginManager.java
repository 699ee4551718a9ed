// Stand-in for com.facebook.login.LoginManager (facebook-login, a sign-in service: plain
// stand-in). The app never signs in with Facebook, so signing out has nothing to end.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * Does nothing here; facebook-login's logOut clears the current access token and profile.
     */
    public void logOut() {
    }
}
