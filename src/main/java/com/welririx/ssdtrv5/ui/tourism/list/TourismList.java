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
import com.google.android.gms.ads.i_2;

import f.w.o_2;

import h.d.b.d.b0.j_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import kotlin.TuplesKt;

/**
 * Shows the items of one tourism category and a banner ad for non-premium users; the binding
 * exists only between view creation and view destruction.
 */
public final class TourismList extends HiltFragment {

    private TourismListBinding binding;

    /**
     * Static accessor used from the premium observer lambda; fails if the view was already
     * destroyed.
     */
    public static final TourismListBinding bindingOf(TourismList list) {
        return list.requireBinding();
    }

    public static final void setAdViewOf(TourismList list, i_2 adView) {
        list.adView = adView;
    }

    private final TourismListViewModel getListViewModel() {
        return (TourismListViewModel) listViewModel.getValue();
    }

    @Override
    public void X0(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.X0(view, savedInstanceState);

        // Any loading dialog shown by the previous screen is closed once this list is ready.
        LoadingDialog.Companion.dismiss(A1());
        TourismListBinding b = requireBinding();

        b.title.setText(Y(CategoryLabels.INSTANCE.getCategoryTitleRes(getArgs().getListKey())));

        RecyclerView list = b.list;
        list.setItemAnimator(new l.a.a.a.b());

        Function3<TourismItem, String, View, Unit> itemClickHandler =
                (TourismItem item, String key, View cardView) -> {

            // Exit and enter transitions are set on every click, each lasting 1000 ms, just before
            // navigating so they apply to this navigation.
            o_2 exitTransition = new j_2(false);
            exitTransition.e0(1000L);
            this.I1(exitTransition);

            o_2 enterTransition = new j_2(true);
            enterTransition.e0(1000);
            this.P1(enterTransition);

            String transitionName = Y(R.string.tourism_transition_name);
            Intrinsics.checkNotNullExpressionValue(transitionName, "getString(R.string.tourism_transition_name)");
            // The clicked card is shared with the details screen under the shared transition name,
            // so both sides must use the same string.
            androidx.navigation.fragment.b.b_2 extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(TuplesKt.to(cardView, transitionName));
            FragmentKt.findNavController(this).r(TourismListDirections.Companion.actionDetails(item, key), extras);
            return Unit.INSTANCE;
        };

        TourismListViewModel viewModel = getListViewModel();
        String key = getArgs().getListKey();
        // The view lifecycle owner, not the fragment, bounds the query listening, so it stops when
        // the view is destroyed even if the fragment survives on the back stack.
        LifecycleOwner owner = d0();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        com.firebase.ui.firestore.d<TourismItem> options = viewModel.getItemOptions(key, owner);

        RecyclerView.h_2<TourismListAdapter.ViewHolder> adapter =
                new TourismListAdapter(itemClickHandler, options);
        // Scroll position is restored only once the adapter has items, since the Firestore data
        // arrives asynchronously.
        adapter.J(RecyclerView.h_2.a.PREVENT_WHEN_EMPTY);

        list.setAdapter(adapter);

        // Tapping the title goes back.
        b.title.setOnClickListener((v) -> FragmentKt.findNavController(this).s());

        // A premium change to false adds a new ad view each time it is observed; the stored adView
        // always refers to the latest one.
        getMainViewModel().getPremium().i(d0(), premium -> {
            if (!premium) {
                Native aNative = new Native();
                i_2 adView = new i_2(A1());
                adView.setAdUnitId(aNative.bannerAd());
                bindingOf(this).adContainer.addView(adView);

                AdSizeHelper instance = AdSizeHelper.INSTANCE;
                FragmentActivity activity = z1();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                adView.setAdSize(instance.getAdSize(activity));
                adView.b(new com.google.android.gms.ads.f_2.a().d());
                setAdViewOf(this, adView);
            }
        });
    }

    private final TourismListArgs getArgs() {
        return (TourismListArgs) args.getValue();
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    /**
     * Throws if called outside the window between view creation and view destruction.
     */
    private final TourismListBinding requireBinding() {
        TourismListBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        return b;
    }

    @Override
    public void F0() {
        // The ad is destroyed before the view and binding are released.
        if (this.adView != null) {
            this.adView.a();
        }
        super.F0();
        this.binding = null;
    }

    @Override
    public void O0() {
        if (this.adView != null) {
            this.adView.c();
        }
        super.O0();
    }

    @Override
    public void T0() {
        super.T0();
        if (this.adView != null) {
            this.adView.d();
        }
    }

    private i_2 adView;

    @Override
    public View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = TourismListBinding.inflate(inflater, container, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    /**
     * Shares MainViewModel through the store of the fragment supplied by ParentFragmentProvider,
     * which here is this fragment.
     */
    private final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new OwnerViewModelStoreProvider(new ParentFragmentProvider(this)),
            null);
    private final Lazy listViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(TourismListViewModel.class),
            new ProducerViewModelStoreProvider(new FragmentSupplier(this)),
            null);
    /**
     * Arguments are parsed lazily on first use; a fragment created without arguments fails then.
     */
    private final NavArgsLazy<TourismListArgs> args =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TourismListArgs.class),
                            new ArgumentsProvider(this));
}
