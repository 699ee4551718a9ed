/*
 * Forwards a tap on a card to the adapter's listener, passing the bound item and the binding's
 * card view.
 */
package com.welririx.ssdtrv5.ui.directory.list.adapter;

import android.view.View;

import com.welririx.ssdtrv5.binding.DirectoryItemBinding;
import com.welririx.ssdtrv5.model.DirectoryItem;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ItemClickListener implements View.OnClickListener {

    final DirectoryItemBinding binding;

    final DirectoryListAdapter adapter;

    final DirectoryItem item;

    @Override
    public final void onClick(View view) {
      // Fetched on every click rather than captured at construction, so the adapter's listener at
      // click time is the one used.
      Function2<DirectoryItem, View, Unit> listener = adapter.getListener();
      MaterialCardView cardView = binding.cardView;
      Intrinsics.checkNotNullExpressionValue(cardView, "cardView");
      listener.invoke(item, cardView);
    }

    ItemClickListener(DirectoryItemBinding binding, DirectoryListAdapter adapter,
        DirectoryItem item, String id) {
      this.binding = binding;
      this.adapter = adapter;
      this.item = item;
    }
}
