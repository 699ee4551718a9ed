/*
 * Declares the injection entry point that BaseHiltFragment casts its generated component to.
 */
package com.welririx.ssdtrv5.ui.directory;

public interface DirectoryFragmentInjector {
  void injectDirectoryFragment(DirectoryFragment directoryFragment);
}
