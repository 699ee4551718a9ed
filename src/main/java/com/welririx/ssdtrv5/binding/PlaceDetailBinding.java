/*
 * Data binding for a place detail screen, built on `TourismDetailsBinding`. It declares no
 * variables, so its work is to gather the layout's views once and track whether a rebind is
 * pending. The public constructor has `ViewDataBinding.mapBindings` walk the view tree into a
 * 23-slot array. The private constructor casts each slot to the type the superclass expects, then
 * tags the root and calls `invalidateAll`. `dirtyFlags`, read and written under
 * `synchronized(this)`, is nonzero while a rebind is pending and reset to zero in
 * `executeBindings`.
 */
package com.welririx.ssdtrv5.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.welririx.ssdtrv5.R;
import androidx.databinding.DataBindingComponent;

public class PlaceDetailBinding extends TourismDetailsBinding  {

    /**
     * No included bindable layouts, so `mapBindings` has no nested bindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Maps each view id to its slot in the bound views array
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // No entry uses slot 0, yet the private constructor reads `objects[0]` as a
        // `MaterialCardView`, so that slot is filled through the layout's tags rather than this
        // map. The other ids use slots 1 through 22, which is why the array needs 23 entries.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.backButton, 1);
        VIEW_IDS.put(R.id.listTitle, 2);
        VIEW_IDS.put(R.id.scrollView, 3);
        VIEW_IDS.put(R.id.imageCard, 4);
        VIEW_IDS.put(R.id.image_slider, 5);
        VIEW_IDS.put(R.id.infoCard, 6);
        VIEW_IDS.put(R.id.foreignTv, 7);
        VIEW_IDS.put(R.id.hourTv, 8);
        VIEW_IDS.put(R.id.hoursValueTv, 9);
        VIEW_IDS.put(R.id.closeTv, 10);
        VIEW_IDS.put(R.id.closeValueTv, 11);
        VIEW_IDS.put(R.id.feeTv, 12);
        VIEW_IDS.put(R.id.feeValueTv, 13);
        VIEW_IDS.put(R.id.adCard, 14);
        VIEW_IDS.put(R.id.adFrame, 15);
        VIEW_IDS.put(R.id.locationCard, 16);
        VIEW_IDS.put(R.id.locationTitle, 17);
        VIEW_IDS.put(R.id.locationText, 18);
        VIEW_IDS.put(R.id.mapView, 19);
        VIEW_IDS.put(R.id.transparentImage, 20);
        VIEW_IDS.put(R.id.navigationButton, 21);
        VIEW_IDS.put(R.id.loadingAnimation, 22);
    }
    /**
     * Starting at -1L sets every bit, so `hasPendingBindings` reports true from construction until
     * the first `executeBindings`.
     */
    private long dirtyFlags = -1L;

    public PlaceDetailBinding(DataBindingComponent component, View view) {
        // 23 is the array size: slot 0 plus the 22 slots named in `VIEW_IDS`.
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, INCLUDES, VIEW_IDS));
    }

    public void invalidateAll() {
        synchronized(this) {
                // A plain write of 1L is enough because one flag bit is all this binding tracks.
                // `requestRebind` is called after the lock is released, so scheduling does not
                // happen while holding it.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to push into views, executing bindings only marks the binding as
            // up to date.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
    private PlaceDetailBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 0 is the number of observed fields, consistent with `onFieldChange` always returning
        // false. Every cast index must match `VIEW_IDS`: for example `backButton` is put in slot
        // 1, and `objects[1]` is passed as the first view argument after `adCard` and `adFrame`. A
        // wrong index gives a `ClassCastException` or a field bound to the wrong view.
        super(component, view, 0
            , (com.google.android.material.card.MaterialCardView) objects[14]
            , (android.widget.FrameLayout) objects[15]
            , (com.google.android.material.textview.MaterialTextView) objects[1]
            , (com.google.android.material.textview.MaterialTextView) objects[10]
            , (com.google.android.material.textview.MaterialTextView) objects[11]
            , (com.google.android.material.textview.MaterialTextView) objects[12]
            , (com.google.android.material.textview.MaterialTextView) objects[13]
            , (com.google.android.material.textview.MaterialTextView) objects[7]
            , (com.google.android.material.textview.MaterialTextView) objects[8]
            , (com.google.android.material.textview.MaterialTextView) objects[9]
            , (com.google.android.material.card.MaterialCardView) objects[4]
            , (com.denzcoskun.imageslider.ImageSlider) objects[5]
            , (com.google.android.material.card.MaterialCardView) objects[6]
            , (com.google.android.material.textview.MaterialTextView) objects[2]
            , (com.airbnb.lottie.LottieAnimationView) objects[22]
            , (com.google.android.material.card.MaterialCardView) objects[16]
            , (com.google.android.material.textview.MaterialTextView) objects[18]
            , (com.google.android.material.textview.MaterialTextView) objects[17]
            , (androidx.fragment.app.FragmentContainerView) objects[19]
            , (com.google.android.material.button.MaterialButton) objects[21]
            , (androidx.core.widget.NestedScrollView) objects[3]
            , (com.google.android.material.card.MaterialCardView) objects[0]
            , (android.widget.ImageView) objects[20]
        );

        // Clears the tag that `mapBindings` read from the root card, so the tag no longer holds
        // layout data once binding is set up.
        this.mainCard.setTag(null);

        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(view);
        // Marks the binding dirty and schedules a first pass right away.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
