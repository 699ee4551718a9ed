/*
 * Shows the items of one tourism category in a RecyclerView. The category key comes from
 * navigation arguments, the Firestore options from TourismListViewModel and the ad-free flag from
 * MainViewModel. onCreateView creates the binding that onViewCreated fills and onDestroyView
 * clears, so the binding is valid only between those calls. Tapping an item sets elevation
 * transitions and opens the details destination with the card as a shared element, and tapping the
 * title pops back. A banner is created only when the flag reports not ad-free, and it is paused,
 * resumed and destroyed along with the fragment.
 */
package com.welririx.ssdtrv5.ui.tourism.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.Native;
import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.TourismListBinding;
import com.welririx.ssdtrv5.model.TourismItem;
import com.welririx.ssdtrv5.ui.core.MainViewModel;
import com.welririx.ssdtrv5.ui.tourism.adapter.TourismListAdapter;
import com.welririx.ssdtrv5.util.AdSizeHelper;
import com.welririx.ssdtrv5.util.CategoryLabels;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.transition.MaterialElevationScale;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.transition.Transition;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import kotlin.TuplesKt;

public final class TourismList extends HiltFragment {

    private TourismListBinding binding;

    /**
     * Lets the ad observer reach the binding; it throws through requireBinding once the view is
     * gone.
     */
    public static final TourismListBinding bindingOf(TourismList list) {
        return list.requireBinding();
    }

    /**
     * Keeps the banner where onPause, onResume and onDestroyView can reach it; a newer banner
     * replaces the earlier reference.
     */
    public static final void setAdViewOf(TourismList list, AdView adView) {
        list.adView = adView;
    }

    /**
     * The first call creates the view model in this fragment's store; later calls return the same
     * instance.
     */
    private final TourismListViewModel getListViewModel() {
        return (TourismListViewModel) listViewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Closes the shared loading dialog now that the list view exists.
        LoadingDialog.companion.dismiss();
        TourismListBinding b = requireBinding();

        // The category key picks the string resource for the header, so the title names the
        // category being listed.
        b.title.setText(getString(CategoryLabels.instance.getPoiTypeTitleRes(getArgs().getListKey())));

        RecyclerView list = b.list;
        list.setItemAnimator(new FadeInAnimator());

        // The adapter calls this with the tapped item, its document key and the card view. It
        // returns Unit because the adapter expects a Kotlin function.
        Function3<TourismItem, String, View, Unit> itemClickHandler =
                (TourismItem item, String key, View cardView) -> {

            // Transitions are set just before navigating, so they apply to this navigation and to
            // the return from details. false scales out and true scales back in, each over 1000
            // ms.
            Transition exitTransition = new MaterialElevationScale(false);
            exitTransition.setDuration(1000L);
            this.setExitTransition(exitTransition);

            Transition reenterTransition = new MaterialElevationScale(true);
            reenterTransition.setDuration(1000);
            this.setReenterTransition(reenterTransition);

            String transitionName = getString(R.string.tourism_transition_name);
            Intrinsics.checkNotNullExpressionValue(transitionName, "getString(R.string.tourism_transition_name)");
            // Pairs the card with the shared transition name; the details screen must use the same
            // name for the shared-element animation to match.
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(TuplesKt.to(cardView, transitionName));
            FragmentKt.findNavController(this).navigate(TourismListDirections.Companion.actionDetails(item, key), extras);
            return Unit.INSTANCE;
        };

        TourismListViewModel viewModel = getListViewModel();
        String key = getArgs().getListKey();
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // Using the view lifecycle owner means the adapter stops listening when the view stops and
        // is cleaned up with the view, not with the fragment.
        FirestoreRecyclerOptions<TourismItem> options = viewModel.getItemOptions(key, owner);

        RecyclerView.Adapter<TourismListAdapter.ViewHolder> adapter =
                new TourismListAdapter(itemClickHandler, options);
        // Scroll position is restored only once Firestore has delivered items, because an empty
        // adapter would lose it.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        list.setAdapter(adapter);

        b.title.setOnClickListener((v) -> FragmentKt.findNavController(this).popBackStack());

        // The callback stops with the view lifecycle. A new banner is added each time the flag
        // arrives as false, for example after the view is recreated.
        getMainViewModel().isAdFree().observe(getViewLifecycleOwner(), premium -> {
            if (!premium) {
                Native aNative = new Native();
                AdView adView = new AdView(requireContext());
                adView.setAdUnitId(aNative.bannerAd());
                bindingOf(this).adContainer.addView(adView);

                AdSizeHelper instance = AdSizeHelper.INSTANCE;
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The ad size is set before loadAd because a banner cannot load without one; the
                // helper works it out from the activity.
                adView.setAdSize(instance.getAdSize(activity));
                adView.loadAd(new AdRequest.Builder().build());
                setAdViewOf(this, adView);
            }
        });
    }

    /**
     * Parses the arguments once; it throws if listKey is missing or null.
     */
    private final TourismListArgs getArgs() {
        return (TourismListArgs) args.getValue();
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    /**
     * Throws before onCreateView or after onDestroyView, when the binding is null.
     */
    private final TourismListBinding requireBinding() {
        TourismListBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        return b;
    }

    @Override
    public void onDestroyView() {
        // Destroys the banner before the view is torn down, then drops the binding so the view
        // hierarchy can be collected.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onPause() {
        // The banner pauses before the fragment does and resumes only after it, in onResume.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    /**
     * Stays null until a banner is created, which happens only when the flag reports not ad-free.
     */
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = TourismListBinding.inflate(inflater, container, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    /**
     * Shares MainViewModel through the store of the fragment supplied by FragmentProvider,
     * which here is this fragment.
     */
    private final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new OwnerViewModelStoreProvider(new FragmentProvider(this)),
            null);
    /**
     * Stored through FragmentSupplier in this fragment's store, so it survives configuration
     * changes and ends with this fragment. A null factory producer means the fragment's default
     * factory builds it.
     */
    private final Lazy listViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(TourismListViewModel.class),
            new ProducerViewModelStoreProvider(new FragmentSupplier(this)),
            null);
    /**
     * Reads the bundle through ArgumentsProvider on first access and then caches the parsed
     * TourismListArgs.
     */
    private final NavArgsLazy<TourismListArgs> args =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TourismListArgs.class),
                            new ArgumentsProvider(this));
}
