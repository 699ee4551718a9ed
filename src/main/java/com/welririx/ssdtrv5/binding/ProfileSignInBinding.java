/*
 * Gives typed access to the sign-in screen's back button, its email, Google and phone login cards,
 * a loading animation and four separator views. inflate creates the root unattached, adds it to
 * the parent when asked, and passes it to bind. bind requires sixteen ids, checked one by one in
 * ASCII order of their names; it throws with the first missing one or builds the holder. Seven of
 * the required views, among them the Facebook card, the logo images and the scroll container, are
 * checked but not stored, so callers cannot reach them through this binding.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileSignInBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialCardView emailLoginButton;

  @NonNull
  public final MaterialCardView googleLoginButton;

  /**
   * Found under the id loadingAnimation; because its declared type is LottieAnimationView, a plain
   * view with that id fails the cast in bind.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialCardView phoneLoginButton;

  /**
   * separator1 to separator4 come from ids v1 to v4. They are typed as plain View, so a view of
   * any class with those ids satisfies the lookup.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * The constructor receives all sixteen looked-up views in bind's order but stores nine of them;
   * emailLogo, facebookLoginButton, facebookLogo, googleLogo, loginOptionsLayout, logo and
   * phoneLogo are dropped.
   */
  private ProfileSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView backButton, @NonNull MaterialCardView emailLoginButton,
      @NonNull ImageView emailLogo, @NonNull MaterialCardView facebookLoginButton,
      @NonNull ImageView facebookLogo, @NonNull MaterialCardView googleLoginButton,
      @NonNull ImageView googleLogo, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ScrollView loginOptionsLayout, @NonNull MaterialTextView logo,
      @NonNull MaterialCardView phoneLoginButton, @NonNull ImageView phoneLogo,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailLoginButton = emailLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.loadingAnimation = loadingAnimation;
    this.phoneLoginButton = phoneLoginButton;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below so that the same root
    // always reaches bind.
    View root = inflater.inflate(R.layout.profile_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSignInBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.backButton;
      MaterialTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emailLoginButton;
      MaterialCardView emailLoginButton = rootView.findViewById(id);
      if (emailLoginButton == null) {
        break missingId;
      }

      id = R.id.emailLogo;
      ImageView emailLogo = rootView.findViewById(id);
      if (emailLogo == null) {
        break missingId;
      }

      // The Facebook card must be present for bind to succeed, even though no field exposes it.
      id = R.id.facebookLoginButton;
      MaterialCardView facebookLoginButton = rootView.findViewById(id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.facebookLogo;
      ImageView facebookLogo = rootView.findViewById(id);
      if (facebookLogo == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      MaterialCardView googleLoginButton = rootView.findViewById(id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.googleLogo;
      ImageView googleLogo = rootView.findViewById(id);
      if (googleLogo == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The result is cast to ScrollView on assignment, so this id must name a ScrollView or a
      // subclass; any other view class throws ClassCastException rather than the missing-view
      // error.
      id = R.id.loginOptionsLayout;
      ScrollView loginOptionsLayout = rootView.findViewById(id);
      if (loginOptionsLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      MaterialTextView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phoneLoginButton;
      MaterialCardView phoneLoginButton = rootView.findViewById(id);
      if (phoneLoginButton == null) {
        break missingId;
      }

      id = R.id.phoneLogo;
      ImageView phoneLogo = rootView.findViewById(id);
      if (phoneLogo == null) {
        break missingId;
      }

      // The separator ids come last in the order, so a missing v1 is reported only when every
      // earlier id was found.
      id = R.id.v1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View separator4 = rootView.findViewById(id);
      if (separator4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all sixteen lookups succeed.
      return new ProfileSignInBinding((ConstraintLayout) rootView, backButton, emailLoginButton,
          emailLogo, facebookLoginButton, facebookLogo, googleLoginButton, googleLogo,
          loadingAnimation, loginOptionsLayout, logo, phoneLoginButton, phoneLogo, separator1,
          separator2, separator3, separator4);
    }
    // Reached only through break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
