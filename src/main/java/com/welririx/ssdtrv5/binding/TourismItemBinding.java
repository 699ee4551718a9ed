/*
 * Binds `R.layout.tourism_item`, whose root is a `FrameLayout` holding an icon and a text view.
 * `inflate` creates the tree and delegates to `bind`. `bind` finds `iv`, casts the root, then
 * finds `tv`, throwing a `NullPointerException` that names the first missing id.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welririx.ssdtrv5.R;
import com.google.android.material.textview.MaterialTextView;

public final class TourismItemBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  /**
   * Refers to the same `FrameLayout` as `rootView`, since `bind` passes the root for both.
   */
  public final FrameLayout container;

  public final MaterialTextView text;

  private TourismItemBinding(FrameLayout rootView, ImageView icv,
      FrameLayout container, MaterialTextView tv) {
    this.rootView = rootView;
    this.icon = icv;
    this.container = container;
    this.text = tv;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static TourismItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tourism_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TourismItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icv = rootView.findViewById(id);
      if (icv == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a `FrameLayout` throws a
      // `ClassCastException` before `tv` is searched.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv;
      MaterialTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // `container` is passed twice, once as the root and once as the container field.
      return new TourismItemBinding(container, icv, container, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
