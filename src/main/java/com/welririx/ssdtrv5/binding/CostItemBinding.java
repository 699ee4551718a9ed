/*
 * Binds `R.layout.info_cost_item`, whose root is a `LinearLayout`, to a title and a value text
 * view. `inflate` creates the tree and delegates to `bind`. `bind` finds `costTitle` and then
 * `costValue`, throwing a `NullPointerException` that names the first id it cannot find.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.textview.MaterialTextView;

public final class CostItemBinding {
  private final LinearLayout rootView;

  public final MaterialTextView costTitle;

  public final MaterialTextView costValue;

  private CostItemBinding(LinearLayout rootView, MaterialTextView costTitle,
      MaterialTextView costValue) {
    this.rootView = rootView;
    this.costTitle = costTitle;
    this.costValue = costValue;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CostItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_cost_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CostItemBinding bind(View rootView) {
    // Set before each lookup so the error path can report which of the two ids was absent.
    int id;
    missingId: {
      id = R.id.costTitle;
      MaterialTextView costTitle = rootView.findViewById(id);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.costValue;
      MaterialTextView costValue = rootView.findViewById(id);
      if (costValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a `LinearLayout`; any other root throws
      // a `ClassCastException` here, after both children were found.
      return new CostItemBinding((LinearLayout) rootView, costTitle, costValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
