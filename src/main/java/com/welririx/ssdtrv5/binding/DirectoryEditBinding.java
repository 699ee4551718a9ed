/*
 * View binding for the directory_edit layout. inflate inflates the layout without attaching it,
 * attaches it to the parent on request, and then passes the root to bind. bind looks up 17 views
 * by ID in a fixed order. If any lookup returns null, it stops and throws a NullPointerException
 * that names the first missing resource. Otherwise it builds the binding. The constructor keeps
 * only 13 of those views as public fields, plus the root.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DirectoryEditBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addAddressInputLayout;

  @NonNull
  public final TextInputLayout addEmailInputLayout;

  @NonNull
  public final TextInputLayout addFacebookInputLayout;

  @NonNull
  public final TextInputLayout addInstagramInputLayout;

  @NonNull
  public final TextInputLayout addPhoneInputLayout;

  @NonNull
  public final TextInputLayout addWebsiteInputLayout;

  @NonNull
  public final TextInputLayout addWhatsAppInputLayout;

  /**
   * Here the back button is a MaterialButton; the ProfileAdd1 layout binds the same ID as a
   * MaterialTextView.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextInputLayout categoryInputLayout;

  @NonNull
  public final ScrollView editScrollView;

  /**
   * Lottie view found under the loadingAnimation ID; only the reference is stored here.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Takes all 17 looked-up views, but addCategoryEditText, appBar, currencyCalculatorTextView and
   * title are not stored. After binding they can only be reached through the root.
   */
  private DirectoryEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addAddressInputLayout,
      @NonNull TextInputEditText addCategoryEditText,
      @NonNull TextInputLayout addEmailInputLayout,
      @NonNull TextInputLayout addFacebookInputLayout,
      @NonNull TextInputLayout addInstagramInputLayout,
      @NonNull TextInputLayout addPhoneInputLayout,
      @NonNull TextInputLayout addWebsiteInputLayout,
      @NonNull TextInputLayout addWhatsAppInputLayout, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton backButton, @NonNull TextInputLayout categoryInputLayout,
      @NonNull MaterialTextView currencyCalculatorTextView, @NonNull ScrollView editScrollView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextInputLayout nameInputLayout,
      @NonNull MaterialButton submitButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.addAddressInputLayout = addAddressInputLayout;
    this.addEmailInputLayout = addEmailInputLayout;
    this.addFacebookInputLayout = addFacebookInputLayout;
    this.addInstagramInputLayout = addInstagramInputLayout;
    this.addPhoneInputLayout = addPhoneInputLayout;
    this.addWebsiteInputLayout = addWebsiteInputLayout;
    this.addWhatsAppInputLayout = addWhatsAppInputLayout;
    this.backButton = backButton;
    this.categoryInputLayout = categoryInputLayout;
    this.editScrollView = editScrollView;
    this.loadingAnimation = loadingAnimation;
    this.nameInputLayout = nameInputLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DirectoryEditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below it.
    missingId: {
      id = R.id.addAddressInputLayout;
      TextInputLayout addAddressInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (addAddressInputLayout == null) {
        break missingId;
      }

      // The ID is addCategoryET, while the parameter it fills is addCategoryEditText.
      id = R.id.addCategoryET;
      TextInputEditText addCategoryEditText = (TextInputEditText) rootView.findViewById(id);
      if (addCategoryEditText == null) {
        break missingId;
      }

      id = R.id.addEmailInputLayout;
      TextInputLayout addEmailInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (addEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.addFacebookInputLayout;
      TextInputLayout addFacebookInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (addFacebookInputLayout == null) {
        break missingId;
      }

      id = R.id.addInstagramInputLayout;
      TextInputLayout addInstagramInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (addInstagramInputLayout == null) {
        break missingId;
      }

      id = R.id.addPhoneInputLayout;
      TextInputLayout addPhoneInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (addPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.addWebsiteInputLayout;
      TextInputLayout addWebsiteInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (addWebsiteInputLayout == null) {
        break missingId;
      }

      id = R.id.addWhatsAppInputLayout;
      TextInputLayout addWhatsAppInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (addWhatsAppInputLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryInputLayout;
      TextInputLayout categoryInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (categoryInputLayout == null) {
        break missingId;
      }

      // The ID is currencyCalculatorTV; the view is checked to exist but is not kept in a field.
      id = R.id.currencyCalculatorTV;
      MaterialTextView currencyCalculatorTextView = (MaterialTextView) rootView.findViewById(id);
      if (currencyCalculatorTextView == null) {
        break missingId;
      }

      id = R.id.editScrollView;
      ScrollView editScrollView = (ScrollView) rootView.findViewById(id);
      if (editScrollView == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view. The root itself is cast here.
      return new DirectoryEditBinding((ConstraintLayout) rootView, addAddressInputLayout,
          addCategoryEditText, addEmailInputLayout, addFacebookInputLayout, addInstagramInputLayout,
          addPhoneInputLayout, addWebsiteInputLayout, addWhatsAppInputLayout, appBar, backButton,
          categoryInputLayout, currencyCalculatorTextView, editScrollView, loadingAnimation,
          nameInputLayout, submitButton, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DirectoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.directory_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
