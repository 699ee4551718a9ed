package com.welririx.ssdtrv5.ui.directory;

import android.view.View;
import android.widget.ScrollView;

import com.welririx.ssdtrv5.binding.DirectoryBinding;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.google.firebase.auth.h_2;

import h.d.b.c.i.i_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the binding it was given at creation, so it can touch views that have since been destroyed
 * if sign-in finishes late.
 */
final class DirectoryFragmentSignInListener<TResult> implements h.d.b.c.i.d<h_2> {
  final DirectoryBinding binding;

  @Override
  public final void a(i_2<h_2> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Reacts only to success; on failure it does nothing, so the list stays hidden and the dialog
    // stays open.
    if (it.t()) {
      LoadingDialog.Companion.dismiss();
      ScrollView scrollView = binding.scrollView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
      scrollView.setVisibility(View.VISIBLE);
    }
  }

  DirectoryFragmentSignInListener(DirectoryBinding binding) {
    this.binding = binding;
  }
}
