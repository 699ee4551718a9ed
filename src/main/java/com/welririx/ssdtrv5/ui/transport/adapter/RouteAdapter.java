/*
 * Shows one transport line as a vertical list: a header row with the line's details, then one
 * timeline row per station. getItemCount adds one header slot to the station count.
 * getItemViewType picks the header, first-station, last-station or middle-station type from the
 * position, and RouteViewHolder uses that type to choose which inflated layout becomes the row.
 * onBindViewHolder fills in the rows. Clicks reach the caller only through the two listener
 * fields, and those fields are read when the click happens, so setting a listener after binding
 * still takes effect.
 */
package com.welririx.ssdtrv5.ui.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.TransportItem1Binding;
import com.welririx.ssdtrv5.binding.TransportItem2Binding;
import com.welririx.ssdtrv5.binding.TransportItem3Binding;
import com.welririx.ssdtrv5.binding.TransportItemHeaderBinding;
import com.welririx.ssdtrv5.model.TransportLine;
import com.welririx.ssdtrv5.model.TransportStation;
import com.welririx.ssdtrv5.ui.transport.view.TimeLineView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {
    /**
     * Stays null until setStationListener is called; while it is null, tapping a station row does
     * nothing.
     */
    private Function1<? super TransportStation, Unit> stationListener;
    /**
     * Receives the station list, the line's full name, its short name and its color resource id
     * when the header's map button is tapped; while it is null, the tap does nothing.
     */
    private Function4<? super List<TransportStation>, ? super String, ? super String, ? super Integer, Unit> routeListener;
    private final int color;
    private final TransportLine line;
    private final List<TransportStation> stations;

    /**
     * Holds all four bindings for every row, but only the root chosen by rootOf becomes itemView
     * and is shown.
     */
    public static final class RouteViewHolder extends RecyclerView.ViewHolder {
        private final TransportItem3Binding bottomBinding;
        private final TransportItem2Binding itemBinding;
        private final TransportItem1Binding topBinding;
        private final TransportItemHeaderBinding headerBinding;

        /**
         * Maps 4810 to the top root, 4812 to the bottom root and 4815 to the header root; 4811 and
         * any other value fall through to the middle-item root.
         */
        private static ViewGroup rootOf(int viewType, TransportItemHeaderBinding bHeader, TransportItem1Binding bTop, TransportItem3Binding bBottom, TransportItem2Binding bItem) {
            ViewGroup viewGroup;
            if (viewType != 4810) {
                if (viewType != 4812) {
                    if (viewType != 4815) {
                        viewGroup = bItem.getRootView();
                    } else {
                        viewGroup = bHeader.getRootView();
                    }
                } else {
                    viewGroup = bBottom.getRootView();
                }
            } else {
                viewGroup = bTop.getRootView();
            }
            return viewGroup;
        }

        public RouteViewHolder(int viewType, TransportItemHeaderBinding transportItemHeaderBinding, TransportItem1Binding transportItem1Binding, TransportItem3Binding transportItem3Binding, TransportItem2Binding transportItem2Binding) {
            // rootOf is static because it has to run before super returns, and the view type alone
            // decides which inflated root this holder displays.
            super(rootOf(viewType, transportItemHeaderBinding, transportItem1Binding, transportItem3Binding, transportItem2Binding));
            this.headerBinding = transportItemHeaderBinding;
            this.topBinding = transportItem1Binding;
            this.bottomBinding = transportItem3Binding;
            this.itemBinding = transportItem2Binding;
        }

        public final TransportItem3Binding getBottomBinding() {
            return this.bottomBinding;
        }

        public final TransportItemHeaderBinding getHeaderBinding() {
            return this.headerBinding;
        }

        public final TransportItem2Binding getItemBinding() {
            return this.itemBinding;
        }

        public final TransportItem1Binding getTopBinding() {
            return this.topBinding;
        }
    }

    /**
     * color is a color resource id for the timelines. The list is kept as given, not copied.
     */
    public RouteAdapter(List<TransportStation> stations, TransportLine line, int color) {
        this.stations = stations;
        this.line = line;
        this.color = color;
    }


    @Override
    public void onBindViewHolder(RouteAdapter.RouteViewHolder holder, int position) {

        // Position 0 is always the header type, so the header binding here is the one whose root
        // is itemView.
        if (getItemViewType(position) == 4815) {
            TransportItemHeaderBinding headerBinding = holder.getHeaderBinding();
            TextView textView = headerBinding.stationNameText;
            textView.setText(this.line.getLineName());


            TextView textView2 = headerBinding.stationNameText;
            FrameLayout root = headerBinding.getRootView();
            Context context = root.getContext();
            // line.getColor() is used as a drawable resource id here, and the same value is passed
            // to routeListener as the Integer argument.
            textView2.setBackground(ContextCompat.getDrawable(context, this.line.getColor()));
            TextView textView3 = headerBinding.durationText;

            textView3.setText(this.line.getDuration());  // 列车的时间
            TextView textView4 = headerBinding.stationValueText;
            textView4.setText(this.line.getStations());  // 车站信息
            TextView textView5 = headerBinding.durationValueText;
            textView5.setText(this.line.getFee());
            TextView textView6 = headerBinding.operationHoursValueText;
            textView6.setText(this.line.getHours());   // 运营时间
            headerBinding.mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener field is read at click time rather than at bind time, so a
                    // listener set later is still called.
                    Function4<? super List<TransportStation>, ? super String, ? super String, ? super Integer, Unit> listener = routeListener;
                    if (listener != null) {
                        // Passes the adapter's own list instance, so the callback sees the same
                        // list object that was given to the constructor.
                        listener.invoke(stations,
                                line.getLineFullName(),
                                line.getLineName(),
                                line.getColor());
                    }
                }
            });
        } else {
            // 第0项是标题, 所以要 -1
            final TransportStation station = this.stations.get(position - 1);
            // The timeline end flag follows getItemViewType: 1 for the first station, 2 for the
            // last, 0 otherwise. With a single station, position 1 equals stations.size(), and the
            // first branch wins, as it does in getItemViewType.
            if (position == 1) {
                holder.getTopBinding().timelineView.setPosition(1);
            } else if (position == this.stations.size()) {
                holder.getBottomBinding().timelineView.setPosition(2);
            } else {
                holder.getItemBinding().timelineView.setPosition(0);
            }

            // 头部
            TransportItem1Binding topBinding = holder.getTopBinding();
            // The top, bottom and middle bindings are all filled with the same station whatever
            // the view type; only the one whose root is itemView is visible.
            TimeLineView timeLineView = topBinding.timelineView;
            LinearLayout root2 = topBinding.getRootView();
            timeLineView.setColor(ContextCompat.getColor(root2.getContext(), this.color));
            TextView textView7 = topBinding.stationText;
            textView7.setText(station.getStationName());
            TextView textView8 = topBinding.durationText;
            LinearLayout root3 = topBinding.getRootView();
            Context context2 = root3.getContext();
            Object[] objArr = new Object[2];
            // Duration is formatted from two arguments, the number as a string and the minute-unit
            // string; a duration of 5 passes "5" and the unit text to transportation_duration.
            objArr[0] = String.valueOf(station.getDuration());

            LinearLayout root4 = topBinding.getRootView();
            objArr[1] = root4.getContext().getString(R.string.transportation_duration_min);
            textView8.setText(context2.getString(R.string.transportation_duration, objArr));

            // INVISIBLE keeps the text's space so rows stay aligned; the else branch matters
            // because a recycled holder may last have shown a zero-duration station.
            if (station.getDuration() == 0) {
                TextView textView9 = topBinding.durationText;

                textView9.setVisibility(View.INVISIBLE);
            } else {
                topBinding.durationText.setVisibility(View.VISIBLE);
            }

            // station is final and captured, so each click reports the station bound at this
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    Function1<? super TransportStation, Unit> listener = stationListener;
                    if (listener != null) {
                        listener.invoke(station);
                    }
                }
            });


            // 底部
            TransportItem3Binding bottomBinding = holder.getBottomBinding();
            TimeLineView timeLineView2 = bottomBinding.timelineView;
            LinearLayout root5 = bottomBinding.getRootView();
            timeLineView2.setColor(ContextCompat.getColor(root5.getContext(), this.color));
            TextView textView10 = bottomBinding.stationText;
            textView10.setText(station.getStationName());
            TextView textView11 = bottomBinding.durationText;
            LinearLayout root6 = bottomBinding.getRootView();
            Context context3 = root6.getContext();
            Object[] objArr2 = new Object[2];
            objArr2[0] = String.valueOf(station.getDuration());
            LinearLayout root7 = bottomBinding.getRootView();
            objArr2[1] = root7.getContext().getString(R.string.transportation_duration_min);
            textView11.setText(context3.getString(R.string.transportation_duration, objArr2));


            if (station.getDuration() == 0) {
                TextView textView12 = bottomBinding.durationText;
                textView12.setVisibility(View.INVISIBLE);
            } else {
                bottomBinding.durationText.setVisibility(View.VISIBLE);
            }

            // A view holds only one click listener, so this replaces the one set above with an
            // equivalent callback.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function1<? super TransportStation, Unit> listener = stationListener;
                    if (listener != null) {
                        listener.invoke(station);
                    }
                }
            });

            // 中间项目
            TransportItem2Binding itemBinding = holder.getItemBinding();
            TimeLineView timeLineView3 = itemBinding.timelineView;
            LinearLayout root8 = itemBinding.getRootView();
            timeLineView3.setColor(ContextCompat.getColor(root8.getContext(), this.color));
            TextView textView13 = itemBinding.stationText;
            textView13.setText(station.getStationName());
            TextView textView14 = itemBinding.durationText;
            LinearLayout root9 = itemBinding.getRootView();
            Context context4 = root9.getContext();
            Object[] objArr3 = new Object[2];
            objArr3[0] = String.valueOf(station.getDuration());
            LinearLayout root10 = itemBinding.getRootView();


            objArr3[1] = root10.getContext().getString(R.string.transportation_duration_min);
            textView14.setText(context4.getString(R.string.transportation_duration, objArr3));
            if (station.getDuration() == 0) {
                TextView textView15 = itemBinding.durationText;
                textView15.setVisibility(View.INVISIBLE);
            } else {
                itemBinding.durationText.setVisibility(View.VISIBLE);
            }
            // This is the listener that remains on itemView after binding; like the earlier ones,
            // it reads stationListener when the click happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function1<? super TransportStation, Unit> listener = stationListener;
                    if (listener != null) {
                        listener.invoke(station);
                    }
                }
            });
        }
    }



    @Override
    public  RouteViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // All four bindings are inflated for every holder whatever the viewType, because the
        // holder takes all four and picks its root from viewType.
        TransportItemHeaderBinding inflate = TransportItemHeaderBinding
                .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        TransportItem1Binding inflate2 = TransportItem1Binding
                .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        TransportItem3Binding inflate3 = TransportItem3Binding
                .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        TransportItem2Binding inflate4 = TransportItem2Binding
                .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RouteViewHolder(viewType, inflate, inflate2, inflate3, inflate4);
    }

    /**
     * Passing null stops station taps from calling anything.
     */
    public final void setStationListener(Function1<? super TransportStation, Unit> listener) {
        this.stationListener = listener;
    }

    public final void setRouteListener(
            Function4<? super List<TransportStation>, ? super String, ? super String, ? super Integer, Unit> listener) {
        this.routeListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header row; an empty station list still gives a count of 1,
        // showing only the header.
        return this.stations.size() + 1;

    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 4815;
        }
        // With 3 stations there are 4 rows: position 0 is the header (4815), 1 is the first
        // station (4810), 2 is a middle station (4811), and 3 equals size, so it is the last
        // station (4812).
        return position == 1 ? 4810 : position == this.stations.size() ? 4812 : 4811;
    }
}
