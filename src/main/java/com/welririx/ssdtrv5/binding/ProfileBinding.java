/*
 * Gives typed access to the profile layout: a ConstraintLayout root holding an ad progress bar, an
 * image, several value labels, and many MaterialCardView tiles used as action buttons. inflate
 * creates the tree and hands it to bind. bind checks 23 IDs one after another and returns a
 * binding only when every one resolves. The first missing ID is raised as a NullPointerException
 * message. Seventeen of those views become public final fields, so callers set text and click
 * listeners through them for the life of the inflated tree.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ProgressBar typed field; the view under adLoadingView in the layout must be a ProgressBar or
   * a subclass of it.
   */
  @NonNull
  public final ProgressBar adLoadingView;

  /**
   * addButton and the other card fields are MaterialCardView, so click listeners are set on whole
   * cards rather than on button widgets.
   */
  @NonNull
  public final MaterialCardView addButton;

  /**
   * The backButton ID maps to a MaterialTextView here, a MaterialButton in ProfileAddBinding and
   * an ImageView in ProfileEditorBinding. Each binding casts to whatever its own layout declares.
   */
  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialCardView contactUsButton;

  @NonNull
  public final MaterialCardView darkButton;

  @NonNull
  public final MaterialCardView displayNameButton;

  @NonNull
  public final MaterialCardView languageButton;

  /**
   * languageValueTv and themeValueTv are labels beside languageButton and darkButton, kept as
   * separate fields so their text can change without touching the cards.
   */
  @NonNull
  public final MaterialTextView languageValueTv;

  @NonNull
  public final MaterialCardView loginButton;

  @NonNull
  public final MaterialCardView logoutButton;

  @NonNull
  public final MaterialCardView passwordButton;

  /**
   * removeAdTv is a text view, distinct from the removeAdsButton card below, and both are looked
   * up separately.
   */
  @NonNull
  public final MaterialTextView removeAdTv;

  @NonNull
  public final MaterialCardView removeAdsButton;

  @NonNull
  public final MaterialTextView themeValueTv;

  @NonNull
  public final MaterialTextView userEmailTv;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final MaterialTextView userNameTv;

  /**
   * Takes the root plus 23 views but stores 17. appBar, currencyCalculatorTV, scroll1, title,
   * verificationLayout and verifyTv are checked by bind and then get no field.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar adLoadingView,
      @NonNull MaterialCardView addButton, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView backButton, @NonNull MaterialCardView contactUsButton,
      @NonNull MaterialTextView currencyCalculatorTV, @NonNull MaterialCardView darkButton,
      @NonNull MaterialCardView displayNameButton, @NonNull MaterialCardView languageButton,
      @NonNull MaterialTextView languageValueTv, @NonNull MaterialCardView loginButton,
      @NonNull MaterialCardView logoutButton, @NonNull MaterialCardView passwordButton,
      @NonNull MaterialTextView removeAdTv, @NonNull MaterialCardView removeAdsButton,
      @NonNull ScrollView scroll1, @NonNull MaterialTextView themeValueTv,
      @NonNull MaterialTextView title, @NonNull MaterialTextView userEmailTv,
      @NonNull ImageView userImage, @NonNull MaterialTextView userNameTv,
      @NonNull MaterialCardView verificationLayout, @NonNull MaterialTextView verifyTv) {
    this.rootView = rootView;
    this.adLoadingView = adLoadingView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.contactUsButton = contactUsButton;
    this.darkButton = darkButton;
    this.displayNameButton = displayNameButton;
    this.languageButton = languageButton;
    this.languageValueTv = languageValueTv;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.passwordButton = passwordButton;
    this.removeAdTv = removeAdTv;
    this.removeAdsButton = removeAdsButton;
    this.themeValueTv = themeValueTv;
    this.userEmailTv = userEmailTv;
    this.userImage = userImage;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ProfileBinding.bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Lookups follow case-sensitive character order, which puts adLoadingView before addButton
    // since L sorts before d. If both of those are missing, adLoadingView is reported.
    missingId: {
      id = R.id.adLoadingView;
      ProgressBar adLoadingView = rootView.findViewById(id);
      if (adLoadingView == null) {
        break missingId;
      }

      id = R.id.addButton;
      MaterialCardView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contactUsButton;
      MaterialCardView contactUsButton = rootView.findViewById(id);
      if (contactUsButton == null) {
        break missingId;
      }

      // currencyCalculatorTV must also be present in profile_add3 for ProfileAddBinding. Each
      // layout supplies its own instance.
      id = R.id.currencyCalculatorTV;
      MaterialTextView currencyCalculatorTV = rootView.findViewById(id);
      if (currencyCalculatorTV == null) {
        break missingId;
      }

      id = R.id.darkButton;
      MaterialCardView darkButton = rootView.findViewById(id);
      if (darkButton == null) {
        break missingId;
      }

      id = R.id.displayNameButton;
      MaterialCardView displayNameButton = rootView.findViewById(id);
      if (displayNameButton == null) {
        break missingId;
      }

      id = R.id.languageButton;
      MaterialCardView languageButton = rootView.findViewById(id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.languageValueTv;
      MaterialTextView languageValueTv = rootView.findViewById(id);
      if (languageValueTv == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialCardView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialCardView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.passwordButton;
      MaterialCardView passwordButton = rootView.findViewById(id);
      if (passwordButton == null) {
        break missingId;
      }

      // removeAdTv is tried before removeAdsButton because T sorts before s. That order decides
      // which one is reported when both are missing.
      id = R.id.removeAdTv;
      MaterialTextView removeAdTv = rootView.findViewById(id);
      if (removeAdTv == null) {
        break missingId;
      }

      id = R.id.removeAdsButton;
      MaterialCardView removeAdsButton = rootView.findViewById(id);
      if (removeAdsButton == null) {
        break missingId;
      }

      // scroll1 must be a ScrollView, not a NestedScrollView, or the assignment throws
      // ClassCastException.
      id = R.id.scroll1;
      ScrollView scroll1 = rootView.findViewById(id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.themeValueTv;
      MaterialTextView themeValueTv = rootView.findViewById(id);
      if (themeValueTv == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userEmailTv;
      MaterialTextView userEmailTv = rootView.findViewById(id);
      if (userEmailTv == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      MaterialTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // verificationLayout and verifyTv are the last two checks. A layout lacking only these still
      // fails after 21 successful lookups.
      id = R.id.verificationLayout;
      MaterialCardView verificationLayout = rootView.findViewById(id);
      if (verificationLayout == null) {
        break missingId;
      }

      id = R.id.verifyTv;
      MaterialTextView verifyTv = rootView.findViewById(id);
      if (verifyTv == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and the constructor parameters. The cast
      // requires a ConstraintLayout root.
      return new ProfileBinding((ConstraintLayout) rootView, adLoadingView, addButton, appBar,
          backButton, contactUsButton, currencyCalculatorTV, darkButton, displayNameButton,
          languageButton, languageValueTv, loginButton, logoutButton, passwordButton, removeAdTv,
          removeAdsButton, scroll1, themeValueTv, title, userEmailTv, userImage, userNameTv,
          verificationLayout, verifyTv);
    }
    // Reached only through a break, so id holds the one ID whose lookup returned null. A missing
    // userImage yields a message ending in id/userImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
