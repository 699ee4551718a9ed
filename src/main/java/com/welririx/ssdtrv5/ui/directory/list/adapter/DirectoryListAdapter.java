/*
 * Binds live Firestore query results of DirectoryItem into RecyclerView cards and passes card taps
 * to a callback supplied by the caller. FirestoreRecyclerAdapter supplies the items and their
 * snapshots. onCreateViewHolder inflates one DirectoryItemBinding per holder. onBindViewHolder
 * fills in the title, description, area and rating and attaches an ItemClickListener. Every data
 * change dismisses the LoadingDialog and shows or hides the optional empty view according to the
 * item count.
 */
package com.welririx.ssdtrv5.ui.directory.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.binding.DirectoryItemBinding;
import com.welririx.ssdtrv5.model.DirectoryItem;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * RecyclerView adapter for directory items backed by Firestore query results.
 */
public final class DirectoryListAdapter
    extends FirestoreRecyclerAdapter<DirectoryItem, DirectoryListAdapter.ViewHolder> {

  /**
   * Receives the tapped item and its card view; ItemClickListener reads it through getListener
   * when the click happens.
   */
  private Function2<? super DirectoryItem, ? super View, Unit> listener;

  // Shown when the result set is empty; may be null.
  private final TextView emptyView;

  public DirectoryListAdapter(
      Function2<? super DirectoryItem, ? super View, Unit> listener,
      FirestoreRecyclerOptions<DirectoryItem> options,
      TextView emptyView) {
    super(options);
    this.listener = listener;
    this.emptyView = emptyView;
  }

  /**
   * Unchecked cast that narrows the wildcard types, so callers can invoke the listener with a
   * DirectoryItem and a View.
   */
  public final Function2<DirectoryItem, View, Unit> getListener() {
    return (Function2<DirectoryItem, View, Unit>) listener;
  }

  protected void onBindViewHolder(DirectoryListAdapter.ViewHolder holder, int position,
      DirectoryItem directory) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(directory, "directory");

    // The document ID at this position, not a field of the item, becomes the card's transition
    // name.
    DocumentSnapshot snapshot = getSnapshots().getSnapshot(position);
    Intrinsics.checkNotNullExpressionValue(snapshot, "this@DirectoryListAdapte…ots.getSnapshot(position)");
    String id = snapshot.getId();
    Intrinsics.checkNotNullExpressionValue(id, "this@DirectoryListAdapte….getSnapshot(position).id");
    final DirectoryItemBinding binding = holder.getBinding();
    TextView listTitle = binding.listTitle;
    Intrinsics.checkNotNullExpressionValue(listTitle, "listTitle");
    listTitle.setText(directory.getName());
    TextView listDescription = binding.listDescription;
    Intrinsics.checkNotNullExpressionValue(listDescription, "listDescription");
    listDescription.setText(directory.getShort_description());
    TextView listArea = binding.listArea;
    Intrinsics.checkNotNullExpressionValue(listArea, "listArea");
    listArea.setText(directory.getArea());
    TextView listRatingText = binding.listRatingText;
    Intrinsics.checkNotNullExpressionValue(listRatingText, "listRatingText");
    // Converted with String.valueOf, so an average of 4.5 shows as "4.5".
    listRatingText.setText(String.valueOf(directory.getAvgRating()));
    // A fresh listener is created on each bind, so a recycled card reports the item it currently
    // shows.
    binding.cardView.setOnClickListener(new ItemClickListener(binding, this, directory, id));
    FrameLayout cardView = binding.cardView;
    Intrinsics.checkNotNullExpressionValue(cardView, "cardView");
    cardView.setTransitionName(id);

  }

  public DirectoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Passes false for attaching to the parent because RecyclerView adds the item view itself.
    DirectoryItemBinding binding = DirectoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "DirectoryItemBinding.inf….context), parent, false)");
    return new DirectoryListAdapter.ViewHolder(binding);
  }

  public void onDataChanged() {
    super.onDataChanged();
    // With no items the empty view, when present, is shown; it is hidden again once items arrive.
    if (getItemCount() == 0) {
      // The dialog is dismissed on both branches, so any data change, empty or not, ends the
      // loading indicator.
      LoadingDialog.companion.dismiss();
      if (emptyView != null) {
        emptyView.setVisibility(View.VISIBLE);
      }
      LoadingDialog.companion.dismiss();
    } else {
      LoadingDialog.companion.dismiss();
      if (emptyView != null) {
        emptyView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * ViewHolder for DirectoryItem.
   */
  static public final class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Inflated in onCreateViewHolder; its root is passed to super as the item view.
     */
    private final DirectoryItemBinding binding;

    public ViewHolder(DirectoryItemBinding b) {
      super(b.getRoot());
      binding = b;
    }

    public final DirectoryItemBinding getBinding() {
      return binding;
    }
  }
}
