package com.welririx.ssdtrv5.ui.profile;

public final class ProfileViewModelKeyProvider implements k.a.a {
    /**
     * Supplies the profile view model's class name as its key.
     */
    public static String viewModelKey() {
        String key = ProfileViewModelNames.viewModelClassName();
        // Checks the key before returning it.
        i.b.c.c(key);
        return key;
    }
}
