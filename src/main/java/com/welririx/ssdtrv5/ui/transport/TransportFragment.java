/*
 * Lists transport lines in a RecyclerView and opens the chosen line through the navigation action
 * actionTransport. When the view is created, the list starts with the metro lines. A listener on
 * the bubble tab bar then swaps in a new TransportLineAdapter whenever a tab is tapped, built from
 * TransportLines for that tab. Every adapter gets a one-argument Kotlin function that navigates
 * with the tapped line, and the back button navigates up. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.welririx.ssdtrv5.ui.transport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.TransportBinding;
import com.welririx.ssdtrv5.model.TransportLine;
import com.welririx.ssdtrv5.ui.transport.adapter.TransportLineAdapter;
import com.welririx.ssdtrv5.ui.transport.stations.TransportLines;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.FragmentKt;

/**
 * The transport line overview screen; a tab bar switches between the metrobus, tram and metro line lists.
 */
public final class TransportFragment extends Fragment {
    private TransportBinding binding;

    public TransportFragment() {
        super(R.layout.transport);
    }

    /**
     * Throws when no view exists, so this must only be called between onCreateView and
     * onDestroyView.
     */
    private final TransportBinding requireBinding() {
        TransportBinding b = binding;
        Intrinsics.checkNotNull(b);
        return b;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = TransportBinding.inflate(inflater, container, false);
        // Inflated through the view binding, so the views are reached through the binding's
        // fields.
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    private final void setupTabListener() {
        requireBinding().transportTabBar.addBubbleListener(new com.fxn.OnBubbleClickListener() {
            @Override
            public final void onBubbleClick(int position) {
                RecyclerView listView;
                TransportLineAdapter adapter = null;
                // The click position is compared with view ids, not list indices: the metrobus and
                // tram ids pick their own lists, and any other value falls to the metro lines.
                switch (position) {
                    case R.id.metrobus:
                        // A local function object handed to the adapter; calling it with a line
                        // navigates to that line's screen through actionTransport.
                        class MetrobusLineListener extends Lambda implements Function1 {

                            // Navigation requires a non-null line, and the Kotlin check throws
                            // otherwise.
                            public final void navigateToLine(TransportLine line) {
                                Intrinsics.checkNotNullParameter(line, "it");
                                FragmentKt.findNavController(TransportFragment.this)
                                        .navigate(TransportFragmentDirections.Companion.actionTransport(line));
                            }

                            @Override
                            public Object invoke(Object p1) {
                                navigateToLine((TransportLine) p1);
                                // Returns Unit because the adapter calls this as a Kotlin
                                // Function1.
                                return Unit.INSTANCE;
                            }

                            MetrobusLineListener() {
                                // Arity 1 tells the Kotlin Lambda base class that this function
                                // takes one argument.
                                super(1);
                            }
                        }

                        // All three branches target the same RecyclerView; only the data differs.
                        listView = requireBinding().list;
                        MetrobusLineListener mListener = new MetrobusLineListener();
                        Context mRequireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(mRequireContext, "requireContext()");
                        // For the metrobus tab, the list comes from getBus34Lines, loaded with the
                        // current context.
                        ArrayList<TransportLine> metrobusLines = TransportLines.INSTANCE.getBus34Lines(mRequireContext);
                        adapter = new TransportLineAdapter(mListener, metrobusLines);
                        break;
                    case R.id.tram:
                        // Same navigation as the metrobus listener; each branch has its own local
                        // class, and a new instance is built on every tap.
                        class TramLineListener extends Lambda implements Function1 {

                            public final void navigateToLine(TransportLine line) {
                                Intrinsics.checkNotNullParameter(line, "it");
                                FragmentKt.findNavController(TransportFragment.this)
                                        .navigate(TransportFragmentDirections.Companion.actionTransport(line));
                            }

                            @Override
                            public Object invoke(Object p1) {
                                navigateToLine((TransportLine) p1);
                                return Unit.INSTANCE;
                            }

                            TramLineListener() {
                                super(1);
                            }
                        }

                        listView = requireBinding().list;
                        TramLineListener tListener = new TramLineListener();
                        Context tRequireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(tRequireContext, "requireContext()");
                        ArrayList<TransportLine> tramLineList = TransportLines.INSTANCE.getTramLines(tRequireContext);
                        adapter = new TransportLineAdapter(tListener, tramLineList);
                        break;
                    default:
                        // The default branch's listener, which behaves the same as the other two.
                        class OtherLineListener extends Lambda implements Function1 {
                            public final void navigateToLine(TransportLine line) {
                                Intrinsics.checkNotNullParameter(line, "it");
                                FragmentKt.findNavController(TransportFragment.this)
                                        .navigate(TransportFragmentDirections.Companion.actionTransport(line));
                            }

                            @Override
                            public Object invoke(Object p1) {
                                navigateToLine((TransportLine) p1);
                                return Unit.INSTANCE;
                            }

                            OtherLineListener() {
                                super(1);
                            }
                        }

                        listView = requireBinding().list;
                        OtherLineListener oListener = new OtherLineListener();
                        Context oRequireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(oRequireContext, "requireContext()");
                        // Metro lines for the default branch, loaded again from TransportLines on
                        // each tap.
                        ArrayList<TransportLine> metroLineList = TransportLines.INSTANCE.getMetroLines(oRequireContext);
                        adapter = new TransportLineAdapter(oListener, metroLineList);
                        break;
                }
                // Each tap replaces the adapter with a newly built one, so the list is rebuilt
                // even when the same tab is tapped again.
                listView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The tab listener is registered before the initial list is shown, and until a tab is
        // tapped the list shows the metro lines set below.
        setupTabListener();
        RecyclerView rv = requireBinding().list;
        Intrinsics.checkNotNullExpressionValue(rv, "b.rv");
        // Listener for the initial list, which behaves like the tab listeners: tapping a line
        // navigates to it.
        class DefaultLineListener extends Lambda implements Function1 {

            public final void navigateToLine(TransportLine line) {
                Intrinsics.checkNotNullParameter(line, "it");
                FragmentKt.findNavController(TransportFragment.this)
                        .navigate(TransportFragmentDirections.Companion.actionTransport(line));
            }

            @Override
            public Object invoke(Object p1) {
                navigateToLine((TransportLine) p1);
                return Unit.INSTANCE;
            }

            DefaultLineListener() {
                super(1);
            }
        }

        DefaultLineListener listener = new DefaultLineListener();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The same list as the tab listener's default branch.
        ArrayList<TransportLine> lines = TransportLines.INSTANCE.getMetroLines(requireContext);
        rv.setAdapter(new TransportLineAdapter(listener, lines));
        requireBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Returns to the previous destination in the navigation graph.
                FragmentKt.findNavController(TransportFragment.this).navigateUp();
            }
        });
    }
}
