/*
 * Binds the tourism list screen's back button and list, and requires an app bar and a title that
 * it does not keep. inflate creates the root unattached, adds it to the parent when asked, and
 * calls bind. bind checks four ids in order and throws on the first missing one, naming it;
 * otherwise it casts the root and builds the holder.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TourismBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * appBar and title are accepted so that bind can pass everything it found, but only the root,
   * back button and list are assigned.
   */
  private TourismBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView backButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree as attaching directly,
    // while keeping root as the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.tourism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourismBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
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

      // The list uses the id rv, the same id name as the cost screen's list, and is exposed here
      // as recyclerView.
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all four views are found.
      return new TourismBinding((ConstraintLayout) rootView, appBar, backButton, recyclerView,
          title);
    }
    // id still holds the id whose lookup returned null, since each step assigns it before the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
