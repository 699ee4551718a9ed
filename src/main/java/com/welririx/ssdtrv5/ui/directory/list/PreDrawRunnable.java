package com.welririx.ssdtrv5.ui.directory.list;

import android.view.View;

/**
 * Starts the fragment's postponed enter transition once, just before the view is first drawn.
 */
public final class PreDrawRunnable implements Runnable {
    final View view;
    final ListFragment fragment;

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }

    public PreDrawRunnable(View view, ListFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
