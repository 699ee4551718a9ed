/*
 * Gives typed access to the directory_list layout: an ad container, a district label, a
 * RecyclerView and a title under a ConstraintLayout root. inflate creates the tree, adds it to the
 * parent only on request, then calls bind. bind requires all five IDs to resolve before it builds
 * the binding; otherwise it throws a NullPointerException naming the first ID that failed.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.google.android.material.textview.MaterialTextView;

public final class DirectoryListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialTextView directoryDistrictTv;

  @NonNull
  public final RecyclerView directoryRV;

  @NonNull
  public final MaterialTextView title;

  /**
   * Takes five child views but keeps four. containerLayout must still exist, or bind throws before
   * this constructor is reached.
   */
  private DirectoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout containerLayout,
      @NonNull MaterialTextView directoryDistrictTv, @NonNull RecyclerView directoryRV,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.directoryDistrictTv = directoryDistrictTv;
    this.directoryRV = directoryRV;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view itself, and addView then attaches
    // it once if asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.directory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DirectoryListBinding.bind(root);
  }

  @NonNull
  public static DirectoryListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Each failed check breaks out with id set to the ID just tried. Reaching the return means all
    // five views were found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.directoryDistrictTv;
      MaterialTextView directoryDistrictTv = rootView.findViewById(id);
      if (directoryDistrictTv == null) {
        break missingId;
      }

      id = R.id.directoryRV;
      RecyclerView directoryRV = rootView.findViewById(id);
      if (directoryRV == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout. A child
      // found under a matching ID but of another view type fails the same way at its assignment.
      return new DirectoryListBinding((ConstraintLayout) rootView, adContainer, containerLayout,
          directoryDistrictTv, directoryRV, title);
    }
    // Resources.getResourceName throws NotFoundException if the ID has no name, which would
    // replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
