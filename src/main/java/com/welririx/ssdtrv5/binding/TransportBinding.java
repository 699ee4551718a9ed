/*
 * Binds `R.layout.transport`: an app bar, a back control, a `RecyclerView`, a title and a
 * `BubbleTabBar`, all under a `ConstraintLayout` root. `inflate` creates the tree and delegates to
 * `bind`. `bind` looks the views up in that order and throws a `NullPointerException` naming the
 * first missing id. The back control, list and tab bar are kept as final fields next to the root.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.fxn.BubbleTabBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TransportBinding {
  private final ConstraintLayout rootView;

  /**
   * The back control is a `MaterialTextView` found under `R.id.backButton`, not a button widget.
   */
  public final MaterialTextView backButton;

  /**
   * The `RecyclerView` with id `rv`; the field name differs from the id.
   */
  public final RecyclerView list;

  /**
   * The tab bar from the `com.fxn` library, found under `R.id.transportTabBar`.
   */
  public final BubbleTabBar transportTabBar;

  private TransportBinding(ConstraintLayout rootView, AppBarLayout appbar,
      MaterialTextView back, RecyclerView rv, MaterialTextView title,
      BubbleTabBar tabBar) {
    this.rootView = rootView;
    this.backButton = back;
    this.list = rv;
    this.transportTabBar = tabBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TransportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransportBinding bind(View rootView) {
    // Holds the id being searched so the error path names the missing view, e.g.
    // `R.id.transportTabBar` when only the tab bar is absent.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.transportTabBar;
      BubbleTabBar tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast requires a
      // `ConstraintLayout`.
      return new TransportBinding((ConstraintLayout) rootView, appbar, back, rv, title, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the last id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
