/*
 * Helpers for TextView compound drawables and theme color lookup, written as static methods that
 * take the receiver as their first parameter.
 */
package com.welririx.ssdtrv5.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public final class ViewExtensionsKt {

   /**
    * padding is the gap in pixels between drawable and text. A drawable that fails to load is
    * passed as null, which leaves that side empty.
    */
   public static final void addDrawableStart(TextView view, int drawableRes, int padding) {
      Intrinsics.checkNotNullParameter(view, "$this$addDrawableStart");
      Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
      view.setCompoundDrawablePadding(padding);
      // Locale.toString gives forms such as ar_EG or en_US; the prefix check below is
      // case-sensitive because its ignoreCase argument is false.
      String locale = Locale.getDefault().toString();
      Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault().toString()");
      // Arabic locales show the drawable on the right side
      if (StringsKt.startsWith(locale, "ar", false)) {
         view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
      } else {
         view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      }
   }

   /**
    * Default-argument bridge: bit 2 of mask means the caller left out padding, which then becomes
    * 24. With mask 0 the padding passed in is kept.
    */
   public static void addDrawableStart$default(TextView textView, int drawableRes, int padding, int mask, Object marker) {
      if ((mask & 2) != 0) {
         padding = 24;
      }
      addDrawableStart(textView, drawableRes, padding);
   }

   public static final void addDrawableTop(TextView textView, int drawableRes) {
      Intrinsics.checkNotNullParameter(textView, "$this$addDrawableTop");
      Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
      // A top drawable always gets a fixed 8-pixel gap.
      textView.setCompoundDrawablePadding(8);
      textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
   }

   public static final int themeColor(Context context, int attr) {
      Intrinsics.checkNotNullParameter(context, "$this$themeColor");
      TypedValue typedValue = new TypedValue();
      // true follows references through to the final value. When the attribute is not found, data
      // keeps the fresh TypedValue's 0, which this method then returns.
      context.getTheme().resolveAttribute(attr, typedValue, true);
      return typedValue.data;
   }
}
