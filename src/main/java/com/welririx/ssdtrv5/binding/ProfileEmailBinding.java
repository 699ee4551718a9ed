/*
 * Holds the root ConstraintLayout of R.layout.profile_email and typed references to its two input
 * layouts, three buttons, progress bar and title. inflate builds the view tree and passes it to
 * bind. bind resolves every required id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id not found. Callers add getRoot to the screen and work
 * with the child fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Final with a private constructor, so calling bind, directly or through inflate, is the only way
 * to get an instance.
 */
public final class ProfileEmailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Arguments arrive in the order bind passes them. The three MaterialButton parameters sit apart
   * from one another, but swapping any two of them would still compile.
   */
  private ProfileEmailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialCardView emailCard, @NonNull TextInputLayout emailInputLayout,
      @NonNull MaterialButton forgotPasswordButton, @NonNull ProgressBar loadingIndicator,
      @NonNull MaterialButton loginButton, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordInputLayout, @NonNull MaterialButton registerButton,
      @NonNull MaterialTextView registerText, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loadingIndicator = loadingIndicator;
    this.loginButton = loginButton;
    this.passwordInputLayout = passwordInputLayout;
    this.registerButton = registerButton;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; the view is attached afterwards,
    // and only on request. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // On a failed lookup the code jumps out with id set to the view being sought. appBar,
    // emailCard, password and registerText get no field but are still required, so the layout must
    // keep all four.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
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

      id = R.id.forgotPasswordButton;
      MaterialButton forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerText;
      MaterialTextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all eleven lookups return views. The cast requires rootView to be a
      // ConstraintLayout; otherwise ClassCastException is thrown.
      return new ProfileEmailBinding((ConstraintLayout) rootView, appBar, emailCard,
          emailInputLayout, forgotPasswordButton, loadingIndicator, loginButton, password,
          passwordInputLayout, registerButton, registerText, title);
    }
    // getResourceName converts the id to its name for the message. If only forgotPasswordButton is
    // absent, the first three lookups pass, id equals R.id.forgotPasswordButton and the exception
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
