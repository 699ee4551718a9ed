/*
 * Holds typed references to the views of the directory layout, so callers reach its buttons
 * without repeated lookups. inflate builds the view tree from R.layout.directory, adds it to a
 * parent when asked, and hands the root to bind. bind looks up each required ID in a fixed order
 * and either builds the binding or throws on the first ID it cannot find. getRoot returns the root
 * passed to bind, which must be a ConstraintLayout.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from the static bind or inflate, because the constructor is private; each
 * public field is final and set once there.
 */
public final class DirectoryBinding {
  /**
   * This is the view handed to bind; because bind casts it, a root that is not a ConstraintLayout
   * fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView beautyCenterButton;

  @NonNull
  public final MaterialTextView consultingButton;

  @NonNull
  public final MaterialTextView gymsButton;

  @NonNull
  public final MaterialTextView hairTransplantButton;

  @NonNull
  public final MaterialTextView healthCenterButton;

  @NonNull
  public final MaterialTextView hospitalsButton;

  @NonNull
  public final MaterialTextView institutesButton;

  @NonNull
  public final MaterialTextView librariesButton;

  @NonNull
  public final MaterialTextView mallButton;

  @NonNull
  public final MaterialTextView realEstateButton;

  @NonNull
  public final MaterialTextView restaurantButton;

  @NonNull
  public final MaterialTextView schoolsButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView tourismAgenciesButton;

  @NonNull
  public final MaterialTextView universitiesButton;

  private DirectoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView backButton, @NonNull MaterialTextView beautyCenterButton,
      @NonNull MaterialTextView consultingButton, @NonNull MaterialTextView gymsButton,
      @NonNull MaterialTextView hairTransplantButton, @NonNull MaterialTextView healthCenterButton,
      @NonNull MaterialTextView hospitalsButton, @NonNull MaterialTextView institutesButton,
      @NonNull MaterialTextView librariesButton, @NonNull MaterialTextView mallButton,
      @NonNull MaterialTextView realEstateButton, @NonNull MaterialTextView restaurantButton,
      @NonNull MaterialTextView schoolsButton, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView tourismAgenciesButton,
      @NonNull MaterialTextView universitiesButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.beautyCenterButton = beautyCenterButton;
    this.consultingButton = consultingButton;
    this.gymsButton = gymsButton;
    this.hairTransplantButton = hairTransplantButton;
    this.healthCenterButton = healthCenterButton;
    this.hospitalsButton = hospitalsButton;
    this.institutesButton = institutesButton;
    this.librariesButton = librariesButton;
    this.mallButton = mallButton;
    this.realEstateButton = realEstateButton;
    this.restaurantButton = restaurantButton;
    this.schoolsButton = schoolsButton;
    this.scrollView = scrollView;
    this.tourismAgenciesButton = tourismAgenciesButton;
    this.universitiesButton = universitiesButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned View is
    // the layout root rather than the parent; passing parent still lets the inflater build layout
    // params for it.
    View root = inflater.inflate(R.layout.directory, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs its lookups on the inflated root alone, whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static DirectoryBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when the labeled block is left by break it names
    // the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, and the return inside it runs only when all
    // succeed, so the code after the block is reached only for a missing view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.beautyCenterButton;
      MaterialTextView beautyCenterButton = rootView.findViewById(id);
      if (beautyCenterButton == null) {
        break missingId;
      }

      id = R.id.consultingButton;
      MaterialTextView consultingButton = rootView.findViewById(id);
      if (consultingButton == null) {
        break missingId;
      }

      // Example: if the layout has no gymsButton, id is R.id.gymsButton when the block is left,
      // the lookups from hairTransplantButton onward never run, and the exception names
      // gymsButton.
      id = R.id.gymsButton;
      MaterialTextView gymsButton = rootView.findViewById(id);
      if (gymsButton == null) {
        break missingId;
      }

      id = R.id.hairTransplantButton;
      MaterialTextView hairTransplantButton = rootView.findViewById(id);
      if (hairTransplantButton == null) {
        break missingId;
      }

      id = R.id.healthCenterButton;
      MaterialTextView healthCenterButton = rootView.findViewById(id);
      if (healthCenterButton == null) {
        break missingId;
      }

      id = R.id.hospitalsButton;
      MaterialTextView hospitalsButton = rootView.findViewById(id);
      if (hospitalsButton == null) {
        break missingId;
      }

      id = R.id.institutesButton;
      MaterialTextView institutesButton = rootView.findViewById(id);
      if (institutesButton == null) {
        break missingId;
      }

      id = R.id.librariesButton;
      MaterialTextView librariesButton = rootView.findViewById(id);
      if (librariesButton == null) {
        break missingId;
      }

      id = R.id.mallButton;
      MaterialTextView mallButton = rootView.findViewById(id);
      if (mallButton == null) {
        break missingId;
      }

      id = R.id.realEstateButton;
      MaterialTextView realEstateButton = rootView.findViewById(id);
      if (realEstateButton == null) {
        break missingId;
      }

      id = R.id.restaurantButton;
      MaterialTextView restaurantButton = rootView.findViewById(id);
      if (restaurantButton == null) {
        break missingId;
      }

      id = R.id.schoolsButton;
      MaterialTextView schoolsButton = rootView.findViewById(id);
      if (schoolsButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tourismAgenciesButton;
      MaterialTextView tourismAgenciesButton = rootView.findViewById(id);
      if (tourismAgenciesButton == null) {
        break missingId;
      }

      id = R.id.universitiesButton;
      MaterialTextView universitiesButton = rootView.findViewById(id);
      if (universitiesButton == null) {
        break missingId;
      }

      // The cast assumes the root of the directory layout is a ConstraintLayout, and the arguments
      // must follow the private constructor's parameter order, because most of them share the
      // MaterialTextView type and a swap would still compile.
      return new DirectoryBinding((ConstraintLayout) rootView, appBar, backButton, beautyCenterButton,
          consultingButton, gymsButton, hairTransplantButton, healthCenterButton, hospitalsButton,
          institutesButton, librariesButton, mallButton, realEstateButton, restaurantButton,
          schoolsButton, scrollView, title, tourismAgenciesButton, universitiesButton);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
