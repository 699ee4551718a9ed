/*
 * Holds the root ConstraintLayout of R.layout.home and typed references to its children, found by
 * id lookup instead of through ViewDataBinding. inflate builds the view tree and hands it to bind.
 * bind looks up each required id in a fixed order and either constructs the holder or throws,
 * naming the first id it could not find. Callers show getRoot and reach the children through the
 * public fields.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import io.github.florent37.shapeofview.shapes.ArcView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import egolabsapps.basicodemine.videolayout.VideoLayout;

public final class HomeBinding {
  /**
   * The view that bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateTv;

  @NonNull
  public final MaterialCardView directoryButton;

  @NonNull
  public final MaterialCardView informationButton;

  @NonNull
  public final RecyclerView mainTopRV;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final MaterialCardView tourismButton;

  @NonNull
  public final VideoLayout videoLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcView,
      @NonNull MaterialTextView dateTv, @NonNull MaterialCardView directoryButton,
      @NonNull Guideline guideline, @NonNull MaterialCardView informationButton,
      @NonNull RecyclerView mainTopRV, @NonNull ImageView profileButton,
      @NonNull MaterialTextView title, @NonNull ArcView top, @NonNull MaterialCardView tourismButton,
      @NonNull VideoLayout videoLayout, @NonNull MaterialTextView xx,
      @NonNull MaterialTextView xx1, @NonNull MaterialTextView xx2) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.directoryButton = directoryButton;
    this.informationButton = informationButton;
    this.mainTopRV = mainTopRV;
    this.profileButton = profileButton;
    this.tourismButton = tourismButton;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters; attaching
    // happens by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // looked up. arcView, guideline, title, top, xx, xx1 and xx2 have no field but are still
    // required, so a layout without any of them makes bind throw.
    missingId: {
      id = R.id.arcView;
      ArcView arcView = rootView.findViewById(id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      MaterialTextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.directoryButton;
      MaterialCardView directoryButton = rootView.findViewById(id);
      if (directoryButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.informationButton;
      MaterialCardView informationButton = rootView.findViewById(id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.mainTopRV;
      RecyclerView mainTopRV = rootView.findViewById(id);
      if (mainTopRV == null) {
        break missingId;
      }

      id = R.id.profileButton;
      ImageView profileButton = rootView.findViewById(id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ArcView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tourismButton;
      MaterialCardView tourismButton = rootView.findViewById(id);
      if (tourismButton == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      VideoLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.xx;
      MaterialTextView xx = rootView.findViewById(id);
      if (xx == null) {
        break missingId;
      }

      id = R.id.xx1;
      MaterialTextView xx1 = rootView.findViewById(id);
      if (xx1 == null) {
        break missingId;
      }

      id = R.id.xx2;
      MaterialTextView xx2 = rootView.findViewById(id);
      if (xx2 == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed. The cast needs rootView itself to be a
      // ConstraintLayout; any other type throws ClassCastException.
      return new HomeBinding((ConstraintLayout) rootView, arcView, dateTv, directoryButton,
          guideline, informationButton, mainTopRV, profileButton, title, top, tourismButton,
          videoLayout, xx, xx1, xx2);
    }
    // Turns the numeric id into its resource name for the message. For example, if dateTv is the
    // first view not found, id equals R.id.dateTv and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
