package com.welririx.ssdtrv5.utils.views;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet; cancelable says whether back or a tap outside closes it.
 */
public abstract class BaseSheetFragment extends BottomSheetDialogFragment {

    /**
     * The flag is applied in the constructor, before the dialog exists.
     */
    public BaseSheetFragment(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * Final; it only calls dismiss().
     */
    public final void dismissSheet() {
        dismiss();
    }
}
