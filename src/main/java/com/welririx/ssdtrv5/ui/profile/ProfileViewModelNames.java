/*
 * Holds the fully qualified class name of the profile view model as a constant string.
 */
package com.welririx.ssdtrv5.ui.profile;

public final class ProfileViewModelNames {
    public static String viewModelClassName() {
        return "com.welririx.ssdtrv5.ui.profile.ProfileViewModel";
    }
}
