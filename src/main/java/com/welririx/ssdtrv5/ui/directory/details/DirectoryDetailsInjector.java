/*
 * DirectoryDetailsFragmentBase.inject casts its component to this type to inject the fragment.
 */
package com.welririx.ssdtrv5.ui.directory.details;

public interface DirectoryDetailsInjector {
    void injectDirectoryDetailsFragment(DirectoryDetailsFragment fragment);
}
