/*
 * A plain dialog that shows the core_loading layout at full screen width on a transparent window
 * background; it holds no state or callbacks of its own.
 */
package com.welririx.ssdtrv5.ui.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.welririx.ssdtrv5.R;

public final class LoadingDialog extends Dialog {
   public LoadingDialog(Context context) {
      super(context);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.core_loading);
      // full width, height wrapping the content
      Window window = this.getWindow();
      if (window != null) {
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      Window dialogWindow = this.getWindow();
      if (dialogWindow != null) {
         // Replaces the window's default background, so only the layout's own drawing shows around
         // the content.
         dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
      }
   }
}
