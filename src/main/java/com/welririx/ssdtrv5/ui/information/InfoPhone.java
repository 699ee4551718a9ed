/*
 * Shows a list of cards that each open the phone dialer with one fixed number, and a title that
 * pops this screen off the back stack. A click goes from a card listener through the static
 * dialNumber helper into createDialIntent, which builds the tel: URI and starts the activity. The
 * binding lives only between onCreateView and onDestroyView, so all listeners are attached in
 * onViewCreated after inflation.
 */
package com.welririx.ssdtrv5.ui.information;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.welririx.ssdtrv5.binding.InfoPhoneBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InfoPhone extends Fragment {
   /**
    * Set in onCreateView and cleared in onDestroyView so the fragment does not hold a destroyed
    * view; getBinding fails with NullPointerException outside that window.
    */
   private InfoPhoneBinding binding;

   /**
    * Static entry point used by the card listeners. It only forwards to the private
    * createDialIntent on the given fragment, and every caller here ignores the returned intent.
    */
   public static final Intent dialNumber(InfoPhone phone, String number) {
      return phone.createDialIntent(number);
   }

   /**
    * Opens the dialer with the number filled in rather than placing the call, so no call
    * permission is used. startActivity throws if no app handles DIAL.
    */
   private final Intent createDialIntent(String number) {
      Intent intent = new Intent("android.intent.action.DIAL");
      // The number is appended unchanged, so "112" becomes the URI tel:112, with no validation or
      // escaping.
      intent.setData(Uri.parse("tel:" + number));
      this.startActivity(intent);
      return intent;
   }

   private final InfoPhoneBinding getBinding() {
      InfoPhoneBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The inflated root is a LinearLayout and is not attached to container here, because the
      // fragment manager adds it.
      this.binding = InfoPhoneBinding.inflate(inflater, container, false);
      LinearLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Tapping the title acts as a back action by popping the navigation back stack.
      this.getBinding().title.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            NavHostFragment.findNavController(InfoPhone.this).popBackStack();
         }
      });
      // The emergency cards differ only in the number string each passes. To add a card, bind its
      // view here with its own dialNumber call.
      this.getBinding().emergency1Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "112");
         }
      });
      this.getBinding().emergency2Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "157");
         }
      });
      this.getBinding().emergency3Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "155");
         }
      });
      this.getBinding().emergency4Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "110");
         }
      });
      this.getBinding().emergency5Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "156");
         }
      });
      this.getBinding().emergency6Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "154");
         }
      });
      this.getBinding().emergency7Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "159");
         }
      });
      this.getBinding().emergency8Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "158");
         }
      });
      this.getBinding().emergency9Card.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            InfoPhone.dialNumber(InfoPhone.this, "177");
         }
      });
   }
}
