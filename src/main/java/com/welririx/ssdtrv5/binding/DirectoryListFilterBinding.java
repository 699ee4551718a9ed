/*
 * Gives typed access to the directory_list_filter layout: cancel and search buttons, a chip group
 * and a Lottie loading animation under a ConstraintLayout root. inflate produces the tree and
 * passes it to bind. bind checks seven IDs in a fixed order and returns a binding only when all
 * resolve. Otherwise bind throws a NullPointerException naming the first absent ID. Fields are
 * final, so a binding always points at the views of the tree it was built from.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class DirectoryListFilterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * Takes eight views, including appBar, nestedScrollView and title, but keeps only four of them
   * plus the root.
   */
  private DirectoryListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton cancelButton,
      @NonNull ChipGroup chipsGroup, @NonNull LottieAnimationView loadingAnimation,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton searchButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.chipsGroup = chipsGroup;
    this.loadingAnimation = loadingAnimation;
    this.searchButton = searchButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.directory_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DirectoryListFilterBinding.bind(root);
  }

  @NonNull
  public static DirectoryListFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Lookups run as appBar, cancelButton, chipsGroup, loadingAnimation, nestedScrollView,
    // searchButton, title. If both chipsGroup and title are absent, the message names chipsGroup,
    // because the block breaks at the first failure.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chipsGroup;
      ChipGroup chipsGroup = rootView.findViewById(id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      // title is also an ID in directory_list. findViewById searches only below rootView, so the
      // match comes from this tree alone.
      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DirectoryListFilterBinding((ConstraintLayout) rootView, appBar, cancelButton,
          chipsGroup, loadingAnimation, nestedScrollView, searchButton, title);
    }
    // This is reached only through a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
