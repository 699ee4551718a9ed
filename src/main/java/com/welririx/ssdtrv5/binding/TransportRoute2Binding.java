/*
 * Checks that a view tree holds the five views of an expandable route panel: a container, an
 * ExpansionLayout, a header indicator image, an ExpansionHeader and the r2Button text. It exposes
 * that text as routeButton. There is no inflate, so callers pass an already built tree to bind,
 * and its root must be a LinearLayout.
 */
package com.welririx.ssdtrv5.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.welririx.ssdtrv5.R;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TransportRoute2Binding {
  /**
   * Holds the MaterialTextView found under r2Button, which is the only lookup that differs from
   * the other route bindings.
   */
  @NonNull
  public final MaterialTextView routeButton;

  private TransportRoute2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ExpansionLayout expansionLayout,
      @NonNull AppCompatImageView headerIndicator, @NonNull MaterialTextView routeButton,
      @NonNull ExpansionHeader sampleHeader) {
    this.routeButton = routeButton;
  }

  @NonNull
  public static TransportRoute2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step records its id before searching, so the break carries the failing id out. If
    // container is absent, id is R.id.container and none of the other four ids is searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = (ExpansionLayout) rootView.findViewById(id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.headerIndicator;
      AppCompatImageView headerIndicator = (AppCompatImageView) rootView.findViewById(id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.id.r2Button;
      MaterialTextView routeButton = (MaterialTextView) rootView.findViewById(id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.sampleHeader;
      ExpansionHeader sampleHeader = (ExpansionHeader) rootView.findViewById(id);
      if (sampleHeader == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type, even when
      // every lookup succeeded.
      return new TransportRoute2Binding((LinearLayout) rootView, container, expansionLayout,
          headerIndicator, routeButton, sampleHeader);
    }
    // Converts the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
