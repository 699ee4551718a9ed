/*
 * Builds the prayer-screen binding from an inflated root. A static table maps each view ID to a
 * slot index, mapBindings fills an array of views by that table, and the private constructor casts
 * each slot to the type PrayerBinding expects. The layout has no bound variables or observed
 * fields, so the binding logic comes down to a dirty flag: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. Each read and write of the
 * flag happens while holding the object's lock.
 */
package com.welririx.ssdtrv5.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.ssdtrv5.R;
import androidx.databinding.DataBindingComponent;

public class PrayerBindingImpl extends PrayerBinding  {

    /**
     * This layout has no included layouts, so null is what mapBindings receives here.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root; views use indices 1 to 27, and the array size passed to
        // mapBindings is 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.prayerScrollView, 4);
        sViewsWithIds.put(R.id.currencyCalculatorTV, 5);
        sViewsWithIds.put(R.id.quranVerse, 6);
        sViewsWithIds.put(R.id.prayerTimesLayout, 7);
        sViewsWithIds.put(R.id.sunriseTV, 8);
        sViewsWithIds.put(R.id.pt1, 9);
        // The d1 to d5 IDs fill slots 10, 13, 16, 19 and 22, which the constructor passes as
        // divider1 to divider5.
        sViewsWithIds.put(R.id.d1, 10);
        sViewsWithIds.put(R.id.sunsetTV, 11);
        sViewsWithIds.put(R.id.pt2, 12);
        sViewsWithIds.put(R.id.d2, 13);
        sViewsWithIds.put(R.id.zuhrTv, 14);
        sViewsWithIds.put(R.id.pt3, 15);
        sViewsWithIds.put(R.id.d3, 16);
        sViewsWithIds.put(R.id.asrTv, 17);
        sViewsWithIds.put(R.id.pt4, 18);
        sViewsWithIds.put(R.id.d4, 19);
        sViewsWithIds.put(R.id.maghribTv, 20);
        sViewsWithIds.put(R.id.pt5, 21);
        sViewsWithIds.put(R.id.d5, 22);
        sViewsWithIds.put(R.id.ishaTv, 23);
        sViewsWithIds.put(R.id.pt6, 24);
        sViewsWithIds.put(R.id.prayerViewsGroup, 25);
        sViewsWithIds.put(R.id.loadingAnimation, 26);
        sViewsWithIds.put(R.id.time, 27);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll replaces
     * the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the view passed as root, cast to ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * An ID added to sViewsWithIds with index 28 would need this size raised to 29; otherwise
     * mapBindings has no slot for it.
     */
    public PrayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] cast must match the view type in the layout for the ID mapped to i; for
     * example, slot 26 is loadingAnimation and is cast to LottieAnimationView. The 0 passed as the
     * local field count means no observable fields are tracked.
     */
    private PrayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.welririx.ssdtrv5.ui.prayer.quran.views.QuranVerseView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags root with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that the first rebind runs; all fields are set by this
        // point.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty; requestRebind() then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    // no bound expressions; only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        // Cleared under the same lock used by invalidateAll() and hasPendingBindings().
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
        // This layout declares no variables, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so no change here ever triggers a
        // rebind.
        return false;
    }
}
