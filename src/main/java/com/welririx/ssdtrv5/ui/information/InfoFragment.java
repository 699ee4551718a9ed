/*
 * Shows a menu screen whose buttons each navigate to another information destination through the
 * fragment's NavController, plus a back button that pops this screen. The view binding is held
 * only between onCreateView and onDestroyView. onViewCreated wires every click listener after the
 * binding exists, so the listeners read no state beyond the fragment itself.
 */
package com.welririx.ssdtrv5.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.welririx.ssdtrv5.binding.InfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InfoFragment extends InfoFragmentBase {
   /**
    * Non-null only from onCreateView until onDestroyView, and cleared there so the fragment does
    * not keep the destroyed view hierarchy alive.
    */
   private InfoBinding binding;

   private final InfoBinding getBinding() {
      InfoBinding binding = this.binding;
      // Throws NullPointerException if called while no view exists, for example from code running
      // after onDestroyView.
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned root to container
      // itself.
      this.binding = InfoBinding.inflate(inflater, container, false);
      ConstraintLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      InfoBinding binding = this.getBinding();
      // Each listener looks up the NavController at click time instead of caching it, then
      // navigates with the action that InfoFragmentDirections produces for that button.
      binding.infoPhoneButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavHostFragment.findNavController(InfoFragment.this).navigate(InfoFragmentDirections.Companion.toInfoPhone());
         }
      });
      binding.infoResidenceButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavHostFragment.findNavController(InfoFragment.this).navigate(InfoFragmentDirections.Companion.toInfoResidence());
         }
      });
      binding.banknotesButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavHostFragment.findNavController(InfoFragment.this).navigate(InfoFragmentDirections.Companion.toInfoMoney());
         }
      });
      binding.transportButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavHostFragment.findNavController(InfoFragment.this).navigate(InfoFragmentDirections.Companion.toInfoTransport());
         }
      });
      binding.costButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavHostFragment.findNavController(InfoFragment.this).navigate(InfoFragmentDirections.Companion.toInfoCost());
         }
      });
      binding.backButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Pops this screen off the back stack.
            NavHostFragment.findNavController(InfoFragment.this).popBackStack();
         }
      });
   }
}
