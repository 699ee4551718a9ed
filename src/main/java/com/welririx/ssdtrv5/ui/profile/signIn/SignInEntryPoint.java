/*
 * Declares the hook through which the dependency component injects SignInFragment.
 */
package com.welririx.ssdtrv5.ui.profile.signIn;

public interface SignInEntryPoint {
    void injectSignInFragment(SignInFragment fragment);
}
