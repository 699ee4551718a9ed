/*
 * Binds `R.layout.tourism_list_item`, whose root is a `MaterialCardView` holding an icon and a
 * text view. `inflate` creates the tree and delegates to `bind`. `bind` finds `iv`, casts the root
 * to the card type, then finds `tv`, throwing a `NullPointerException` that names the first
 * missing id.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welririx.ssdtrv5.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TourismListItemBinding {
  private final MaterialCardView rootView;

  public final ImageView icon;

  /**
   * The same card object as `rootView`, because `bind` passes the root for both arguments.
   */
  public final MaterialCardView container;

  public final MaterialTextView text;

  private TourismListItemBinding(MaterialCardView rootView, ImageView icv,
      MaterialCardView container, MaterialTextView tv) {
    this.rootView = rootView;
    this.icon = icv;
    this.container = container;
    this.text = tv;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static TourismListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tourism_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TourismListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icv = rootView.findViewById(id);
      if (icv == null) {
        break missingId;
      }

      // The cast runs before `tv` is looked up, so a root of another type throws a
      // `ClassCastException` even when `tv` exists.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.tv;
      MaterialTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The card appears twice in the call: as the root and as the container.
      return new TourismListItemBinding(container, icv, container, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
