/*
 * Declares the injection entry point that BaseHiltBottomSheet casts its generated component to.
 */
package com.welririx.ssdtrv5.ui.directory;

public interface FilterDialogInjector {
  void injectFilterDialog(FilterDialog filterDialog);
}
