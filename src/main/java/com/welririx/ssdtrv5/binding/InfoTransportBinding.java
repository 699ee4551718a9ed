/*
 * Gives typed access to the four kart images and the title of the info_transport layout. inflate
 * creates the view tree from R.layout.info_transport, adds it to a parent when asked, and passes
 * the root to bind. bind looks up each required ID in order and either builds the binding or
 * throws, naming the first missing ID.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class InfoTransportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kart1;

  @NonNull
  public final ImageView kart2;

  @NonNull
  public final ImageView kart3;

  @NonNull
  public final ImageView kart4;

  @NonNull
  public final MaterialTextView title;

  /**
   * Reached only from bind after every lookup returned a view.
   */
  private InfoTransportBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView kart1, @NonNull ImageView kart2, @NonNull ImageView kart3,
      @NonNull ImageView kart4, @NonNull MaterialTextView t1, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.kart1 = kart1;
    this.kart2 = kart2;
    this.kart3 = kart3;
    this.kart4 = kart4;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, and parent, when
    // given, only supplies layout params here; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.info_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoTransportBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's ID; for example, a missing kart3
    // leaves id equal to R.id.kart3 and skips the lookups for kart4, t1 and title.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.kart1;
      ImageView kart1 = rootView.findViewById(id);
      if (kart1 == null) {
        break missingId;
      }

      id = R.id.kart2;
      ImageView kart2 = rootView.findViewById(id);
      if (kart2 == null) {
        break missingId;
      }

      id = R.id.kart3;
      ImageView kart3 = rootView.findViewById(id);
      if (kart3 == null) {
        break missingId;
      }

      id = R.id.kart4;
      ImageView kart4 = rootView.findViewById(id);
      if (kart4 == null) {
        break missingId;
      }

      id = R.id.t1;
      MaterialTextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new InfoTransportBinding((ConstraintLayout) rootView, appBar, kart1, kart2, kart3,
          kart4, t1, title);
    }
    // Resolves the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
