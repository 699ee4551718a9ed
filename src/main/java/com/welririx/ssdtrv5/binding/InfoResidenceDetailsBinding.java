/*
 * Binds `R.layout.info_residence_details`: an ad container, an app bar, a title, a translate
 * control and a `WebView`. `inflate` creates the tree and hands it to `bind`. `bind` finds the
 * views in that order and throws a `NullPointerException` naming the first missing id. The
 * constructor keeps the root, the ad container, title, translate control and `WebView` as final
 * fields.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class InfoResidenceDetailsBinding {
  private final ConstraintLayout rootView;

  /**
   * A `FrameLayout` found under `R.id.adContainer`.
   */
  public final FrameLayout adContainer;

  public final MaterialTextView title;

  /**
   * Typed as a `MaterialTextView` rather than a button, so it offers only text-view and general
   * `View` methods.
   */
  public final MaterialTextView translateButton;

  /**
   * The `WebView` found in this layout; each binding instance refers to that one view for its
   * whole life.
   */
  public final WebView webView;

  private InfoResidenceDetailsBinding(ConstraintLayout rootView,
      FrameLayout adContainer, AppBarLayout appBar, MaterialTextView title,
      MaterialTextView translateButton, WebView webView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.title = title;
    this.translateButton = translateButton;
    this.webView = webView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InfoResidenceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_residence_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoResidenceDetailsBinding bind(View rootView) {
    // Holds the id being searched so the error path can name it, e.g. `R.id.translateButton` if
    // the first three lookups succeeded.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translateButton;
      MaterialTextView translateButton = rootView.findViewById(id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, otherwise this cast throws after all five views
      // were found.
      return new InfoResidenceDetailsBinding((ConstraintLayout) rootView, adContainer, appBar, title,
          translateButton, webView);
    }
    // Converts the last tried id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
