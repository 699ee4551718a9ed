/*
 * Shows the forecast list. On view creation it starts a forecast load, feeds results to a
 * RecyclerView adapter through ForecastObserver, and shows or hides a loading dialog from the
 * loading flag. It adds a banner ad whenever the main view model reports false from isAdFree. The
 * binding lives only between onCreateView and onDestroyView, and the banner follows the fragment's
 * pause, resume and destroy.
 */
package com.welririx.ssdtrv5.ui.weather;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.Native;
import com.welririx.ssdtrv5.binding.WeatherForecastBinding;
import com.welririx.ssdtrv5.model.WeatherForecastResponse;
import com.welririx.ssdtrv5.ui.core.MainViewModel;
import com.welririx.ssdtrv5.ui.weather.forecast.ForecastAdapter;
import com.welririx.ssdtrv5.util.AdSizeHelper;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

public final class WeatherForecastFragment extends HiltWeatherForecastFragment {
    private final Lazy mainViewModel;
    private final Lazy forecastViewModel;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private WeatherForecastBinding binding;
    /**
     * Last banner built by the ad-free observer; null until one is made.
     */
    private AdView adView;


    /**
     * Throws when no view exists, that is outside onCreateView to onDestroyView.
     */
    private final WeatherForecastBinding requireBinding() {
        final WeatherForecastBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    private final ForecastViewModel getForecastViewModel() {
        return (ForecastViewModel) this.forecastViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = WeatherForecastBinding.inflate(inflater, container, false);
        final ConstraintLayout root = this.requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed before the view goes away, and the binding is cleared after
        // super.
        final AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroyView();
        this.binding = null;


    }


    @Override
    public void onPause() {
        // The ad is paused before the fragment pauses, and onResume resumes it after the fragment
        // resumes.
        final AdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        final AdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The adapter starts empty and is filled when the first forecast list arrives.
        final ArrayList<WeatherForecastResponse.Forecast> forecasts = new ArrayList<>();
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        final ForecastAdapter adapter = new ForecastAdapter(forecasts, context);


        // Runs on every view creation, so returning to this screen fetches again. The loading flag
        // is already true before its observer attaches; LiveData hands the latest value over once
        // the view lifecycle starts, so the dialog still appears.
        this.getForecastViewModel().loadForecast();
        // Bound to the view lifecycle, so these observers stop with the view, and each new view
        // adds its own.
        this.getForecastViewModel().getForecastLiveData().observe(this.getViewLifecycleOwner(), new ForecastObserver<>(adapter));
        this.getForecastViewModel().getForecastLoading().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loading) {
                // A null flag is ignored; true shows the dialog on the current context and false
                // dismisses it.
                if (loading != null) {
                    if (loading) {
                        LoadingDialog.companion.show(requireContext());
                    } else {
                        LoadingDialog.companion.dismiss();
                    }
                }
            }
        });

        final RecyclerView recyclerView = this.requireBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "b.recyclerView");
        recyclerView.setAdapter(adapter);

        this.requireBinding().title.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Tapping the title navigates up in the navigation graph.
                FragmentKt.findNavController(WeatherForecastFragment.this).navigateUp();
            }
        });

        this.getMainViewModel().isAdFree().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean adFree) {
                // Unboxing fails if this value is null. Each false received replaces the banner.
                if (!adFree) {

                    final Native ads = new Native();
                    final String bannerAd = ads.bannerAd();
                    final AdView adView = new AdView(WeatherForecastFragment.this.requireContext());
                    adView.setAdUnitId(bannerAd);
                    // Any earlier view in the container is removed first, so only the newest
                    // banner shows.
                    requireBinding().adContainer.removeAllViews();
                    requireBinding().adContainer.addView(adView);

                    final AdSizeHelper adSizeHelper = AdSizeHelper.INSTANCE;
                    final FragmentActivity activity = WeatherForecastFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The ad size is computed from the host activity.
                    adView.setAdSize(adSizeHelper.getAdSize(activity));

                    final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                    adView.loadAd(adRequest);

                    // Stored so that onPause, onResume and onDestroyView can reach it.
                    WeatherForecastFragment.this.adView = adView;
                }

            }
        });


    }


    /**
     * Both owner producers return this fragment, so both view models live in its store and are
     * cleared with it. A null factory means the fragment's default, Hilt's factory. Neither view
     * model is created until first read.
     */
    public WeatherForecastFragment() {
        final MainOwnerFragmentSupplier ownerProducer = new MainOwnerFragmentSupplier(this);
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainViewModelStoreSupplier(ownerProducer), null);
        final ForecastOwnerFragmentSupplier forecastOwnerProducer = new ForecastOwnerFragmentSupplier(this);
        this.forecastViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForecastViewModel.class), new ForecastViewModelStoreSupplier(forecastOwnerProducer), null);
    }
}
