/*
 * Declares the hook through which the dependency component injects ProfileEmailFragment.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.email;

public interface ProfileEmailEntryPoint {
    void injectProfileEmailFragment(ProfileEmailFragment fragment);
}
