/*
 * Binds `R.layout.info_cost_item_title`, whose root view is itself a `MaterialCardView`, to a
 * single header text view. `inflate` creates the tree and calls `bind`, which throws a
 * `NullPointerException` naming `costHeaderTv` when that view is absent.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welririx.ssdtrv5.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CostTitleBinding {
  private final MaterialCardView rootView;

  public final MaterialTextView costHeaderTv;

  private CostTitleBinding(MaterialCardView rootView,
      MaterialTextView costHeaderTv) {
    this.rootView = rootView;
    this.costHeaderTv = costHeaderTv;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CostTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_cost_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required, so the only failure paths are a missing `costHeaderTv` or a root
   * that is not a `MaterialCardView`.
   */
  public static CostTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.costHeaderTv;
      MaterialTextView costHeaderTv = rootView.findViewById(id);
      if (costHeaderTv == null) {
        break missingId;
      }

      // The card is the root view itself rather than a looked-up child, so it needs no id check.
      return new CostTitleBinding((MaterialCardView) rootView, costHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
