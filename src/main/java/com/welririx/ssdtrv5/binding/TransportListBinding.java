/*
 * Inflates or binds the transport_list layout, requiring adContainer, appBar, rv and title beneath
 * a ConstraintLayout root. The RecyclerView with id rv is exposed as recyclerView, alongside
 * adContainer, title and the root.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.ssdtrv5.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TransportListBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final RecyclerView recyclerView;

    public final MaterialTextView title;

    private TransportListBinding(ConstraintLayout rootView, FrameLayout adContainer,
                                 AppBarLayout appBar, RecyclerView recyclerView,
                                 MaterialTextView title) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TransportListBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // The fully qualified R names the same class as the import, so this is the transport_list
        // layout of this package.
        final View root = inflater.inflate(com.welririx.ssdtrv5.R.layout.transport_list, parent, false);
        // With attachToParent true the root is added after inflation, so parent must then be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransportListBinding bind(View view) {
        int id;
        // Lookups run in the order adContainer, appBar, rv, title, each storing its id first; for
        // example, a layout lacking only appBar fails naming appBar, and rv is never searched.
        missingId:
        {
            id = R.id.adContainer;
            final FrameLayout adContainer = view.findViewById(R.id.adContainer);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.appBar;
            final AppBarLayout appBar = view.findViewById(R.id.appBar);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.rv;
            final RecyclerView rv = view.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            final MaterialTextView title = view.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found, so a
            // wrong root type shows up as ClassCastException rather than as a missing-view error.
            return new TransportListBinding((ConstraintLayout) view, adContainer, appBar, rv, title);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
