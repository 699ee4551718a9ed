/*
 * Shows four remote card images, loaded with Coil into the bound image views, and a title that
 * navigates back. The InfoTransportBinding is inflated in onCreateView and dropped in
 * onDestroyView, so getBinding only works between those two calls. When the view is created, the
 * fragment watches the ad-free flag of MainViewModel; while it is false, it loads an interstitial
 * ad, and the load callback stores the ad in a field. onPause shows whatever ad is stored at that
 * moment.
 */
package com.welririx.ssdtrv5.ui.information;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.Native;
import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.InfoTransportBinding;
import com.welririx.ssdtrv5.ui.core.MainViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class InfoTransportFragment extends InfoTransportFragmentBase {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment keeps no views after
     * its view is gone.
     */
    private InfoTransportBinding binding;

    /**
     * Written only by the load callback: the ad on success, null on failure. Read in onPause.
     */
    private InterstitialAd interstitialAd;

    /**
     * Throws if called before onCreateView or after onDestroyView, so call it only while the view
     * exists.
     */
    private final InfoTransportBinding getBinding() {
        InfoTransportBinding infoTransportBinding = this.binding;
        Intrinsics.checkNotNull(infoTransportBinding);
        return infoTransportBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = InfoTransportBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A local copy so the null check and show use the same reference.
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(requireActivity());
        }
    }

    /**
     * Loads an interstitial ad; onViewCreated calls it only while the user is not ad-free.
     */
    private void loadInterstitialAd() {
        InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                // Clearing on failure means onPause will not show an ad kept from an earlier
                // successful load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                interstitialAd = ad;
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        Native nativeAds = new Native();
        // requireContext throws if the fragment is detached. The value from
        // Native().interstitialAd() is passed as the ad unit id, and loading completes
        // asynchronously through the callback.
        InterstitialAd.load(requireContext(), nativeAds.interstitialAd(), adRequest, loadCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) uses the Hilt factory from the base class. Observing with the
        // view lifecycle owner stops delivery once the view is destroyed. Each false emission
        // starts a new load; true starts none and leaves any stored ad in place.
        new ViewModelProvider(this).get(MainViewModel.class).isAdFree().observe(getViewLifecycleOwner(), adFree -> {
            if (!adFree) loadInterstitialAd();
        });

        InfoTransportBinding b = getBinding();

        // Kart bilgileri
        String uriKart1 = "https://webkurumsalapi.belbim.istanbul/Media/resimler/kartlarimiz/anonim.png";
        // Each of the four blocks builds one Coil request for its image view. The placeholder
        // shows until the image arrives, then fades in over 400 ms. enqueue returns at once and
        // loads asynchronously.
        ImageView kart1View = b.kart1;
        ImageLoader loader = Coil.imageLoader(kart1View.getContext());
        Context context = kart1View.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(uriKart1);
        request.target(kart1View);
        request.crossfade(true);
        request.crossfade(400);
        request.placeholder(R.drawable.ic_goi_logo_blue);
        loader.enqueue(request.build());

        String uriKart2 = "https://webkurumsalapi.belbim.istanbul/Media/resimler/kartlarimiz/mavikart.png";
        ImageView kart2View = b.kart2;
        ImageLoader loader2 = Coil.imageLoader(kart2View.getContext());
        Context context2 = kart2View.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder request2 = new ImageRequest.Builder(context2);
        request2.data(uriKart2);
        request2.target(kart2View);
        request2.crossfade(true);
        request2.crossfade(400);
        request2.placeholder(R.drawable.ic_goi_logo_blue);
        loader2.enqueue(request2.build());

        String uriKart3 = "https://webkurumsalapi.belbim.istanbul/Media/resimler/kartlarimiz/indirimli.png";
        ImageView kart3View = b.kart3;
        ImageLoader loader3 = Coil.imageLoader(kart3View.getContext());
        Context context3 = kart3View.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        ImageRequest.Builder request3 = new ImageRequest.Builder(context3);
        request3.data(uriKart3);
        request3.target(kart3View);
        request3.crossfade(true);
        request3.crossfade(400);
        request3.placeholder(R.drawable.ic_goi_logo_blue);
        loader3.enqueue(request3.build());

        String uriKart4 = "https://webkurumsalapi.belbim.istanbul/Media/resimler/kartlarimiz/S%C4%B1n%C4%B1rl%C4%B1%20kullan%C4%B1ml%C4%B1__rev3.png";
        ImageView kart4View = b.kart4;
        ImageLoader loader4 = Coil.imageLoader(kart4View.getContext());
        Context context4 = kart4View.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        ImageRequest.Builder request4 = new ImageRequest.Builder(context4);
        request4.data(uriKart4);
        request4.target(kart4View);
        request4.crossfade(true);
        request4.crossfade(400);
        request4.placeholder(R.drawable.ic_goi_logo_blue);
        loader4.enqueue(request4.build());

        // Tapping the title pops the back stack, returning to the previous screen.
        b.title.setOnClickListener(e -> FragmentKt.findNavController(this).popBackStack());
    }
}
