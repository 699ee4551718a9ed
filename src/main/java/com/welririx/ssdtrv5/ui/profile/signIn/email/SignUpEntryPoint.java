/*
 * Declares the hook through which the dependency component injects SignUpFragment.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.email;

public interface SignUpEntryPoint {
    void injectSignUpFragment(SignUpFragment signUpFragment);
}
