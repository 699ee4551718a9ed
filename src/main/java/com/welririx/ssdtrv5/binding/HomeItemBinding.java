/*
 * Holds typed references to the icon and text of the home_item layout, made either by inflating
 * that layout or by looking the views up in an existing tree. inflate creates the view unattached,
 * adds it to the parent only when asked, and then always passes it to bind. bind checks each
 * required id in turn and either builds the holder or throws, naming the first id it could not
 * find.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.ssdtrv5.R;
import com.google.android.material.textview.MaterialTextView;

public final class HomeItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topMenuIcon;

  @NonNull
  public final MaterialTextView topMenuText;

  /**
   * The second LinearLayout is the same root object, cast again in bind, and no field keeps it.
   */
  private HomeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView topMenuIcon, @NonNull MaterialTextView topMenuText) {
    this.rootView = rootView;
    this.topMenuIcon = topMenuIcon;
    this.topMenuText = topMenuText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.topMenuIV;
      ImageView topMenuIcon = rootView.findViewById(id);
      if (topMenuIcon == null) {
        break missingId;
      }

      id = R.id.topMenuTV;
      MaterialTextView topMenuText = rootView.findViewById(id);
      if (topMenuText == null) {
        break missingId;
      }

      return new HomeItemBinding((LinearLayout) rootView, linearLayout, topMenuIcon, topMenuText);
    }
    // getResourceName returns the full package:type/entry name, so a missing topMenuTV gives a
    // message ending in "id/topMenuTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
