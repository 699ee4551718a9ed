/*
 * Holds the root ConstraintLayout of R.layout.profile_phone and typed references to its views.
 * These are a phone-number input layout, an OtpEditText for the code, continue, resend and verify
 * buttons, two text views, two cards and a progress bar. inflate creates the tree and hands it to
 * bind, which checks each required id in turn. bind calls the private constructor only when all
 * are present and otherwise throws, naming the missing id.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.utils.views.OtpEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, since the constructor is private and the class is final.
 */
public final class ProfilePhoneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView codeLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatTextView countDownTv;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatTextView phoneConfirmationTv;

  @NonNull
  public final MaterialCardView phoneLayout;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final MaterialButton resendCodeButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Looked up under R.id.verificationCode rather than an id matching the field name, so renaming
   * that id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final OtpEditText verificationCodeInput;

  @NonNull
  public final MaterialButton verifyButton;

  /**
   * The arguments must follow bind's order. countDownTv and currencyCalculatorTV are adjacent
   * AppCompatTextView parameters, so swapping them compiles but sends the wrong view into
   * countDownTv.
   */
  private ProfilePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialCardView codeLayout, @NonNull MaterialButton continueButton,
      @NonNull AppCompatTextView countDownTv, @NonNull AppCompatTextView currencyCalculatorTV,
      @NonNull ProgressBar loadingIndicator, @NonNull AppCompatTextView phoneConfirmationTv,
      @NonNull MaterialCardView phoneLayout, @NonNull TextInputLayout phoneNumberInputLayout,
      @NonNull MaterialButton resendCodeButton, @NonNull AppCompatTextView t1,
      @NonNull MaterialTextView title, @NonNull OtpEditText verificationCodeInput,
      @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.continueButton = continueButton;
    this.countDownTv = countDownTv;
    this.loadingIndicator = loadingIndicator;
    this.phoneConfirmationTv = phoneConfirmationTv;
    this.phoneLayout = phoneLayout;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.resendCodeButton = resendCodeButton;
    this.title = title;
    this.verificationCodeInput = verificationCodeInput;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters here; attachment happens below, and only when requested.
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.profile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id holding the view being sought. appBar,
    // currencyCalculatorTV and t1 are required even though no field keeps them, so a layout
    // without one of them fails here.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      MaterialCardView codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countDownTv;
      AppCompatTextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.currencyCalculatorTV;
      AppCompatTextView currencyCalculatorTV = rootView.findViewById(id);
      if (currencyCalculatorTV == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.phoneConfirmationTv;
      AppCompatTextView phoneConfirmationTv = rootView.findViewById(id);
      if (phoneConfirmationTv == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      MaterialCardView phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputLayout;
      TextInputLayout phoneNumberInputLayout = rootView.findViewById(id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.resendCodeButton;
      MaterialButton resendCodeButton = rootView.findViewById(id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.t1;
      AppCompatTextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The id used here differs from the field name, so this is the id that appears in the
      // exception when the code input is missing.
      id = R.id.verificationCode;
      OtpEditText verificationCodeInput = rootView.findViewById(id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      // Runs only after all 14 lookups succeed. The cast needs rootView to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ProfilePhoneBinding((ConstraintLayout) rootView, appBar, codeLayout,
          continueButton, countDownTv, currencyCalculatorTV, loadingIndicator, phoneConfirmationTv,
          phoneLayout, phoneNumberInputLayout, resendCodeButton, t1, title, verificationCodeInput,
          verifyButton);
    }
    // The message uses the resource name of the layout id, not the field name. If the code input
    // is missing, it names R.id.verificationCode, not verificationCodeInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
