/*
 * Injection entry point that fills in a ProfileFragment's dependencies.
 */
package com.welririx.ssdtrv5.ui.profile;

public interface ProfileComponent {
    void injectProfileFragment(ProfileFragment fragment);
}
