/*
 * Feeds a RecyclerView with home menu entries. Each row inflates HomeItemBinding and shows the
 * entry's title, icon resource and background. A tap passes the entry's id to the function given
 * to setListener. The adapter keeps the constructor's list itself, so its size and items are read
 * live on every count and bind.
 */
package com.welririx.ssdtrv5.ui.home.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.binding.HomeItemBinding;
import com.welririx.ssdtrv5.model.HomeMenuItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    @Nullable
    private Function1<? super Integer, Unit> listener;
    private final List<HomeMenuItem> items;

    public void onBindViewHolder(@NotNull MenuAdapter.MenuViewHolder holder,
                                 int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HomeMenuItem item = this.items.get(position);
        HomeItemBinding binding = holder.getBinding();

        // Set on every bind, replacing the click handler a recycled row had for its previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                Function1<? super Integer, Unit> currentListener = MenuAdapter.this.listener;
                if (currentListener != null) {
                    // Uses the item captured at bind time, so if the list changes without a
                    // rebind, the tap reports the old id.
                    currentListener.invoke(item.getId());
                }
            }
        });
        TextView titleText = binding.topMenuText;
        Intrinsics.checkNotNullExpressionValue(titleText, "topMenuTV");
        titleText.setText(item.getTitle());

        ImageView iconView = binding.topMenuIcon;
        iconView.setImageResource(item.getImage());
        // Image and background are both set on every bind, so a recycled row keeps nothing from
        // its last entry.
        iconView.setBackground(item.getBackground());
    }

    @NotNull
    public MenuAdapter.MenuViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
                                                         int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HomeItemBinding binding = HomeItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "HomeItemBinding.inflate(….context), parent, false)");
        return new MenuViewHolder(binding);
    }

    public final void setListener(@NotNull Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public MenuAdapter(@NotNull List<HomeMenuItem> itemsList) {
        super();
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        this.items = itemsList;
    }

    /**
     * Holds the row's binding so that onBindViewHolder reaches its views without lookups; the
     * binding's root becomes itemView.
     */
    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final HomeItemBinding binding;

        @NotNull
        public final HomeItemBinding getBinding() {
            return this.binding;
        }

        public MenuViewHolder(@NotNull HomeItemBinding b) {
            super(b.getRoot());
            Intrinsics.checkNotNullParameter(b, "b");
            this.binding = b;
        }
    }
}
