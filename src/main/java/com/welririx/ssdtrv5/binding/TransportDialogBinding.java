/*
 * Wraps the transport_dialog layout so callers reach its cancel and navigation buttons and its two
 * title texts through final fields instead of repeated lookups. inflate creates the view tree and
 * passes it to bind, and bind also works alone on a tree that is already inflated. bind checks all
 * six required ids in a fixed order and then either builds the object or throws. The private
 * constructor sets the fields once, and they never change after that.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TransportDialogBinding {
  /**
   * Same object as the view handed to bind, cast to ConstraintLayout. A root of any other type
   * makes bind throw ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton navigationButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView titleLineText;

  private TransportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton cancelButton, @NonNull FragmentContainerView mapView,
      @NonNull MaterialButton navigationButton, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView titleLineText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.navigationButton = navigationButton;
    this.titleText = titleText;
    this.titleLineText = titleLineText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent without adding the view, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.transport_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. With cancelButton absent, id is R.id.cancelButton, and mapView, navigationButton,
    // title and titleLine are never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      FragmentContainerView mapView = (FragmentContainerView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      MaterialButton navigationButton = (MaterialButton) rootView.findViewById(id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView titleText = (MaterialTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleLine;
      MaterialTextView titleLineText = (MaterialTextView) rootView.findViewById(id);
      if (titleLineText == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new TransportDialogBinding((ConstraintLayout) rootView, appBar, cancelButton, mapView,
          navigationButton, titleText, titleLineText);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
