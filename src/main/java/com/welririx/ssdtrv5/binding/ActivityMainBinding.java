/*
 * Inflates or wraps the activity_main layout, whose root must be a FrameLayout holding a
 * nav_host_fragment view, and exposes that root.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.welririx.ssdtrv5.R;

public final class ActivityMainBinding {

    private final FrameLayout rootView;

    public final FrameLayout container;

    private ActivityMainBinding(FrameLayout rootView, FrameLayout container,
                                FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        // bind passes the root view for both arguments, so container and getRoot refer to the same
        // FrameLayout.
        this.container = container;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards means bind always receives the
        // layout's own root; parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(final View view) {

        final FrameLayout rootView = (FrameLayout) view;

        // Fails fast with the resource name of nav_host_fragment if the layout lacks that view.
        final FragmentContainerView navHostFragment = view.findViewById(R.id.nav_host_fragment);
        if (navHostFragment == null) {
            final String missingId = view.getResources().getResourceName(R.id.nav_host_fragment);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityMainBinding(rootView, rootView, navHostFragment);
    }

}
