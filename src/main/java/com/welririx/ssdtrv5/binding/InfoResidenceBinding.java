/*
 * Binds `R.layout.info_residence`, whose six rows are sub-layouts, each wrapped in its own binding
 * class. For each row, `bind` finds the row's view by id and fails if it is absent. It then passes
 * that view to the row binding's `bind`, which resolves the row's own children. Lookups run in the
 * order `appBar`, `r1` to `r6`, `sourceTv`, `title`. The first missing id ends in a
 * `NullPointerException` naming it. The row bindings and the title become final fields.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class InfoResidenceBinding {
  private final ConstraintLayout rootView;

  /**
   * Each row field is the binding returned for the matching `r` id, so `row1` wraps the view found
   * under `R.id.r1`.
   */
  public final TransportRoute1Binding row1;

  public final TransportRoute2Binding row2;

  public final TransportRoute3Binding row3;

  public final TransportRoute4Binding row4;

  public final R5PanelBinding row5;

  public final R6PanelBinding row6;

  public final MaterialTextView title;

  private InfoResidenceBinding(ConstraintLayout rootView, AppBarLayout appbar,
      TransportRoute1Binding r1, TransportRoute2Binding r2,
      TransportRoute3Binding r3, TransportRoute4Binding r4,
      R5PanelBinding r5, R6PanelBinding r6, MaterialTextView sourceTv,
      MaterialTextView title) {
    this.rootView = rootView;
    this.row1 = r1;
    this.row2 = r2;
    this.row3 = r3;
    this.row4 = r4;
    this.row5 = r5;
    this.row6 = r6;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InfoResidenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_residence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoResidenceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.r1;
      // Looked up as a plain `View` because the typed access comes from the nested binding built
      // just below.
      View r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }
      // The nested `bind` runs only on the row's view, so its ids are searched within that row;
      // any exception it throws propagates out of this method uncaught.
      TransportRoute1Binding binding_r1 = TransportRoute1Binding.bind(r1);

      id = R.id.r2;
      View r2 = rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }
      // Each row is bound right after its own lookup, so a failure in row 2 happens before `r3` is
      // searched.
      TransportRoute2Binding binding_r2 = TransportRoute2Binding.bind(r2);

      id = R.id.r3;
      View r3 = rootView.findViewById(id);
      if (r3 == null) {
        break missingId;
      }
      TransportRoute3Binding binding_r3 = TransportRoute3Binding.bind(r3);

      id = R.id.r4;
      View r4 = rootView.findViewById(id);
      if (r4 == null) {
        break missingId;
      }
      TransportRoute4Binding binding_r4 = TransportRoute4Binding.bind(r4);

      id = R.id.r5;
      View r5 = rootView.findViewById(id);
      if (r5 == null) {
        break missingId;
      }
      R5PanelBinding binding_r5 = R5PanelBinding.bind(r5);

      id = R.id.r6;
      View r6 = rootView.findViewById(id);
      if (r6 == null) {
        break missingId;
      }
      // Rows 5 and 6 use panel bindings rather than transport-route bindings, but are resolved the
      // same way.
      R6PanelBinding binding_r6 = R6PanelBinding.bind(r6);

      id = R.id.sourceTv;
      MaterialTextView sourceTv = rootView.findViewById(id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every id was found and every row binding was built.
      return new InfoResidenceBinding((ConstraintLayout) rootView, appbar, binding_r1, binding_r2,
          binding_r3, binding_r4, binding_r5, binding_r6, sourceTv, title);
    }
    // Resolves the last id tried, which could be a row id or one of the text views, into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
