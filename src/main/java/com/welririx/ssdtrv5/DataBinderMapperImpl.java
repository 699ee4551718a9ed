/*
 * Resolves data-binding layout ids to generated binding classes for six layouts. A layout id is
 * first translated through layoutIdMap to a case number, then the root view's tag is checked
 * against the expected "layout/<name>_0" string, and only then is the matching binding
 * constructed. TAG_LAYOUT_IDS gives the reverse lookup from tag to layout id, and the two tables
 * must list the same six layouts under the same names.
 */
package com.welririx.ssdtrv5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.ssdtrv5.binding.DirectoryDetailBinding;
import com.welririx.ssdtrv5.binding.ExchangeBindingImpl;
import com.welririx.ssdtrv5.binding.ForecastItemBindingImpl;
import com.welririx.ssdtrv5.binding.PlaceDetailBinding;
import com.welririx.ssdtrv5.binding.PrayerBindingImpl;
import com.welririx.ssdtrv5.binding.WeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers 1 to 6 used by the switch
     * statements; SparseIntArray.get returns 0 for an absent key, which is why 0 means an unknown
     * layout.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(R.layout.directory_details, 1);
        layoutIdMap.put(R.layout.exchange, 2);
        layoutIdMap.put(R.layout.prayer, 3);
        layoutIdMap.put(R.layout.tourism_details, 4);
        layoutIdMap.put(R.layout.weather, 5);
        layoutIdMap.put(R.layout.weather_item, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the library's base adapters mapper as the one dependency, consulted besides this
        // mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.exchange maps to 2, so the view's tag must equal "layout/exchange_0"
        // or an IllegalArgumentException reports the tag received; a layout not in the map gives
        // 0, and the method returns null without reading the tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root carries no tag is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/directory_details_0".equals(tag)) {
                        return new DirectoryDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for directory_details is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/exchange_0".equals(tag)) {
                        return new ExchangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exchange is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/prayer_0".equals(tag)) {
                        return new PrayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prayer is invalid. Received: " + tag);
                }
                // Case 4 pairs the tourism_details layout with PlaceDetailBinding, so here the
                // layout name and the class name differ.
                case  4: {
                    if ("layout/tourism_details_0".equals(tag)) {
                        return new PlaceDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tourism_details is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/weather_0".equals(tag)) {
                        return new WeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for weather is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/weather_item_0".equals(tag)) {
                        return new ForecastItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for weather_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With no case labels here, a mapped layout whose first view is tagged reaches the
            // return of null below.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Maps a root tag ("layout/<name>_0") back to its layout id; unknown tags give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The second check is needed because returning a null Integer as an int would throw
        // NullPointerException on unboxing.
        Integer layoutId = tag == null ? null : TAG_LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the two BR ids _all and forecast have names here; any other id gives null.
        return localId == BR._all ? "_all" : localId == BR.forecast ? "forecast" : null;
    }

    /**
     * Declared after the methods but filled by the static block below during class initialization,
     * so it is complete before getLayoutId can run.
     */
    private static final HashMap<String, Integer> TAG_LAYOUT_IDS = new HashMap<>();

    static {
        TAG_LAYOUT_IDS.put("layout/directory_details_0", R.layout.directory_details);
        TAG_LAYOUT_IDS.put("layout/exchange_0", R.layout.exchange);
        TAG_LAYOUT_IDS.put("layout/prayer_0", R.layout.prayer);
        TAG_LAYOUT_IDS.put("layout/tourism_details_0", R.layout.tourism_details);
        TAG_LAYOUT_IDS.put("layout/weather_0", R.layout.weather);
        TAG_LAYOUT_IDS.put("layout/weather_item_0", R.layout.weather_item);
    }
}
