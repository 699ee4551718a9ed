/*
 * Holds the root ConstraintLayout of R.layout.profile_register and typed references to four
 * TextInputLayouts, a button, a progress bar and two titles. inflate builds the tree and calls
 * bind. bind resolves ten ids in a fixed order and either builds the holder or throws a
 * NullPointerException carrying the name of the first id it could not find. Callers attach getRoot
 * and read or fill the input layouts through the fields.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * With a private constructor and final class, every instance comes from bind after all required
 * views were found.
 */
public final class ProfileRegisterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout displayNameInputLayout;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputLayout rePasswordInputLayout;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialTextView registerTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * bind supplies the arguments in this order. Four TextInputLayout parameters share a type, so
   * swapping email, password or repeat-password positions compiles but misroutes fields.
   */
  private ProfileRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextInputLayout displayNameInputLayout, @NonNull MaterialCardView emailCard,
      @NonNull TextInputLayout emailInputLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputLayout rePasswordInputLayout,
      @NonNull MaterialButton registerButton, @NonNull MaterialTextView registerTitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.displayNameInputLayout = displayNameInputLayout;
    this.emailInputLayout = emailInputLayout;
    this.loadingIndicator = loadingIndicator;
    this.passwordInputLayout = passwordInputLayout;
    this.rePasswordInputLayout = rePasswordInputLayout;
    this.registerButton = registerButton;
    this.registerTitle = registerTitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only shapes its layout parameters, then added if
    // attachToParent is true. In that case parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // A null lookup exits the block with id naming the view being sought. appBar and emailCard
    // have no field, yet a layout without either makes bind throw.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.displayNameInputLayout;
      TextInputLayout displayNameInputLayout = rootView.findViewById(id);
      if (displayNameInputLayout == null) {
        break missingId;
      }

      id = R.id.emailCard;
      MaterialCardView emailCard = rootView.findViewById(id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.rePasswordInputLayout;
      TextInputLayout rePasswordInputLayout = rootView.findViewById(id);
      if (rePasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      MaterialTextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A rootView that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new ProfileRegisterBinding((ConstraintLayout) rootView, appBar, displayNameInputLayout,
          emailCard, emailInputLayout, loadingIndicator, passwordInputLayout,
          rePasswordInputLayout, registerButton, registerTitle, title);
    }
    // title is checked last. If it is the only view missing, the nine lookups before it succeed
    // and the exception names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
