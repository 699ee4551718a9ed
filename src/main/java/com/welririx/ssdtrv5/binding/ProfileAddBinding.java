/*
 * Gives typed access to the profile_add3 layout: address and district input layouts, a scroll
 * view, back and submit buttons, and a loading animation. inflate builds the tree and passes it to
 * bind. bind resolves nine IDs in turn and constructs the binding only if every one is present.
 * The first missing ID is raised as a NullPointerException message. Callers reach the edit fields
 * through the TextInputLayout fields rather than directly, since no EditText is bound here.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileAddBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addAddressInputLayout;

  @NonNull
  public final TextInputLayout addDistrictInputLayout;

  @NonNull
  public final NestedScrollView addScrollView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Takes ten views but keeps six plus the root. appBar, currencyCalculatorTV and title must exist
   * for bind to reach this constructor, yet they get no field.
   */
  private ProfileAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addAddressInputLayout,
      @NonNull TextInputLayout addDistrictInputLayout, @NonNull NestedScrollView addScrollView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton backButton,
      @NonNull MaterialTextView currencyCalculatorTV, @NonNull LottieAnimationView loadingAnimation,
      @NonNull MaterialButton submitButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.addAddressInputLayout = addAddressInputLayout;
    this.addDistrictInputLayout = addDistrictInputLayout;
    this.addScrollView = addScrollView;
    this.backButton = backButton;
    this.loadingAnimation = loadingAnimation;
    this.submitButton = submitButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The IDs checked in bind must all occur in profile_add3. Pointing this call at another layout
    // makes bind throw for the first ID that layout lacks.
    View root = inflater.inflate(R.layout.profile_add3, parent, false);
    // addView runs only after inflation with attachToRoot false, so the root is added exactly
    // once. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return ProfileAddBinding.bind(root);
  }

  @NonNull
  public static ProfileAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The order is addAddressInputLayout, addDistrictInputLayout, addScrollView, appBar,
    // backButton, currencyCalculatorTV, loadingAnimation, submitButton, title. If only backButton
    // and title are missing, backButton is reported.
    missingId: {
      id = R.id.addAddressInputLayout;
      TextInputLayout addAddressInputLayout = rootView.findViewById(id);
      if (addAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.addDistrictInputLayout;
      TextInputLayout addDistrictInputLayout = rootView.findViewById(id);
      if (addDistrictInputLayout == null) {
        break missingId;
      }

      id = R.id.addScrollView;
      NestedScrollView addScrollView = rootView.findViewById(id);
      if (addScrollView == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      // backButton is a MaterialButton here, while the same ID is bound as a MaterialTextView in
      // ProfileBinding. The declared type must match what this layout puts under that ID, or the
      // assignment throws ClassCastException.
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Required even though no field keeps it: leaving it out of the layout makes every bind call
      // fail.
      id = R.id.currencyCalculatorTV;
      MaterialTextView currencyCalculatorTV = rootView.findViewById(id);
      if (currencyCalculatorTV == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Argument order follows the constructor, not the
      // field order.
      return new ProfileAddBinding((ConstraintLayout) rootView, addAddressInputLayout,
          addDistrictInputLayout, addScrollView, appBar, backButton, currencyCalculatorTV,
          loadingAnimation, submitButton, title);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing submitButton yields
    // a message ending in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
