/*
 * Lists transport lines as clickable rows, each showing the line's full name and a short-name
 * badge whose background drawable comes from the line's color resource. Tapping a row passes that
 * row's TransportLine to the click callback given in the constructor.
 */
package com.welririx.ssdtrv5.ui.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.binding.TransportItemBinding;
import com.welririx.ssdtrv5.model.TransportLine;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransportLineAdapter extends RecyclerView.Adapter<TransportLineAdapter.ViewHolder> {

    // 接口回调
    private final Function1<TransportLine, Unit> clickListener;
    /**
     * Kept as the given instance, so getItemCount reflects later changes to it once the adapter is
     * notified.
     */
    private final ArrayList<TransportLine> lines;

    public final static class ViewHolder extends RecyclerView.ViewHolder {

        private final TransportItemBinding binding;

        public ViewHolder(TransportItemBinding transportItemBinding) {
            super(transportItemBinding.getRoot());
            this.binding = transportItemBinding;
        }

        public final TransportItemBinding getBinding() {
            return this.binding;
        }
    }


    public TransportLineAdapter(Function1<? super TransportLine, Unit> onClick,
                                ArrayList<TransportLine> list) {
        // The cast only drops the wildcard: a function that accepts any supertype of TransportLine
        // can be called with a TransportLine.
        this.clickListener = (Function1<TransportLine, Unit>) onClick;
        this.lines = list;
    }

    @Override
    public int getItemCount() {
        return this.lines.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // i indexes the list directly, since there is no header row in this adapter.
        final TransportLine line = this.lines.get(i);
        TransportItemBinding binding = viewHolder.getBinding();
        TextView textView = binding.stationName;
        textView.setText(line.getLineFullName());
        TextView textView2 = binding.stationIcon;
        textView2.setText(line.getLineName());
        TextView textView3 = binding.stationIcon;
        FrameLayout root = binding.getRoot();
        Context context = root.getContext();

        // 各个车线的图标

        textView3.setBackground(ContextCompat.getDrawable(context, line.getColor()));
        // line is captured when the row is bound, so each click reports the line shown in that
        // row; clickListener is invoked without a null check.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // 接口回调
                clickListener.invoke(line);

            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the row view to the parent itself.
        TransportItemBinding inflate = TransportItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(inflate);
    }
}
