/*
 * Reveals the directory list once Firebase anonymous sign-in completes, closing the loading dialog
 * DirectoryFragment opened before sign-in started. The task result is never read, so success and
 * failure lead to the same screen.
 */
package com.welririx.ssdtrv5.ui.directory;

import android.view.View;
import android.widget.ScrollView;

import com.welririx.ssdtrv5.binding.DirectoryBinding;
import com.welririx.ssdtrv5.util.LoadingDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import kotlin.jvm.internal.Intrinsics;

final class DirectoryFragmentSignInListener implements OnCompleteListener<AuthResult> {
  final DirectoryBinding binding;

  @Override
  public final void onComplete(Task<AuthResult> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // On failure too the dialog closes and the list shows; a category's own read then reports
    // the error.
    LoadingDialog.companion.dismiss();
    ScrollView scrollView = binding.scrollView;
    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
    scrollView.setVisibility(View.VISIBLE);
  }

  /**
   * Created by DirectoryFragment with the binding it read in onViewCreated.
   */
  DirectoryFragmentSignInListener(DirectoryBinding binding) {
    this.binding = binding;
  }
}
