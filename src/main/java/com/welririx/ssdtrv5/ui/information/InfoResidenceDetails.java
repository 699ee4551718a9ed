/*
 * Displays one residence-permit page from the app's bundled HTML assets in a WebView, chosen by
 * the type argument passed through navigation. A button swaps between the "a" and "e" version of
 * that page. onViewCreated picks the starting file from the default locale and primes
 * showArabicPage, after which toggleResidencePage flips the file and the flag together on each
 * tap. MainViewModel's isAdFree value decides whether a banner AdView is created in adContainer.
 * The pause, resume and destroy callbacks forward to that AdView when one exists.
 */
package com.welririx.ssdtrv5.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.welririx.ssdtrv5.Native;
import com.welririx.ssdtrv5.binding.InfoResidenceDetailsBinding;
import com.welririx.ssdtrv5.ui.core.MainViewModel;
import com.welririx.ssdtrv5.util.AdSizeHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class InfoResidenceDetails extends InfoResidenceDetailsFragmentBase {
   private InfoResidenceDetailsBinding binding;
   /**
    * Stays null until isAdFree reports false; the lifecycle callbacks check for null before
    * forwarding to it.
    */
   private AdView adView;
   /**
    * Parsed from the fragment's arguments Bundle on the first getResidenceArgs call. The Bundle
    * supplier below throws IllegalStateException if the fragment has no arguments.
    */
   private final NavArgsLazy residenceArgs;
   private final Lazy viewModel;
   /**
    * Defaults to the r1 "e" page and keeps its last value when the type is not r1 to r6, so both
    * onViewCreated and the toggle then load whatever it already holds.
    */
   private String currentUrl;
   /**
    * True means the next toggle loads the "a" page; onViewCreated sets it from the locale.
    */
   private boolean showArabicPage;

   public InfoResidenceDetails() {
      // Supplies this fragment as the ViewModelStoreOwner, so MainViewModel is kept in this
      // fragment's own store, with no factory passed.
      final Function0 ownerProducer = new Function0() {
         @Override
         public final Fragment invoke() {
            return InfoResidenceDetails.this;
         }
      };
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new Function0() {
         @Override
         public final ViewModelStore invoke() {
            ViewModelStore store = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
            return store;
         }
      }, null);
      this.residenceArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InfoResidenceDetailsArgs.class), new Function0() {
         @Override
         public final Bundle invoke() {
            Bundle arguments = InfoResidenceDetails.this.getArguments();
            if (arguments == null) {
               StringBuilder message = (new StringBuilder()).append("Fragment ");
               Fragment fragment = InfoResidenceDetails.this;
               throw new IllegalStateException(message.append(fragment).append(" has null arguments").toString());
            } else {
               return arguments;
            }
         }
      });
      this.currentUrl = "file:///android_asset/residence/r1e.html";
      this.showArabicPage = true;
   }

   private final void toggleResidencePage() {
      // Each case label is the String hashCode of its type. For example, "r1" gives 'r' 114 × 31 +
      // '1' 49 = 3583, and the equals check rejects other strings with the same hash.
      String type = this.getResidenceArgs().getType();
      switch(type.hashCode()) {
      case 3583:
         if (type.equals("r1")) {
            // Example with type r2 and a non-"ar" locale: onViewCreated left r2e.html and true, so
            // this branch loads r2a.html and sets false. The next tap takes the else branch back
            // to r2e.html and true.
            if (this.showArabicPage) {
               this.currentUrl = "file:///android_asset/residence/r1a.html";
               this.showArabicPage = false;
            } else {
               this.currentUrl = "file:///android_asset/residence/r1e.html";
               this.showArabicPage = true;
            }
         }
         break;
      case 3584:
         if (type.equals("r2")) {
            if (this.showArabicPage) {
               this.currentUrl = "file:///android_asset/residence/r2a.html";
               this.showArabicPage = false;
            } else {
               this.currentUrl = "file:///android_asset/residence/r2e.html";
               this.showArabicPage = true;
            }
         }
         break;
      case 3585:
         if (type.equals("r3")) {
            if (this.showArabicPage) {
               this.currentUrl = "file:///android_asset/residence/r3a.html";
               this.showArabicPage = false;
            } else {
               this.currentUrl = "file:///android_asset/residence/r3e.html";
               this.showArabicPage = true;
            }
         }
         break;
      case 3586:
         if (type.equals("r4")) {
            if (this.showArabicPage) {
               this.currentUrl = "file:///android_asset/residence/r4a.html";
               this.showArabicPage = false;
            } else {
               this.currentUrl = "file:///android_asset/residence/r4e.html";
               this.showArabicPage = true;
            }
         }
         break;
      case 3587:
         if (type.equals("r5")) {
            if (this.showArabicPage) {
               this.currentUrl = "file:///android_asset/residence/r5a.html";
               this.showArabicPage = false;
            } else {
               this.currentUrl = "file:///android_asset/residence/r5e.html";
               this.showArabicPage = true;
            }
         }
         break;
      case 3588:
         if (type.equals("r6")) {
            if (this.showArabicPage) {
               this.currentUrl = "file:///android_asset/residence/r6a.html";
               this.showArabicPage = false;
            } else {
               this.currentUrl = "file:///android_asset/residence/r6e.html";
               this.showArabicPage = true;
            }
         }
      }

      // Runs even when no case matched; in that case the flag is unchanged and the current page is
      // simply reloaded.
      this.getBinding().webView.loadUrl(this.currentUrl);
   }

   private final InfoResidenceDetailsBinding getBinding() {
      InfoResidenceDetailsBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = InfoResidenceDetailsBinding.inflate(inflater, container, false);
      ConstraintLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      // Releases the banner before super.onDestroyView and before the binding that holds
      // adContainer is cleared.
      AdView adView = this.adView;
      if (adView != null) {
         adView.destroy();
      }

      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onPause() {
      AdView adView = this.adView;
      if (adView != null) {
         // The banner is paused before super.onPause. This mirrors onResume, which resumes it only
         // after super.onResume.
         adView.pause();
      }

      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      AdView adView = this.adView;
      if (adView != null) {
         adView.resume();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      String type = this.getResidenceArgs().getType();
      switch(type.hashCode()) {
      case 3583:
         if (type.equals("r1")) {
            Locale locale = Locale.getDefault();
            // A default locale whose language code is exactly "ar" gets the "a" file, and any
            // other language gets the "e" file.
            this.currentUrl = Intrinsics.areEqual(locale.getLanguage(), "ar") ? "file:///android_asset/residence/r1a.html" : "file:///android_asset/residence/r1e.html";
         }
         break;
      case 3584:
         if (type.equals("r2")) {
            Locale locale = Locale.getDefault();
            this.currentUrl = Intrinsics.areEqual(locale.getLanguage(), "ar") ? "file:///android_asset/residence/r2a.html" : "file:///android_asset/residence/r2e.html";
         }
         break;
      case 3585:
         if (type.equals("r3")) {
            Locale locale = Locale.getDefault();
            this.currentUrl = Intrinsics.areEqual(locale.getLanguage(), "ar") ? "file:///android_asset/residence/r3a.html" : "file:///android_asset/residence/r3e.html";
         }
         break;
      case 3586:
         if (type.equals("r4")) {
            Locale locale = Locale.getDefault();
            this.currentUrl = Intrinsics.areEqual(locale.getLanguage(), "ar") ? "file:///android_asset/residence/r4a.html" : "file:///android_asset/residence/r4e.html";
         }
         break;
      case 3587:
         if (type.equals("r5")) {
            Locale locale = Locale.getDefault();
            this.currentUrl = Intrinsics.areEqual(locale.getLanguage(), "ar") ? "file:///android_asset/residence/r5a.html" : "file:///android_asset/residence/r5e.html";
         }
         break;
      case 3588:
         if (type.equals("r6")) {
            Locale locale = Locale.getDefault();
            this.currentUrl = Intrinsics.areEqual(locale.getLanguage(), "ar") ? "file:///android_asset/residence/r6a.html" : "file:///android_asset/residence/r6e.html";
         }
      }
      // Primed as the opposite of the page just chosen. With language "ar" the flag is false, so
      // the first toggle loads the "e" file; otherwise it is true and the first toggle loads the
      // "a" file.
      this.showArabicPage = !Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ar");

      // Observed with the view lifecycle owner, so updates stop once the view is destroyed. A
      // false value builds a banner sized by AdSizeHelper for the activity and loads it.
      this.getViewModel().isAdFree().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean isPremium) {
            if (!isPremium) {
               Native adUnits = new Native();
               AdView adView = new AdView(InfoResidenceDetails.this.requireContext());
               // The ad unit id comes from Native.bannerAd(). The view is added to adContainer
               // before its size is set and the ad is loaded.
               adView.setAdUnitId(adUnits.bannerAd());
               InfoResidenceDetails.this.getBinding().adContainer.addView(adView);
               AdSizeHelper adSizeHelper = AdSizeHelper.INSTANCE;
               FragmentActivity activity = InfoResidenceDetails.this.requireActivity();
               adView.setAdSize(adSizeHelper.getAdSize(activity));
               adView.loadAd((new AdRequest.Builder()).build());
               // Stored so the lifecycle callbacks can pause, resume and destroy this banner.
               InfoResidenceDetails.this.adView = adView;
            }

         }
      });
      InfoResidenceDetailsBinding binding = this.getBinding();
      WebView webView = binding.webView;
      WebSettings settings = webView.getSettings();
      settings.setDefaultFontSize(18);
      // Loads the page chosen above from the app's assets; the title text comes from the same
      // navigation arguments as the type.
      binding.webView.loadUrl(this.currentUrl);
      TextView title = binding.title;
      title.setText(this.getResidenceArgs().getTitle());
      // Tapping the title pops this screen, as the title does on the phone and residence list
      // screens.
      binding.title.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavHostFragment.findNavController(InfoResidenceDetails.this).popBackStack();
         }
      });
      binding.translateButton.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoResidenceDetails.this.toggleResidencePage();
         }
      });
   }

   /**
    * Casts the lazily created args; the first call triggers the arguments lookup set up in the
    * constructor.
    */
   private final InfoResidenceDetailsArgs getResidenceArgs() {
      return (InfoResidenceDetailsArgs)this.residenceArgs.getValue();
   }

   /**
    * Created on first access through the lazy built in the constructor, so this fragment instance
    * gets the same MainViewModel on every call.
    */
   private final MainViewModel getViewModel() {
      return (MainViewModel)this.viewModel.getValue();
   }
}
