/*
 * Gives typed access to the views of the directory_item layout, whose root is a MaterialCardView
 * holding four text views. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by ID and builds a binding only when every child is present. If any child is missing,
 * bind throws a NullPointerException that names the first missing ID.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.ssdtrv5.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DirectoryItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView listArea;

  @NonNull
  public final MaterialTextView listDescription;

  @NonNull
  public final MaterialTextView listRatingText;

  @NonNull
  public final MaterialTextView listTitle;

  private DirectoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView listArea,
      @NonNull MaterialTextView listDescription, @NonNull MaterialTextView listRatingText,
      @NonNull MaterialTextView listTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.listArea = listArea;
    this.listDescription = listDescription;
    this.listRatingText = listRatingText;
    this.listTitle = listTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view, but a non-null parent still
    // supplies the root's layout params. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.directory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DirectoryItemBinding.bind(root);
  }

  /**
   * The root must itself be a MaterialCardView, because it is cast before any child lookup and a
   * mismatch throws ClassCastException. findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static DirectoryItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // id always holds the ID just tried, so breaking out of this block leaves the failing ID in
    // place for the message.
    missingId: {
      id = R.id.listArea;
      TextView listArea = rootView.findViewById(id);
      if (listArea == null) {
        break missingId;
      }

      id = R.id.listDescription;
      MaterialTextView listDescription = rootView.findViewById(id);
      if (listDescription == null) {
        break missingId;
      }

      id = R.id.listRatingText;
      MaterialTextView listRatingText = rootView.findViewById(id);
      if (listRatingText == null) {
        break missingId;
      }

      id = R.id.listTitle;
      MaterialTextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      return new DirectoryItemBinding((MaterialCardView) rootView, cardView, listArea,
          listDescription, listRatingText, listTitle);
    }
    // getResourceName turns the number into a name of the form package:type/entry. A missing title
    // therefore yields a message ending in id/listTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
