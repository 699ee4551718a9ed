/*
 * Binds `R.layout.tourism_list`: an ad container, an app bar, a `RecyclerView` and a title inside
 * a `ConstraintLayout` root. `inflate` creates the tree and passes it to `bind`. `bind` looks up
 * `adContainer`, `appBar`, `rv` and `title` in that order, and the first missing one ends in a
 * `NullPointerException` naming its id. The root, ad container, list and title are kept as final
 * fields.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TourismListBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  /**
   * The `RecyclerView` found under `R.id.rv`; the field name differs from the id.
   */
  public final RecyclerView list;

  public final MaterialTextView title;

  private TourismListBinding(ConstraintLayout rootView,
      FrameLayout adContainer, AppBarLayout appbar, RecyclerView rv,
      MaterialTextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.list = rv;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TourismListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tourism_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TourismListBinding bind(View rootView) {
    // Holds the id currently searched; if `rv` is missing the message names `rv`, and `title` is
    // never looked up.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout` or this cast throws after all four views were found.
      return new TourismListBinding((ConstraintLayout) rootView, adContainer, appbar, rv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than by its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
