/*
 * Builds the exchange layout's binding from one pass of ViewDataBinding.mapBindings, which walks
 * the view tree and places each view in a slot of an Object array. The private constructor then
 * casts those slots into the ExchangeBinding fields. The static sViewsWithIds table decides which
 * id goes to which slot; slot 0 holds the root. No variables or observable fields are bound, so
 * mDirtyFlags only records whether a rebind was requested: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.welririx.ssdtrv5.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.ssdtrv5.R;

public class ExchangeBindingImpl extends ExchangeBinding {

    /**
     * Null, so mapBindings treats no part of the tree as an included layout that needs its own
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot from 1 to 33. Every slot must be unique and below the
        // 34-slot array size, or a view ends up in the wrong field. For example, R.id.adCard maps
        // to 24, and the constructor reads bindings[24] as adCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.exchangeDate, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.exchangeRatesTv, 6);
        sViewsWithIds.put(R.id.buyTV, 7);
        sViewsWithIds.put(R.id.sellTV, 8);
        sViewsWithIds.put(R.id.dollarsTV, 9);
        sViewsWithIds.put(R.id.usdSellTV, 10);
        sViewsWithIds.put(R.id.usdBuyTV, 11);
        sViewsWithIds.put(R.id.eurTV, 12);
        sViewsWithIds.put(R.id.euroSellTV, 13);
        sViewsWithIds.put(R.id.euroBuyTV, 14);
        sViewsWithIds.put(R.id.sterlingTV, 15);
        sViewsWithIds.put(R.id.gbpSellTV, 16);
        sViewsWithIds.put(R.id.gbpBuyTV, 17);
        sViewsWithIds.put(R.id.riyalTV, 18);
        sViewsWithIds.put(R.id.riyalSellTV, 19);
        sViewsWithIds.put(R.id.riyalBuyTV, 20);
        sViewsWithIds.put(R.id.dinarTV, 21);
        sViewsWithIds.put(R.id.dinarSellTV, 22);
        sViewsWithIds.put(R.id.dinarBuyTV, 23);
        sViewsWithIds.put(R.id.adCard, 24);
        sViewsWithIds.put(R.id.adFrame, 25);
        sViewsWithIds.put(R.id.currencyCalculatorTV, 26);
        sViewsWithIds.put(R.id.exchangeSpinner, 27);
        sViewsWithIds.put(R.id.et, 28);
        sViewsWithIds.put(R.id.exchangeConvertET, 29);
        sViewsWithIds.put(R.id.liraTV, 30);
        sViewsWithIds.put(R.id.exchangeConvertResultTV, 31);
        sViewsWithIds.put(R.id.liraSymbol, 32);
        sViewsWithIds.put(R.id.guideline, 33);
    }

    public ExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: slot 0 for the root plus the 33 mapped ids. Adding an entry to
        // sViewsWithIds means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, in the order of ExchangeBinding's parameters. The slot
        // numbers here, the table in sViewsWithIds and that constructor's signature must stay
        // aligned. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the root view's tag, then setRootTag stores this binding on root so the binding
        // can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and leaves it at 0x1. A
        // rebind is then scheduled, and hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means dirty. A single bit is enough because there are no separate
            // variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as every write to mDirtyFlags, so a caller on another thread
        // sees the latest value. Right after construction the value is 0x1 and this returns true;
        // after executeBindings it is 0 and this returns false.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs binding, so a pass simply marks the binding clean. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this binding, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no change
        // triggers a rebind.
        return false;
    }
}
