/*
 * Feeds a RecyclerView from a list of InfoCost rows, each drawn as a header, title or item layout.
 * getItemViewType maps an item's own view type to a row code. onCreateViewHolder inflates all
 * three bindings, and CostViewHolder keeps the root of the one that matches the code as its
 * itemView. onBindViewHolder works out the same code again and fills only that binding from the
 * item. All three calls index the same list by adapter position.
 */
package com.welririx.ssdtrv5.ui.information.cost.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.binding.CostHeaderBinding;
import com.welririx.ssdtrv5.binding.CostItemBinding;
import com.welririx.ssdtrv5.binding.CostTitleBinding;
import com.welririx.ssdtrv5.model.InfoCost;
import com.welririx.ssdtrv5.ui.transport.view.TimeLineView;
import com.welririx.ssdtrv5.util.ViewExtensionsKt;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CostAdapter extends RecyclerView.Adapter<CostAdapter.CostViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; position n in the adapter is items.get(n).
     */
    private final List<InfoCost> items;

    public CostAdapter(List<InfoCost> list){
        // Throws at once if the list is null, before anything is stored.
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
    }

    /**
     * Holds all three bindings, but only the one chosen by the view type becomes itemView; the
     * other two stay detached and are never shown.
     */
    public static final class CostViewHolder extends RecyclerView.ViewHolder {

        private final CostHeaderBinding headerBinding;
        private final CostTitleBinding titleBinding;
        private final CostItemBinding itemBinding;

        public CostViewHolder(int type, CostHeaderBinding bHeader, CostTitleBinding bTitle, CostItemBinding bItem) {
            // The root has to be chosen inside the super call, because itemView is fixed when the
            // ViewHolder is constructed.
            super(rootOf(type, bHeader, bTitle, bItem));
            headerBinding = bHeader;
            titleBinding = bTitle;
            itemBinding = bItem;
        }

        // Picks the root view of the binding that matches the view type.
        private static ViewGroup rootOf(int type, CostHeaderBinding bHeader, CostTitleBinding bTitle, CostItemBinding bItem) {
            Intrinsics.checkNotNullParameter(bHeader, "bHeader");
            Intrinsics.checkNotNullParameter(bTitle, "bTitle");
            Intrinsics.checkNotNullParameter(bItem, "bItem");
            ViewGroup root;

            // Worked example: type 3325 returns the title root and 3324 the header root; any other
            // code, including every value positionOf produces, falls to the item root.
            switch(type) {
                case 3325: // title row
                    root = bTitle.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "bTitle.root");
                    return root;
                case 3324: // header row
                    root = bHeader.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "bHeader.root");
                    return root;
                default:
                    root = bItem.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "bItem.root");
                    return root;
            }
        }

        /**
         * These getters return their bindings whatever the row type, so writing to a binding that
         * does not match the holder's type changes views nobody sees.
         */
        public final CostHeaderBinding getHeaderBinding() {
            return this.headerBinding;
        }

        public final CostTitleBinding getTitleBinding() {
            return this.titleBinding;
        }

        public final CostItemBinding getItemBinding() {
            return this.itemBinding;
        }
    }

    @Override
    public void onBindViewHolder(CostViewHolder holder, int position){
        Intrinsics.checkNotNullParameter(holder, "holder");
        InfoCost item = items.get(position);
        // Recomputed here rather than read back from the holder, so it must give the same code
        // onCreateViewHolder received for this position.
        int type = getItemViewType(position);

        switch (type){
            case 3324: // header row
                CostHeaderBinding bHeader = holder.getHeaderBinding();
                MaterialTextView costHeader = bHeader.costHeaderTv1;
                Intrinsics.checkNotNullExpressionValue(costHeader, "costHeaderTv1");
                costHeader.setText(item.getHeaderValue());
                CostHeaderBinding binding = bHeader;
                MaterialTextView costHeaderTv1 = binding.costHeaderTv1;
                Intrinsics.checkNotNullExpressionValue(costHeaderTv1, "costHeaderTv1");
                // Puts the header icon above the value text; the second column below repeats this
                // with the second value, icon and title.
                ViewExtensionsKt.addDrawableTop(costHeaderTv1, item.getHeaderIcon());
                TextView costTitle1 = binding.costTitle1;
                Intrinsics.checkNotNullExpressionValue(costTitle1, "costTitle1");
                costTitle1.setText(item.getHeaderTitle());
                MaterialTextView costHeader2 = binding.costHeaderTv2;
                Intrinsics.checkNotNullExpressionValue(costHeader2, "costHeaderTv2");
                costHeader2.setText(item.getHeaderValue2());
                MaterialTextView costHeaderTv2 = binding.costHeaderTv2;
                Intrinsics.checkNotNullExpressionValue(costHeaderTv2, "costHeaderTv2");
                ViewExtensionsKt.addDrawableTop(costHeaderTv2, item.getHeaderIcon2());
                TextView costTitle2 = binding.costTitle2;
                Intrinsics.checkNotNullExpressionValue(costTitle2, "costTitle2");
                costTitle2.setText(item.getHeaderTitle2());
                break;
            case 3325: // title row
                CostTitleBinding bTitle = holder.getTitleBinding();
                TextView titleView = bTitle.costHeaderTv;
                titleView.setText(item.getTitle());
                // Calls the extension's default-arguments form, so the extension fills in one
                // optional argument itself; the icon goes at the start of the title text.
                ViewExtensionsKt.addDrawableStart$default(titleView, item.getIcon(), 0, 2, null);
                Intrinsics.checkNotNullExpressionValue(titleView, "holder.bTitle.costHeader\u2026(item.icon)\n            }");
                break;
            // Every code other than 3324 and 3325 lands here, which matches the item root that
            // rootOf chose for the same code.
            default:
                CostItemBinding bItem = holder.getItemBinding();
                TextView costTitle = bItem.costTitle;
                Intrinsics.checkNotNullExpressionValue(costTitle, "costTitle");
                costTitle.setText(item.getItemTitle());
                TextView costValue = bItem.costValue;
                Intrinsics.checkNotNullExpressionValue(costValue, "costValue");
                costValue.setText(item.getItemValue());
        }
    }

    @Override
    public CostViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Intrinsics.checkNotNullParameter(parent, "parent");

        // All three layouts are inflated for every new holder, attachToParent false, so
        // RecyclerView can attach the chosen root itself.
        CostHeaderBinding bHeader = CostHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(bHeader, "InfoCostItemHeaderBindin\u2026.context), parent, false)");

        CostTitleBinding bTitle = CostTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(bTitle, "InfoCostItemTitleBinding\u2026.context), parent, false)");

        CostItemBinding bItem = CostItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(bItem, "InfoCostItemBinding.infl\u2026.context), parent, false)");

        return new CostViewHolder(viewType, bHeader, bTitle, bItem);
    }

    @Override
    public int getItemCount(){
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewResult;
        // Worked example: an item whose getViewType() is 1 maps to 3325 and gets a title row; 0
        // maps to 3324 and gets a header row.
        switch (items.get(position).getViewType()){
            case 1:
                viewResult = 3325; // title row
                break;
            case 0:
                viewResult = 3324; // header row
                break;
            default:
                // Any other item view type takes its code from positionOf, given the row position
                // and the total count, so two item rows can get different codes but both use the
                // item layout.
                viewResult = TimeLineView.Companion.positionOf(position, getItemCount());
        }

        return viewResult;
    }

}
