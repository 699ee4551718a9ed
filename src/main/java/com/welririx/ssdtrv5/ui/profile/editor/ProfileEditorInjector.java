package com.welririx.ssdtrv5.ui.profile.editor;

/**
 * Lets a component inject dependencies into a ProfileEditorFragment.
 */
public interface ProfileEditorInjector {
  void injectProfileEditorFragment(ProfileEditorFragment profileEditorFragment);
}
