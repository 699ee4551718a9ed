/*
 * Shows directory entries for one category and district, read live from Firestore, and opens the
 * details screen when an entry is tapped. The constructor only sets up lazy holders for the nav
 * arguments and both view models. onViewCreated resolves them, fills the header from the filter,
 * builds a DirectoryListAdapter over the view model's options and observes the ad-free flag. The
 * binding lives from onCreateView to onDestroyView, and the single banner follows pause, resume
 * and destroy.
 */
package com.welririx.ssdtrv5.ui.directory.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.Native;
import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.DirectoryListBinding;
import com.welririx.ssdtrv5.model.DirectoryItem;
import com.welririx.ssdtrv5.model.Districts;
import com.welririx.ssdtrv5.ui.core.MainViewModel;
import com.welririx.ssdtrv5.ui.directory.list.adapter.DirectoryListAdapter;
import com.welririx.ssdtrv5.util.AdSizeHelper;
import com.welririx.ssdtrv5.util.CategoryLabels;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.transition.Transition;

import com.google.android.material.transition.MaterialElevationScale;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.fragment.FragmentKt;

public final class ListFragment extends HiltListFragment {
    private DirectoryListBinding binding;
    private final Lazy listViewModel;
    private final Lazy mainViewModel;
    private final NavArgsLazy navArgs;
    private AdView adView;

    /**
     * None of these lazies touch the fragment yet: the owner producers and ArgumentsProvider run
     * only at each lazy's first getValue.
     */
    public ListFragment() {
        Function0 mainOwnerProducer = new FragmentProvider(this);
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainViewModelStoreProvider(mainOwnerProducer), null);
        Function0 listOwnerProducer = new FragmentOwnerProvider(this);
        this.listViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DirectoryListViewModel.class), new ListViewModelStoreProvider(listOwnerProducer), null);
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ListFragmentArgs.class), new ArgumentsProvider(this));
    }

    /**
     * Static accessor the item click handler uses to read the lazily parsed arguments.
     */
    public static final ListFragmentArgs navArgsOf(ListFragment fragment) {
        return fragment.getNavArgs();
    }

    /**
     * Used by the ad observer; through requireBinding it throws once the view has been destroyed.
     */
    public static final DirectoryListBinding bindingOf(ListFragment fragment) {
        return fragment.requireBinding();
    }

    /**
     * Records the banner the observer created, so onPause, onResume and onDestroyView act on it.
     */
    public static final void setAdView(ListFragment fragment, AdView adView) {
        fragment.adView = adView;
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the checkNotNull throws.
     */
    private final DirectoryListBinding requireBinding() {
        DirectoryListBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        this.binding = DirectoryListBinding.inflate(inflater, container, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed before super.onDestroyView, and the binding is nulled only
        // afterwards, so requireBinding still works during super.
        AdView currentAd = this.adView;
        if (currentAd != null) {
            currentAd.destroy();
        }

        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onPause() {
        // Pauses the banner before super, the reverse of onResume; does nothing until an ad has
        // been added.
        AdView currentAd = this.adView;
        if (currentAd != null) {
            currentAd.pause();
        }

        super.onPause();
    }

    /**
     * The ad resumes after super, mirroring onPause, which pauses it before super.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdView currentAd = this.adView;
        if (currentAd != null) {
            currentAd.resume();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must come before the pre-draw listener below, the only call here that resumes the
        // transition.
        this.postponeEnterTransition();
        // The enter transition postponed above starts on the first pre-draw, once the list can lay
        // out.
        Intrinsics.checkExpressionValueIsNotNull(OneShotPreDrawListener.add(view, new PreDrawRunnable(view, this)), "OneShotPreDrawListener.add(this) { action(this) }");
        LoadingDialog.companion.dismiss();
        DirectoryListBinding binding = this.requireBinding();
        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        CategoryLabels labels = CategoryLabels.instance;
        // The filter key picks the title's string resource, and the same key selects the Firestore
        // collection below, so title and list name the same category.
        int categoryTitleRes = labels.getCategoryTitleRes(this.getNavArgs().getFilter().getKey());
        title.setText(this.getString(categoryTitleRes));
        TextView directoryDistrictTv = binding.directoryDistrictTv;
        Intrinsics.checkNotNullExpressionValue(directoryDistrictTv, "directoryDistrictTv");
        Districts district = this.getNavArgs().getFilter().getDistrict();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The label shown is resolved through the context, while the query below matches the
        // enum's name().
        String districtLabel = labels.getDistrictName(district, context);
        directoryDistrictTv.setText(districtLabel);
        // Tapping the title pops the back stack, acting as a back button.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentKt.findNavController(ListFragment.this).popBackStack();
            }
        });
        RecyclerView directoryRV = binding.directoryRV;
        directoryRV.setItemAnimator(new FadeInAnimator());
        final class ItemClickHandler extends Lambda implements Function2 {
            public final void onItemClick(DirectoryItem directoryItem, View cardView) {
                Intrinsics.checkNotNullParameter(directoryItem, "directoryItem");
                Intrinsics.checkNotNullParameter(cardView, "cardView");
                // Exit scales the list down and reenter scales it back up, each over 1000 ms; both
                // are set on every tap, just before navigating, so they apply to this trip and the
                // return.
                Transition transition = new MaterialElevationScale(false);
                transition.setDuration(1000L);
                ListFragment.this.setExitTransition(transition);
                transition = new MaterialElevationScale(true);
                transition.setDuration(1000L);
                ListFragment.this.setReenterTransition(transition);
                String transitionName = ListFragment.this.getString(R.string.directory_transition_name);
                Intrinsics.checkNotNullExpressionValue(transitionName, "getString(R.string.directory_transition_name)");
                // Maps the tapped card to the shared transition name, so the card is the shared
                // element of this navigation.
                FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(TuplesKt.to(cardView, transitionName));
                // The tapped item and the list's directoryKey argument go to the details action.
                FragmentKt.findNavController(ListFragment.this).navigate(DirectoryListDirections.ActionDetailsFactory.actionDetails(directoryItem, ListFragment.navArgsOf(ListFragment.this).getDirectoryKey()), extras);
            }

            @Override
            public Object invoke(Object item, Object card) {
                this.onItemClick((DirectoryItem)item, (View)card);
                return Unit.INSTANCE;
            }

            ItemClickHandler() {
                super(2);
            }
        }

        ItemClickHandler itemClickHandler = new ItemClickHandler();
        DirectoryListViewModel viewModel = this.getListViewModel();
        String key = this.getNavArgs().getFilter().getKey();
        String districtName = this.getNavArgs().getFilter().getDistrict().name();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // The options carry the view lifecycle owner, so the adapter's Firestore listening follows
        // the view rather than the fragment.
        FirestoreRecyclerOptions<DirectoryItem> options = viewModel.getDirectoryOptions(key, districtName, owner);
        RecyclerView.Adapter adapter = new DirectoryListAdapter(itemClickHandler, options, binding.getRoot().findViewById(R.id.emptyTv));
        // PREVENT_WHEN_EMPTY holds saved scroll state until the adapter has items, so a restored
        // list keeps its position while Firestore is still loading.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        directoryRV.setAdapter(adapter);
        // A false emission adds an AdView only while adContainer holds none, so the one view kept in
        // the field is the one paused and destroyed.
        this.getMainViewModel().isAdFree().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isPremiumCustomer) {

                if (!isPremiumCustomer && ListFragment.bindingOf(ListFragment.this).adContainer.getChildCount() == 0) {
                    Native nativeLib = new Native();
                    AdView adView = new AdView(ListFragment.this.requireContext());
                    adView.setAdUnitId(nativeLib.bannerAd());
                    ListFragment.bindingOf(ListFragment.this).adContainer.addView(adView);
                    AdSizeHelper sizeHelper = AdSizeHelper.INSTANCE;
                    FragmentActivity activity = ListFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // Both the ad size and the unit id are set before loadAd, since an AdView
                    // needs them to request an ad.
                    adView.setAdSize(sizeHelper.getAdSize(activity));
                    adView.loadAd(new AdRequest.Builder().build());
                    ListFragment.setAdView(ListFragment.this, adView);

                }
            }
        });
    }

    /**
     * NavArgsLazy parses ListFragmentArgs from the arguments Bundle on first use; a fragment
     * without arguments throws through ArgumentsProvider.
     */
    private final ListFragmentArgs getNavArgs() {
        return (ListFragmentArgs)this.navArgs.getValue();
    }

    /**
     * createViewModelLazy fetches the view model from the store on the first call and returns the
     * cached one after that.
     */
    private final MainViewModel getMainViewModel() {
        return (MainViewModel)this.mainViewModel.getValue();
    }

    private final DirectoryListViewModel getListViewModel() {
        return (DirectoryListViewModel)this.listViewModel.getValue();
    }
}
