/*
 * Wraps the transport_item_header layout, a MaterialCardView holding a map button and several
 * label and value texts, and exposes six of its views as final fields. inflate creates the tree
 * and passes it to bind. bind looks up ten ids in a fixed order, throws on the first one missing,
 * and then hands them all to the private constructor by position. The constructor's parameter
 * names differ from bind's variable names, so which view lands in which field depends only on
 * argument position, as noted on the fields.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.ssdtrv5.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TransportItemHeaderBinding {
  /**
   * Same object as the card view handed to bind. A root that is not a MaterialCardView makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Receives the third constructor argument, which bind fills with the view found under
   * durationValueTv, not durationTv.
   */
  @NonNull
  public final MaterialTextView durationText;

  /**
   * Receives the fifth constructor argument, which is the view bind finds under feeValueTv.
   */
  @NonNull
  public final MaterialTextView durationValueText;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final MaterialTextView operationHoursValueText;

  /**
   * Receives the ninth argument, the view under stationNameTv. stationValueText below gets the
   * eleventh, the view under stationValueTv.
   */
  @NonNull
  public final MaterialTextView stationNameText;

  @NonNull
  public final MaterialTextView stationValueText;

  private TransportItemHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView durationTv, @NonNull MaterialTextView durationText,
      @NonNull MaterialTextView feeTv, @NonNull MaterialTextView durationValueText,
      @NonNull MaterialButton mapButton, @NonNull MaterialTextView operationHoursTv,
      @NonNull MaterialTextView operationHoursValueText, @NonNull MaterialTextView stationNameText,
      @NonNull MaterialTextView stationTv, @NonNull MaterialTextView stationValueText,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.durationValueText = durationValueText;
    this.mapButton = mapButton;
    this.operationHoursValueText = operationHoursValueText;
    this.stationNameText = stationNameText;
    this.stationValueText = stationValueText;
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static TransportItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card the parent's layout params. The
    // attach is a separate step below.
    View root = inflater.inflate(R.layout.transport_item_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first missing view.
    // If feeTv is absent, id is R.id.feeTv and the seven ids after it are never searched.
    missingId: {
      id = R.id.durationTv;
      MaterialTextView durationText = (MaterialTextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.durationValueTv;
      MaterialTextView durationValueText = (MaterialTextView) rootView.findViewById(id);
      if (durationValueText == null) {
        break missingId;
      }

      // A missing feeTv makes bind throw, the same as any of the other nine ids.
      id = R.id.feeTv;
      MaterialTextView feeText = (MaterialTextView) rootView.findViewById(id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.feeValueTv;
      MaterialTextView feeValueText = (MaterialTextView) rootView.findViewById(id);
      if (feeValueText == null) {
        break missingId;
      }

      id = R.id.mapButton;
      MaterialButton mapButton = (MaterialButton) rootView.findViewById(id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.operationHoursTv;
      MaterialTextView operationHoursText = (MaterialTextView) rootView.findViewById(id);
      if (operationHoursText == null) {
        break missingId;
      }

      id = R.id.operationHoursValueTv;
      MaterialTextView operationHoursValueText = (MaterialTextView) rootView.findViewById(id);
      if (operationHoursValueText == null) {
        break missingId;
      }

      id = R.id.stationNameTv;
      MaterialTextView stationNameText = (MaterialTextView) rootView.findViewById(id);
      if (stationNameText == null) {
        break missingId;
      }

      id = R.id.stationTv;
      MaterialTextView stationText = (MaterialTextView) rootView.findViewById(id);
      if (stationText == null) {
        break missingId;
      }

      id = R.id.stationValueTv;
      MaterialTextView stationValueText = (MaterialTextView) rootView.findViewById(id);
      if (stationValueText == null) {
        break missingId;
      }

      // The same cast as the first constructor argument, so a root of the wrong type fails here.
      MaterialCardView root = (MaterialCardView) rootView;

      // Argument order here decides the fields. Positions three and five carry the durationValueTv
      // and feeValueTv views into the fields durationText and durationValueText.
      return new TransportItemHeaderBinding((MaterialCardView) rootView, durationText,
          durationValueText, feeText, feeValueText, mapButton, operationHoursText,
          operationHoursValueText, stationNameText, stationText, stationValueText, root);
    }
    // The message names the missing id through its resource name, for example the one for feeTv in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
