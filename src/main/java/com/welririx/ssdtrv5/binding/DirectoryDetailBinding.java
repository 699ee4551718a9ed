/*
 * Data binding for a directory detail layout that declares no binding variables. The public
 * constructor has mapBindings walk the inflated tree into a 23-slot array, using the static ID
 * table to decide each view's slot. The private constructor casts those slots and hands them to
 * the superclass. It then tags the root and calls invalidateAll. Because nothing is bound, a
 * rebind pass only clears the dirty flag, so hasPendingBindings goes false after the first pass.
 */
package com.welririx.ssdtrv5.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.ssdtrv5.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class DirectoryDetailBinding extends DirectoryDetailsBinding {

  /**
   * Null tells mapBindings that this layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is not listed here and is read by
   * the constructor as the root MaterialCardView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 22 are filled from this table, and slot 0 from the root. That makes 23 slots, the
    // count passed to mapBindings, so any new entry needs that count raised too.
    sViewsWithIds.put(R.id.menu_item_constraint_layout, 1);
    sViewsWithIds.put(R.id.backButton, 2);
    sViewsWithIds.put(R.id.menuButton, 3);
    sViewsWithIds.put(R.id.listTitle, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.infoCard, 6);
    sViewsWithIds.put(R.id.descriptionTv, 7);
    sViewsWithIds.put(R.id.websiteButton, 8);
    sViewsWithIds.put(R.id.emailButton, 9);
    sViewsWithIds.put(R.id.phoneButton, 10);
    sViewsWithIds.put(R.id.facebookButton, 11);
    sViewsWithIds.put(R.id.instagramButton, 12);
    sViewsWithIds.put(R.id.whatsAppButton, 13);
    sViewsWithIds.put(R.id.adCard, 14);
    sViewsWithIds.put(R.id.adFrame, 15);
    sViewsWithIds.put(R.id.locationCard, 16);
    sViewsWithIds.put(R.id.locationTitle, 17);
    sViewsWithIds.put(R.id.locationText, 18);
    sViewsWithIds.put(R.id.mapView, 19);
    sViewsWithIds.put(R.id.transparentImage, 20);
    sViewsWithIds.put(R.id.navigationButton, 21);
    sViewsWithIds.put(R.id.loadingAnimation, 22);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * Builds the slot array first, then delegates to the private constructor with it.
   */
  public DirectoryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  /**
   * The superclass arguments follow the superclass parameter order, not slot order. For example,
   * slot 14 goes first and slot 0 sixth, so each index must stay matched to its parameter's type
   * or the cast fails.
   */
  private DirectoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[14]
        , (FrameLayout) bindings[15]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[9]
        , (MaterialCardView) bindings[0]
        , (MaterialTextView) bindings[11]
        , (MaterialCardView) bindings[6]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[4]
        , (LottieAnimationView) bindings[22]
        , (MaterialCardView) bindings[16]
        , (MaterialTextView) bindings[18]
        , (MaterialTextView) bindings[17]
        , (FragmentContainerView) bindings[19]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (MaterialButton) bindings[21]
        , (MaterialTextView) bindings[10]
        , (NestedScrollView) bindings[5]
        , (ImageView) bindings[20]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[13]
    );
    // initialize view fields
    //noinspection ConstantConditions
    ((MaterialCardView) bindings[0]).setTag(null);
    // Registers this binding on the root view before the first rebind is requested.
    setRootTag(root);
    // Sets the dirty flag, so the binding reports pending work until executeBindings runs once.
    invalidateAll();
  }

  /**
   * Overwrites every dirty bit with bit 0 rather than OR-ing it in, then asks the framework to
   * schedule executeBindings.
   */
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that executeBindings uses to clear it.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * There are no expressions to evaluate, so a pass only resets the flag to zero.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns false for every variable ID, because this binding accepts no variables.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The superclass was given a local field count of 0, so there are no observed fields to
      // react to.
      return false;
  }
}
