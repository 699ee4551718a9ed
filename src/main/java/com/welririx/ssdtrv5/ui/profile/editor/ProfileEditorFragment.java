/*
 * Shows the profile editor and switches between editing the name and editing the password, based
 * on the integer mode navigation argument. The view binding exists only between onCreateView and
 * onDestroyView, and getBinding asserts it is set, so all binding access must stay inside that
 * window. The arguments are parsed lazily from the fragment's bundle, on first use in
 * onViewCreated. The back button navigates up.
 */
package com.welririx.ssdtrv5.ui.profile.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import com.welririx.ssdtrv5.binding.ProfileEditorBinding;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProfileEditorFragment extends ProfileEditorFragmentBase {
  private ProfileEditorBinding binding;

  /**
   * Parsed on the first getValue from getArguments through ArgumentsBundleProvider, which throws
   * if the fragment has no arguments bundle.
   */
  private final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProfileEditorFragmentArgs.class), new ArgumentsBundleProvider(this));

  static {
    Pattern.compile("^.{6,}$");
  }

  public ProfileEditorFragment() {
    super(com.welririx.ssdtrv5.R.layout.profile_editor);
  }

  private final ProfileEditorBinding getBinding() {
    ProfileEditorBinding binding = this.binding;
    // Throws NullPointerException if called before onCreateView or after onDestroyView, while
    // binding is null.
    Intrinsics.checkNotNull(binding);
    return binding;
  }

  // Mode 1 edits the password; any other mode edits the name.
  private final void updateMode(int mode) {
    // With the default mode 0, for example, the name layout is shown and the button reads
    // save_changes.
    if (mode != 1) {
      getBinding().nameLayout.setVisibility(View.VISIBLE);
      getBinding().passwordLayout.setVisibility(View.GONE);
      getBinding().saveEditProfile.setText(getString(com.welririx.ssdtrv5.R.string.save_changes));
    } else {
      getBinding().nameLayout.setVisibility(View.GONE);
      getBinding().passwordLayout.setVisibility(View.VISIBLE);
      getBinding().saveEditProfile.setText(getString(com.welririx.ssdtrv5.R.string.update_password));
    }
  }

  @org.jetbrains.annotations.Nullable()
  @java.lang.Override()
  public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
  android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
  android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
  android.os.Bundle savedInstanceState) {
    binding = ProfileEditorBinding.inflate(inflater, container, false);
    return getBinding().getRoot();
  }

  @java.lang.Override()
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding lets the view tree be freed while the fragment object itself stays
    // alive.
    binding = null;
  }

  @java.lang.Override()
  public void onViewCreated(@org.jetbrains.annotations.NotNull()
  android.view.View view, @org.jetbrains.annotations.Nullable()
  android.os.Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A bundle without a mode key yields 0 here, the name-editing layout.
    updateMode(getArgs().getMode());
    getBinding().backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        FragmentKt.findNavController(ProfileEditorFragment.this).navigateUp();
      }
    });
  }

  private final ProfileEditorFragmentArgs getArgs() {
    return (ProfileEditorFragmentArgs) args.getValue();
  }
}
