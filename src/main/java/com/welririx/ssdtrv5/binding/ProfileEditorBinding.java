/*
 * Gives typed access to the profile_editor layout: name and password sections, back, cancel and
 * save controls, and the text inputs between them. inflate creates the tree and passes it to bind.
 * bind resolves each ID in a fixed order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException carrying the first missing ID's resource name.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.profile_editor; 16 views are required, but only backButton, cancelButton, nameLayout,
 * passwordLayout and saveEditProfile are kept.
 */
public final class ProfileEditorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backButton is an ImageView in this layout. Code shared with ProfileBinding, where the same ID
   * is a MaterialTextView, cannot use one type for both.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * nameLayout and passwordLayout are LinearLayouts wrapping the name and password fields. Callers
   * can show or hide a whole section through them.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final MaterialButton saveEditProfile;

  /**
   * Takes the root plus 15 children. The edit texts, input layouts, forgotPasswordButton and
   * loadingAnimation get no field, though bind still requires each of them.
   */
  private ProfileEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull MaterialButton cancelButton, @NonNull TextInputEditText currentPasswordEt,
      @NonNull TextInputLayout currentPasswordLayout,
      @NonNull TextInputLayout displayNameInputLayout,
      @NonNull MaterialTextView forgotPasswordButton, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LinearLayout nameLayout, @NonNull TextInputEditText newPasswordEt,
      @NonNull TextInputLayout newPasswordLayout, @NonNull LinearLayout passwordLayout,
      @NonNull TextInputEditText reTypePasswordEt,
      @NonNull TextInputLayout reTypePasswordLayout, @NonNull MaterialButton saveEditProfile,
      @NonNull TextInputEditText userNameEt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.nameLayout = nameLayout;
    this.passwordLayout = passwordLayout;
    this.saveEditProfile = saveEditProfile;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.profile_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ProfileEditorBinding.bind(root);
  }

  @NonNull
  public static ProfileEditorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Fifteen IDs are looked up below the cast root, in case-sensitive character order from
    // backButton to userNameTv. If both newPasswordEt and userNameEt are missing, newPasswordEt is
    // reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // Each password entry is checked as a pair: the TextInputEditText first, then its
      // TextInputLayout. A layout holding only one of the pair still fails.
      id = R.id.currentPasswordEt;
      TextInputEditText currentPasswordEt = rootView.findViewById(id);
      if (currentPasswordEt == null) {
        break missingId;
      }

      id = R.id.currentPasswordLayout;
      TextInputLayout currentPasswordLayout = rootView.findViewById(id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.displayNameInputLayout;
      TextInputLayout displayNameInputLayout = rootView.findViewById(id);
      if (displayNameInputLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      MaterialTextView forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordEt;
      TextInputEditText newPasswordEt = rootView.findViewById(id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      TextInputLayout newPasswordLayout = rootView.findViewById(id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.reTypePasswordEt;
      TextInputEditText reTypePasswordEt = rootView.findViewById(id);
      if (reTypePasswordEt == null) {
        break missingId;
      }

      id = R.id.reTypePasswordLayout;
      TextInputLayout reTypePasswordLayout = rootView.findViewById(id);
      if (reTypePasswordLayout == null) {
        break missingId;
      }

      // saveEditProfile must be a MaterialButton. Any other view type under this ID throws
      // ClassCastException here instead of reaching the missing-ID path.
      id = R.id.saveEditProfile;
      MaterialButton saveEditProfile = rootView.findViewById(id);
      if (saveEditProfile == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      TextInputEditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after all fifteen lookups
      // succeed.
      return new ProfileEditorBinding((ConstraintLayout) rootView, backButton, cancelButton,
          currentPasswordEt, currentPasswordLayout, displayNameInputLayout, forgotPasswordButton,
          loadingAnimation, nameLayout, newPasswordEt, newPasswordLayout, passwordLayout,
          reTypePasswordEt, reTypePasswordLayout, saveEditProfile, userNameEt);
    }
    // id is the last ID tried before the break. A missing reTypePasswordLayout yields a message
    // ending in id/reTypePasswordLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
