/*
 * Builds the weather-screen binding from an inflated root. The static table gives each view ID a
 * slot index, mapBindings fills a 29-slot array from it, and the private constructor casts each
 * slot to the type WeatherBinding expects and passes it in order. The layout has no bound
 * variables or observed fields, so rebinding only clears a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Each of these
 * touches the flag while holding the object's lock.
 */
package com.welririx.ssdtrv5.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.ssdtrv5.R;
import androidx.databinding.DataBindingComponent;

public class WeatherBindingImpl extends WeatherBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left for the layout root, so view indices start at 1; the array size passed
        // to mapBindings is 29, which covers indices 0 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.title, 2);
        // The tv-prefixed IDs such as tvDate are the value views that the base class keeps as
        // dateText, feelsLikeText and the like; the matching labels, such as sunriseTV, get slots
        // of their own.
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.weatherLayout, 6);
        sViewsWithIds.put(R.id.weatherIcon, 7);
        sViewsWithIds.put(R.id.tvTemperature, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.tvFeel, 10);
        sViewsWithIds.put(R.id.tvState, 11);
        sViewsWithIds.put(R.id.adCard, 12);
        sViewsWithIds.put(R.id.adFrame, 13);
        sViewsWithIds.put(R.id.sunriseTV, 14);
        sViewsWithIds.put(R.id.tvSunrise, 15);
        // d1 to d4 fill slots 16, 19, 22 and 25, which are passed as divider1 to divider4.
        sViewsWithIds.put(R.id.d1, 16);
        sViewsWithIds.put(R.id.sunsetTV, 17);
        sViewsWithIds.put(R.id.tvSunset, 18);
        sViewsWithIds.put(R.id.d2, 19);
        sViewsWithIds.put(R.id.windTV, 20);
        sViewsWithIds.put(R.id.tvWind, 21);
        sViewsWithIds.put(R.id.d3, 22);
        sViewsWithIds.put(R.id.humidityTV, 23);
        sViewsWithIds.put(R.id.tvHumidity, 24);
        sViewsWithIds.put(R.id.d4, 25);
        sViewsWithIds.put(R.id.pressureTV, 26);
        sViewsWithIds.put(R.id.tvPressure, 27);
        sViewsWithIds.put(R.id.forecastButton, 28);
    }
    /**
     * All bits are set at first, so the binding reports pending work from construction;
     * invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An ID added to sViewsWithIds at index 29 would need this size raised to 30; otherwise
        // mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow WeatherBinding's parameter order, not slot order; for example, humidityTV
     * is slot 23 and its value view humidityText is slot 24. Slot 0, the root, is cast to
     * ConstraintLayout and becomes the rootView field.
     */
    private WeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        // rootView is the field the super constructor set from slot 0, so it is already non-null
        // here; its tag is cleared before setRootTag tags root with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks the binding dirty, and requestRebind() then schedules a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs only after the lock is released.
        requestRebind();
    }

    // no bound expressions; only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so clearing the flag cannot
        // interleave with setting or reading it.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every variableId gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and no change here asks for a
        // rebind.
        return false;
    }
}
