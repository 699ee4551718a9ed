/*
 * Exposes the back button and the five card buttons of the info menu screen, while also requiring
 * an app bar and a title that it does not keep. inflate builds the layout unattached, optionally
 * adds it to the parent, and hands it to bind. bind looks up eight ids one after another; the
 * first null ends the labelled block, and the method throws with that id's resource name. Callers
 * attach click handling through the public fields after one of the two factory methods has
 * returned.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class InfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialCardView banknotesButton;

  @NonNull
  public final MaterialCardView costButton;

  @NonNull
  public final MaterialCardView infoPhoneButton;

  @NonNull
  public final MaterialCardView infoResidenceButton;

  @NonNull
  public final MaterialCardView transportButton;

  /**
   * appBar and title arrive only because bind had to find them. Six references, including the
   * root, are stored.
   */
  private InfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView backButton, @NonNull MaterialCardView banknotesButton,
      @NonNull MaterialCardView costButton, @NonNull MaterialCardView infoPhoneButton,
      @NonNull MaterialCardView infoResidenceButton, @NonNull MaterialTextView title,
      @NonNull MaterialCardView transportButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.banknotesButton = banknotesButton;
    this.costButton = costButton;
    this.infoPhoneButton = infoPhoneButton;
    this.infoResidenceButton = infoResidenceButton;
    this.transportButton = transportButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used for layout parameters even when attachToParent is false; the root is added
   * by hand only when it is true.
   */
  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Lookups run in ASCII order of id names, so when several views are missing, appBar is
      // reported before backButton, and so on down to transportButton.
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

      id = R.id.banknotesButton;
      MaterialCardView banknotesButton = rootView.findViewById(id);
      if (banknotesButton == null) {
        break missingId;
      }

      id = R.id.costButton;
      MaterialCardView costButton = rootView.findViewById(id);
      if (costButton == null) {
        break missingId;
      }

      // Each findViewById result is cast on assignment, so an id that exists but names a view of
      // another class throws ClassCastException here rather than the missing-view error.
      id = R.id.infoPhoneButton;
      MaterialCardView infoPhoneButton = rootView.findViewById(id);
      if (infoPhoneButton == null) {
        break missingId;
      }

      id = R.id.infoResidenceButton;
      MaterialCardView infoResidenceButton = rootView.findViewById(id);
      if (infoResidenceButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transportButton;
      MaterialCardView transportButton = rootView.findViewById(id);
      if (transportButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed.
      return new InfoBinding((ConstraintLayout) rootView, appBar, backButton, banknotesButton,
          costButton, infoPhoneButton, infoResidenceButton, title, transportButton);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in "id/costButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
