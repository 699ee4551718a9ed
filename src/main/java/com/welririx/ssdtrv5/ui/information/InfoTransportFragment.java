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
import com.google.android.gms.ads.o_2;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the transit card images and loads one interstitial ad once the view is created.
 */
public final class InfoTransportFragment extends InfoTransportFragmentBase {

    private InfoTransportBinding binding;

    private com.google.android.gms.ads.e0.a interstitialAd;

    /**
     * Fails if called before the view is inflated or after it is destroyed, because binding is
     * null outside that window.
     */
    private final InfoTransportBinding getBinding() {
        InfoTransportBinding infoTransportBinding = this.binding;
        Intrinsics.checkNotNull(infoTransportBinding);
        return infoTransportBinding;
    }

    @Override
    public View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stays null until this point, so getBinding must not be used earlier in the lifecycle.
        binding = InfoTransportBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    @Override
    public void F0() {
        super.F0();
        // Drops the binding when the view goes away, so the views are not held past the view's
        // lifetime.
        binding = null;
    }

    @Override
    public void O0() {
        super.O0();
        // Shows the ad only if a load has already succeeded; a failed or unfinished load leaves
        // this null and nothing is shown.
        com.google.android.gms.ads.e0.a ad = interstitialAd;
        if (ad != null) {
            ad.b(z1());
        }
    }

    @Override
    public void X0(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.X0(view, savedInstanceState);

        // The failure branch clears any earlier ad, so a stale ad is never shown after a failed
        // reload.
        com.google.android.gms.ads.e0.b mInterstitialAdLoadCallback = new com.google.android.gms.ads.e0.b() {
            @Override
            public void a(o_2 loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                interstitialAd = null;
            }

            @Override
            public void b(com.google.android.gms.ads.e0.a mInterstitialAd) {
                Intrinsics.checkNotNullParameter(mInterstitialAd, "interstitialAd");
                interstitialAd = mInterstitialAd;
            }
        };
        com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a().d();
        Native nativeAds = new Native();
        // The ad unit id comes from Native, and the result arrives later through the callback
        // above.
        com.google.android.gms.ads.e0.a.a(A1(), nativeAds.interstitialAd(), adRequest, mInterstitialAdLoadCallback);

        InfoTransportBinding b = getBinding();

        // Kart bilgileri
        String uriKart1 = "https://webkurumsalapi.belbim.istanbul/Media/resimler/kartlarimiz/anonim.png";
        ImageView kart1View = b.kart1;
        // Each card follows the same steps: load from a URL into its view, crossfade for 400 ms,
        // and show the logo drawable while loading.
        g.d loader = g.a.a(kart1View.getContext());
        Context context = kart1View.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        g.q.h_2.a u = new g.q.h_2.a(context);
        u.d(uriKart1);
        u.m(kart1View);
        u.c(true);
        u.b(400);
        u.g(R.drawable.ic_goi_logo_blue);
        loader.a(u.a());

        String uriKart2 = "https://webkurumsalapi.belbim.istanbul/Media/resimler/kartlarimiz/mavikart.png";
        ImageView kart2View = b.kart2;
        g.d loader2 = g.a.a(kart2View.getContext());
        Context context2 = kart2View.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        g.q.h_2.a u2 = new g.q.h_2.a(context2);
        u2.d(uriKart2);
        u2.m(kart2View);
        u2.c(true);
        u2.b(400);
        u2.g(R.drawable.ic_goi_logo_blue);
        loader2.a(u2.a());

        String uriKart3 = "https://webkurumsalapi.belbim.istanbul/Media/resimler/kartlarimiz/indirimli.png";
        ImageView kart3View = b.kart3;
        g.d loader3 = g.a.a(kart3View.getContext());
        Context context3 = kart3View.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        g.q.h_2.a u3 = new g.q.h_2.a(context3);
        u3.d(uriKart3);
        u3.m(kart3View);
        u3.c(true);
        u3.b(400);
        u3.g(R.drawable.ic_goi_logo_blue);
        loader3.a(u3.a());

        // The file name is percent-encoded in the URL and has to stay encoded for the request to
        // resolve.
        String uriKart4 = "https://webkurumsalapi.belbim.istanbul/Media/resimler/kartlarimiz/S%C4%B1n%C4%B1rl%C4%B1%20kullan%C4%B1ml%C4%B1__rev3.png";
        ImageView kart4View = b.kart4;
        g.d loader4 = g.a.a(kart4View.getContext());
        Context context4 = kart4View.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        g.q.h_2.a u4 = new g.q.h_2.a(context4);
        u4.d(uriKart4);
        u4.m(kart4View);
        u4.c(true);
        u4.b(400);
        u4.g(R.drawable.ic_goi_logo_blue);
        loader4.a(u4.a());

        // A tap on the title pops the back stack, so it acts as a back button.
        b.title.setOnClickListener(e -> FragmentKt.findNavController(this).s());
    }
}
