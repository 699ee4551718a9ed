/*
 * Supplies the profile view model's class name as a key and fails if that name is null.
 */
package com.welririx.ssdtrv5.ui.profile;

import dagger.internal.Preconditions;

public final class ProfileViewModelKeyProvider {
    public static String viewModelKey() {
        String key = ProfileViewModelNames.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }
}
