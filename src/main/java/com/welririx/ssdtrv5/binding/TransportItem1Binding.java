/*
 * Wraps the transport_item1 layout, a LinearLayout root holding a duration text, a station text
 * and a TimeLineView, and exposes them as final fields. inflate creates the tree and hands it to
 * bind. bind looks up the three children in order and throws as soon as one is missing, so any
 * binding it returns has all three views.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.ui.transport.view.TimeLineView;
import com.google.android.material.textview.MaterialTextView;

public final class TransportItem1Binding {
  /**
   * Same object as the view handed to bind, cast to LinearLayout. A root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView durationText;

  @NonNull
  public final MaterialTextView stationText;

  @NonNull
  public final TimeLineView timelineView;

  private TransportItem1Binding(@NonNull LinearLayout rootView, @NonNull MaterialTextView durationText,
      @NonNull MaterialTextView stationText, @NonNull TimeLineView timelineView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.stationText = stationText;
    this.timelineView = timelineView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TransportItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching, if asked for,
    // happens on the next line, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.transport_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view. If stationTv is
    // absent, id is R.id.stationTv and timelineView is never searched.
    missingId: {
      id = R.id.durationTv;
      MaterialTextView durationText = (MaterialTextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.stationTv;
      MaterialTextView stationText = (MaterialTextView) rootView.findViewById(id);
      if (stationText == null) {
        break missingId;
      }

      id = R.id.timelineView;
      TimeLineView timelineView = (TimeLineView) rootView.findViewById(id);
      if (timelineView == null) {
        break missingId;
      }

      // The same cast as in the constructor call below, so a non-LinearLayout root fails here
      // before anything is built.
      LinearLayout root = (LinearLayout) rootView;

      return new TransportItem1Binding((LinearLayout) rootView, durationText, stationText,
          timelineView, root);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
