/*
 * Android helpers: one looks up a color resource through ContextCompat, and the other attaches a
 * LiveData observer that forwards a single value and then detaches itself.
 */
package com.welririx.ssdtrv5.intents;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ExtensionsKt {
    public static final int getResColor(Context $this$getResColor, int colorRes) {
        Intrinsics.checkNotNullParameter($this$getResColor, "$this$getResColor");
        return ContextCompat.getColor($this$getResColor, colorRes);
    }

    /**
     * يراقب القيمة مرة واحدة ثم يزيل المراقب بعد أول تغيير.
     */
    public static final <T> void observeOnce(final LiveData<T> $this$observeOnce, LifecycleOwner lifecycleOwner, final Observer<T> observer) {
        Intrinsics.checkNotNullParameter($this$observeOnce, "$this$observeOnce");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // A wrapper is registered instead of observer, so removing the wrapper is what detaches
        // it; observer itself was never added. The value is delivered before removal, and it may
        // be the value already held when the owner becomes active.
        $this$observeOnce.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                observer.onChanged(t);
                $this$observeOnce.removeObserver(this);
            }
        });
    }
}
