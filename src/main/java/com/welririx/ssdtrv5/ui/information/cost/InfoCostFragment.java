/*
 * Shows a fixed cost-of-living table as a RecyclerView of InfoCost rows. For users who are not
 * ad-free, it also loads an interstitial ad that is shown on a later resume. onCreateView inflates
 * the binding, onViewCreated makes the title a back button, fills the list and observes the
 * ad-free flag, and onDestroyView drops the binding. A loaded ad travels from the load callback
 * into the interstitialAd field, which onResume reads and clears. Dependencies are injected by the
 * Hilt base class when the fragment attaches.
 */
package com.welririx.ssdtrv5.ui.information.cost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import com.welririx.ssdtrv5.Native;
import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.InfoCostBinding;
import com.welririx.ssdtrv5.model.InfoCost;
import com.welririx.ssdtrv5.ui.information.cost.adapter.CostAdapter;
import com.welririx.ssdtrv5.ui.core.MainViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class InfoCostFragment extends HiltInfoCostFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding so that any
     * use outside that window fails at once.
     */
    private InfoCostBinding binding;
    /**
     * Written by the load callbacks and consumed by onResume; null means no ad is ready, because
     * none loaded yet, loading failed, or the last one was already shown.
     */
    private InterstitialAd interstitialAd = null;

    /**
     * Builds the rows anew on each call and resolves labels through getString, so the fragment
     * must be attached to a context. Rows use three constructor shapes: the first carries two
     * label, icon and price groups; rows that pass a title string and a drawable, such as the
     * Utilities one, open a run of label-and-price rows that follow them; the rest pass one label
     * and one price. Prices are preformatted display strings such as "$0.11" or "$5,330", so
     * nothing here parses or sums them, and the trailing numeric arguments are passed on as given.
     */
    private final List<InfoCost> createCostItems() {
        // The rows are handed to CostAdapter in this order.
        return CollectionsKt.listOf(
        new InfoCost(
            getString(R.string.average_cost_of_living),
            R.drawable.ic_money,
            "$591",
            getString(R.string.average_house_rent),
            R.drawable.ic_residence,
            "$260",null,null,null,0,0,960,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.RentPerMonth),
            R.drawable.ic_residence,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null,

            getString(R.string.Apartment1), "$231", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,

            getString(R.string.Apartment1_), "$187", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,
            getString(R.string.Apartment3), "$519", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,
            getString(R.string.Apartment3_), "$303", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.SalariesAndFinancing),
            R.drawable.ic_money,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.AverageSalary), "$823", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.Utilities),
            R.drawable.ic_bill,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost1), "$64", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost2),  "$0.11", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost3),  "$16", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.Markets),
            R.drawable.ic_market,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost4),  "$0.68", null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost5),  "$0.37",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost6),  "$1.66",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost7), "$4.71",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost8),  "$0.37",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost9),  "$3.69",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost10),  "$9.19",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost11),  "$0.86",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost12), "$0.86",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost13), "$1.76",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost14),  "$0.74",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost15), "$0.85",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost16), "$1.14",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.Transportation),
            R.drawable.ic_info_transport,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost17),  "$0.49",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost18), "$29.12",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost19),  "$0.76",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost20), "$0.43",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost21),  "$4.03",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost22),  "$0.98",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.ClothingAndShoes),
            R.drawable.ic_clothes,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost23),  "$34",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost24),  "$23",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost25), "$55",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost26), "$51",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.Restaurants),
            R.drawable.ic_food,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost27), "$4.25",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost28), "$16.47",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost29),  "$3.84",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost30),  "$1.89",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.SportsAndLeisure),
            R.drawable.ic_sport,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost31), "$24.11",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost32), "$17.3",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost33), "$3.96",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null,null,null,
            getString(R.string.Childcare),
            R.drawable.ic_baby,
            1,255,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost34), "$239.71",null,0,0,1855,null
        ),
        new InfoCost(null,0,null,null,0,null
            ,getString(R.string.cost35), "$5,330",null,0,0,1855,null
        )
    );
    }


    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView, so a
     * missing view is never used silently.
     */
    private InfoCostBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = InfoCostBinding.inflate(inflater, container, false);
        final ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public void onResume() {
        // An ad that finishes loading after this point waits for the next resume, such as a return
        // from another screen.
        super.onResume();
        // A loaded ad is shown once; the field is cleared after it is shown.
        if (interstitialAd!=null) { interstitialAd.show(requireActivity()); interstitialAd = null; }

    }

    /**
     * Loads an interstitial ad; onViewCreated calls it only while the user is not ad-free.
     */
    private void loadInterstitialAd() {
        // Each call builds a new default request with no extras set.
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The second argument of InterstitialAd.load is the ad unit id, which comes from
        // Native.interstitialAd().
        Native natives = new Native();
        // Loading is asynchronous; the callbacks only store or clear the field, and showing the ad
        // is left to onResume.
        InterstitialAd.load(requireContext(), natives.interstitialAd(),adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError e) {
                       // Clearing on failure also discards an earlier ad that had loaded but had
                       // not yet been shown.
                       interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                       // A later successful load replaces any ad still waiting in the field.
                       interstitialAd = ad;
                    }
                });
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes MainViewModel to this fragment and builds it with the
        // Hilt factory from getDefaultViewModelProviderFactory. Observing with the view lifecycle
        // owner stops callbacks after onDestroyView. Each false value starts another load, so
        // repeated emissions can fetch several ads, and whichever finishes last is kept.
        new ViewModelProvider(this).get(MainViewModel.class).isAdFree().observe(getViewLifecycleOwner(), adFree -> {
            if (!adFree) loadInterstitialAd();
        });


        final InfoCostBinding b = getBinding();
        b.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping the title works as a back button by popping this destination off the
                // navigation back stack.
                FragmentKt.findNavController(InfoCostFragment.this).popBackStack();
            }
        });
        final RecyclerView rv = b.recyclerView;
        // The adapter gets a new list each time the view is created, so coming back from the back
        // stack rebuilds all the rows.
        rv.setAdapter(new CostAdapter(createCostItems()));

    }
}
