/*
 * View binding for the profile_add2 layout. inflate inflates without attaching, adds the root to
 * the parent when asked, and hands it to bind. bind looks up ten views in a fixed order and breaks
 * out at the first missing one, which turns into a NullPointerException naming that ID. On success
 * it keeps the six contact input layouts and the back button as fields, alongside the root.
 * appBar, nextButton and title are checked to exist but are not stored.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileAdd2Binding {

  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final MaterialButton backButton;

  /**
   * Takes all ten views; the last three plus appBar are only needed for the call in bind and are
   * not kept.
   */
  private ProfileAdd2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addEmailInputLayout, @NonNull TextInputLayout addFacebookInputLayout,
      @NonNull TextInputLayout addInstagramInputLayout,
      @NonNull TextInputLayout addPhoneInputLayout,
      @NonNull TextInputLayout addWebsiteInputLayout,
      @NonNull TextInputLayout addWhatsAppInputLayout, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.addEmailInputLayout = addEmailInputLayout;
    this.addFacebookInputLayout = addFacebookInputLayout;
    this.addInstagramInputLayout = addInstagramInputLayout;
    this.addPhoneInputLayout = addPhoneInputLayout;
    this.addWebsiteInputLayout = addWebsiteInputLayout;
    this.addWhatsAppInputLayout = addWhatsAppInputLayout;
    this.backButton = backButton;
  }

  @NonNull
  public static ProfileAdd2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw.
    missingId: {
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

      // nextButton must exist for bind to succeed, even though no field exposes it.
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

      // Reached only after all ten lookups found a view.
      return new ProfileAdd2Binding((ConstraintLayout) rootView, addEmailInputLayout,
          addFacebookInputLayout, addInstagramInputLayout, addPhoneInputLayout,
          addWebsiteInputLayout, addWhatsAppInputLayout, appBar, backButton, nextButton, title);
    }
    // getResourceName converts the numeric ID into a readable package:type/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_add2, parent, false);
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
