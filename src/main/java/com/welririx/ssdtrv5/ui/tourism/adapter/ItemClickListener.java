/*
 * Click handler for one tourism list card. On click it fetches the adapter's current callback and
 * passes it the bound item, the item's Firestore document id and the card view, which the callback
 * can use for a shared-element transition.
 */
package com.welririx.ssdtrv5.ui.tourism.adapter;

import android.view.View;

import com.welririx.ssdtrv5.binding.TourismListItemBinding;
import com.welririx.ssdtrv5.model.TourismItem;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class ItemClickListener implements View.OnClickListener {
    final TourismListItemBinding binding;
    final TourismListAdapter adapter;
    final TourismItem tourism;
    final String id;

    @Override
    public final void onClick(View view) {
        // The callback is looked up at click time, not stored at construction, so the listener the
        // adapter holds when the user taps is the one invoked.
        Function3<TourismItem, String, View, Unit> listener = adapter.getListener();
        MaterialCardView containerCard = binding.container;
        listener.invoke(tourism, id, containerCard);
    }

    ItemClickListener(TourismListItemBinding binding, TourismListAdapter adapter,
                      TourismItem tourism, String id) {
        this.binding = binding;
        this.adapter = adapter;
        this.tourism = tourism;
        this.id = id;
    }
}
