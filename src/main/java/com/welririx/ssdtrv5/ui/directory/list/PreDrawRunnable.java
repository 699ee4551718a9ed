package com.welririx.ssdtrv5.ui.directory.list;

import android.view.View;

/**
 * Starts the fragment's postponed enter transition once, just before the view is first drawn.
 */
public final class PreDrawRunnable implements Runnable {
    final View $view;
    final ListFragment $this_apply;

    @Override
    public final void run() {
        this.$this_apply.startPostponedEnterTransition();
    }

    public PreDrawRunnable(View view, ListFragment fragment) {
        this.$view = view;
        this.$this_apply = fragment;
    }
}
