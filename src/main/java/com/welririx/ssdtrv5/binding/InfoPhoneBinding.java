/*
 * Binds `R.layout.info_phone`: a `LinearLayout` root, an app bar, nine emergency cards and a
 * title. `inflate` creates the tree and delegates to `bind`. `bind` looks the views up in order:
 * `appBar` first, then `em1` through `em9`, then `title`. It throws a `NullPointerException` for
 * the first missing id, so later ids are never searched. The constructor keeps the root, the nine
 * cards and the title as final fields.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class InfoPhoneBinding {
  private final LinearLayout rootView;

  /**
   * The nine card fields are filled positionally from `em1` through `em9`, so `emergency1Card` is
   * the view with id `em1` and so on up to `emergency9Card`.
   */
  public final MaterialCardView emergency1Card;

  public final MaterialCardView emergency2Card;

  public final MaterialCardView emergency3Card;

  public final MaterialCardView emergency4Card;

  public final MaterialCardView emergency5Card;

  public final MaterialCardView emergency6Card;

  public final MaterialCardView emergency7Card;

  public final MaterialCardView emergency8Card;

  public final MaterialCardView emergency9Card;

  public final MaterialTextView title;

  /**
   * The card arguments are matched by position; swapping two in the call from `bind` would
   * silently swap which card each field refers to.
   */
  private InfoPhoneBinding(LinearLayout rootView, AppBarLayout appbar,
      MaterialCardView em1, MaterialCardView em2, MaterialCardView em3,
      MaterialCardView em4, MaterialCardView em5, MaterialCardView em6,
      MaterialCardView em7, MaterialCardView em8, MaterialCardView em9,
      MaterialTextView title) {
    this.rootView = rootView;
    this.emergency1Card = em1;
    this.emergency2Card = em2;
    this.emergency3Card = em3;
    this.emergency4Card = em4;
    this.emergency5Card = em5;
    this.emergency6Card = em6;
    this.emergency7Card = em7;
    this.emergency8Card = em8;
    this.emergency9Card = em9;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InfoPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoPhoneBinding bind(View rootView) {
    // Tracks the id being searched; on a break it names the missing view, e.g. `R.id.em4` if the
    // app bar and the first three cards were found.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.em1;
      MaterialCardView em1 = rootView.findViewById(id);
      if (em1 == null) {
        break missingId;
      }

      id = R.id.em2;
      MaterialCardView em2 = rootView.findViewById(id);
      if (em2 == null) {
        break missingId;
      }

      id = R.id.em3;
      MaterialCardView em3 = rootView.findViewById(id);
      if (em3 == null) {
        break missingId;
      }

      id = R.id.em4;
      MaterialCardView em4 = rootView.findViewById(id);
      if (em4 == null) {
        break missingId;
      }

      id = R.id.em5;
      MaterialCardView em5 = rootView.findViewById(id);
      if (em5 == null) {
        break missingId;
      }

      id = R.id.em6;
      MaterialCardView em6 = rootView.findViewById(id);
      if (em6 == null) {
        break missingId;
      }

      id = R.id.em7;
      MaterialCardView em7 = rootView.findViewById(id);
      if (em7 == null) {
        break missingId;
      }

      id = R.id.em8;
      MaterialCardView em8 = rootView.findViewById(id);
      if (em8 == null) {
        break missingId;
      }

      id = R.id.em9;
      MaterialCardView em9 = rootView.findViewById(id);
      if (em9 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the root cast requires a
      // `LinearLayout` at the top of the layout.
      return new InfoPhoneBinding((LinearLayout) rootView, appbar, em1, em2, em3, em4, em5, em6, em7,
          em8, em9, title);
    }
    // Resolves the last tried id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
