/*
 * Lists six residence-permit rows whose buttons each navigate to the details screen with a fixed
 * type string from r1 to r6 and a title taken from string resources. When MainViewModel's isAdFree
 * value is false, it loads an interstitial ad into a field. onPause then shows that ad once and
 * clears the field, so the ad appears as the fragment pauses. The view binding lives only between
 * onCreateView and onDestroyView, while the ad reference is kept across view recreation.
 */
package com.welririx.ssdtrv5.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welririx.ssdtrv5.Native;
import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.InfoResidenceBinding;
import com.welririx.ssdtrv5.ui.core.MainViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InfoResidenceFragment extends InfoResidenceFragmentBase {
   /**
    * Non-null only from onCreateView until onDestroyView; getBinding throws NullPointerException
    * outside that window.
    */
   private InfoResidenceBinding binding;
   /**
    * Holds a loaded ad that has not been shown yet. It is null before loading finishes, after a
    * failed load, and after onPause has shown it.
    */
   private InterstitialAd interstitialAd;

   private final InfoResidenceBinding getBinding() {
      InfoResidenceBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = InfoResidenceBinding.inflate(inflater, container, false);
      ConstraintLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   /**
    * Shows an ad that has loaded when the fragment pauses, including when leaving through a row.
    * The reference is cleared after showing, since an ad can be shown only once.
    */
   @Override
   public void onPause() {
      super.onPause();
      // Copied to a local before the null check, so the show call and the clearing act on the same
      // reference.
      InterstitialAd interstitialAd = this.interstitialAd;
      if (interstitialAd != null) {
         // requireActivity throws IllegalStateException if the fragment is no longer attached to
         // an activity.
         interstitialAd.show(this.requireActivity());
         this.interstitialAd = null;
      }

   }

   /**
    * Loads an interstitial ad; onViewCreated calls it only while the user is not ad-free.
    */
   private void loadInterstitialAd() {
      AdRequest adRequest = (new AdRequest.Builder()).build();
      Native adUnits = new Native();
      // Loading is asynchronous: one of the two callbacks fills or clears the field later, so a
      // pause before loading ends shows nothing.
      InterstitialAd.load(this.requireContext(), adUnits.interstitialAd(), adRequest, new InterstitialAdLoadCallback() {
         @Override
         public void onAdFailedToLoad(LoadAdError adError) {
            // A failed load leaves no ad to show, and no retry is attempted here.
            InfoResidenceFragment.this.interstitialAd = null;
         }

         @Override
         public void onAdLoaded(InterstitialAd interstitialAd) {
            InfoResidenceFragment.this.interstitialAd = interstitialAd;
         }
      });
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The provider uses this fragment as store owner, and the observer is tied to the view
      // lifecycle. Each false value starts a new load, which replaces any unshown ad when it
      // completes.
      new ViewModelProvider(this).get(MainViewModel.class).isAdFree().observe(this.getViewLifecycleOwner(), adFree -> {
         if (!adFree) this.loadInterstitialAd();
      });
      InfoResidenceBinding binding = this.getBinding();
      // Rows one to four expose routeButton, while rows five and six expose r5Button and r6Button.
      // Each listener resolves its title at click time and passes it with its type to the details
      // action.
      binding.row1.routeButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavController navController = NavHostFragment.findNavController(InfoResidenceFragment.this);
            InfoResidenceDirections.Companion directions = InfoResidenceDirections.Companion;
            String title = InfoResidenceFragment.this.getString(R.string.short_term_residence_permit);
            // The type string must be one of r1 to r6, the values the details screen matches to
            // pick its page; any other value leaves that screen on its default page.
            navController.navigate(directions.toInfoResidenceDetails("r1", title));
         }
      });
      binding.row2.routeButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavController navController = NavHostFragment.findNavController(InfoResidenceFragment.this);
            InfoResidenceDirections.Companion directions = InfoResidenceDirections.Companion;
            String title = InfoResidenceFragment.this.getString(R.string.family_residence_permit);
            navController.navigate(directions.toInfoResidenceDetails("r2", title));
         }
      });
      binding.row3.routeButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavController navController = NavHostFragment.findNavController(InfoResidenceFragment.this);
            InfoResidenceDirections.Companion directions = InfoResidenceDirections.Companion;
            String title = InfoResidenceFragment.this.getString(R.string.student_residence_permit);
            navController.navigate(directions.toInfoResidenceDetails("r3", title));
         }
      });
      binding.row4.routeButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavController navController = NavHostFragment.findNavController(InfoResidenceFragment.this);
            InfoResidenceDirections.Companion directions = InfoResidenceDirections.Companion;
            String title = InfoResidenceFragment.this.getString(R.string.long_term_residence_permit);
            navController.navigate(directions.toInfoResidenceDetails("r4", title));
         }
      });
      binding.row5.r5Button.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavController navController = NavHostFragment.findNavController(InfoResidenceFragment.this);
            InfoResidenceDirections.Companion directions = InfoResidenceDirections.Companion;
            String title = InfoResidenceFragment.this.getString(R.string.humanitarian_residence_permit);
            navController.navigate(directions.toInfoResidenceDetails("r5", title));
         }
      });
      binding.row6.r6Button.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavController navController = NavHostFragment.findNavController(InfoResidenceFragment.this);
            InfoResidenceDirections.Companion directions = InfoResidenceDirections.Companion;
            String title = InfoResidenceFragment.this.getString(R.string.residence_permit_for_victims_of_human_trafficking);
            navController.navigate(directions.toInfoResidenceDetails("r6", title));
         }
      });
      // Tapping the title leaves this screen by popping the back stack.
      binding.title.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavHostFragment.findNavController(InfoResidenceFragment.this).popBackStack();
         }
      });
   }
}
