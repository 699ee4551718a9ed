/*
 * Binds the cost header layout to typed fields. `inflate` builds the view tree from
 * `R.layout.info_cost_item_header` and passes its root to `bind`. `bind` looks up seven child ids
 * in a fixed order: `c1`, `c2`, `costHeaderTv1`, `costHeaderTv2`, `costTitle1`, `costTitle2`,
 * `subtitle`. It returns an instance holding the root and the four header and title text views.
 * The first id not found stops the lookups and ends in a `NullPointerException` that names that
 * id. The fields are final, so a binding always points at the views it was built with.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CostHeaderBinding {
  /**
   * The root is typed as `ConstraintLayout` because `bind` casts the passed view to it; a root of
   * any other type fails with a `ClassCastException` before the constructor runs.
   */
  private final ConstraintLayout rootView;

  public final MaterialTextView costHeaderTv1;

  public final MaterialTextView costHeaderTv2;

  public final MaterialTextView costTitle1;

  public final MaterialTextView costTitle2;

  private CostHeaderBinding(ConstraintLayout rootView,
      MaterialCardView card1,
      MaterialCardView card2,
      MaterialTextView costHeaderTv1, MaterialTextView costHeaderTv2,
      MaterialTextView costTitle1, MaterialTextView costTitle2,
      MaterialTextView subtitle) {
    this.rootView = rootView;
    this.costHeaderTv1 = costHeaderTv1;
    this.costHeaderTv2 = costHeaderTv2;
    this.costTitle1 = costTitle1;
    this.costTitle2 = costTitle2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CostHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so the inflater only uses `parent` for layout
    // params; it is then added by hand. When `attachToParent` is true, `parent` must be non-null
    // or `addView` throws.
    View root = inflater.inflate(R.layout.info_cost_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CostHeaderBinding bind(View rootView) {
    // `id` always holds the last id tried, so after a break out of the labelled block it names the
    // view that was missing, e.g. `R.id.costTitle1` if the first four lookups succeeded.
    int id;
    missingId: {
      id = R.id.c1;
      MaterialCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.c2;
      MaterialCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.costHeaderTv1;
      MaterialTextView costHeaderTv1 = rootView.findViewById(id);
      if (costHeaderTv1 == null) {
        break missingId;
      }

      id = R.id.costHeaderTv2;
      MaterialTextView costHeaderTv2 = rootView.findViewById(id);
      if (costHeaderTv2 == null) {
        break missingId;
      }

      id = R.id.costTitle1;
      MaterialTextView costTitle1 = rootView.findViewById(id);
      if (costTitle1 == null) {
        break missingId;
      }

      id = R.id.costTitle2;
      MaterialTextView costTitle2 = rootView.findViewById(id);
      if (costTitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // All seven lookups succeeded here, so the constructor only receives non-null views.
      return new CostHeaderBinding((ConstraintLayout) rootView, card1, card2, costHeaderTv1, costHeaderTv2,
          costTitle1, costTitle2, subtitle);
    }
    // `getResourceName` turns the numeric id into its resource name so the message says which view
    // the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
