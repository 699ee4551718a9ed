/*
 * View binding for the profile_add1 layout. inflate inflates without attaching, optionally adds
 * the root to the parent, and calls bind. bind looks up nine views by ID in order and throws a
 * NullPointerException naming the first one it cannot find. Only the back button and the two input
 * layouts are kept as fields, plus the root.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileAdd1Binding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final TextInputLayout categoryInputLayout;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Receives all nine looked-up views but stores only three. The edit texts, addTextView, appBar,
   * nextButton and title stay reachable only through the root.
   */
  private ProfileAdd1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addCategoryEditText, @NonNull TextInputEditText addNameEditText,
      @NonNull MaterialTextView addTextView, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView backButton, @NonNull TextInputLayout categoryInputLayout,
      @NonNull TextInputLayout nameInputLayout, @NonNull MaterialButton nextButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoryInputLayout = categoryInputLayout;
    this.nameInputLayout = nameInputLayout;
  }

  @NonNull
  public static ProfileAdd1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and goes to the throw below it.
    missingId: {
      id = R.id.addCategoryET;
      TextInputEditText addCategoryEditText = (TextInputEditText) rootView.findViewById(id);
      if (addCategoryEditText == null) {
        break missingId;
      }

      id = R.id.addNameET;
      TextInputEditText addNameEditText = (TextInputEditText) rootView.findViewById(id);
      if (addNameEditText == null) {
        break missingId;
      }

      id = R.id.addTv;
      MaterialTextView addTextView = (MaterialTextView) rootView.findViewById(id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView backButton = (MaterialTextView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryInputLayout;
      TextInputLayout categoryInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (categoryInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all nine views were found.
      return new ProfileAdd1Binding((ConstraintLayout) rootView, addCategoryEditText, addNameEditText,
          addTextView, appBar, backButton, categoryInputLayout, nameInputLayout, nextButton,
          title);
    }
    // getResourceName turns the ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_add1, parent, false);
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
