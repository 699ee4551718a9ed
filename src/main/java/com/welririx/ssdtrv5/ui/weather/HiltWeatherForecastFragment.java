package com.welririx.ssdtrv5.ui.weather;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t0;

import i.a.b.c.d.f_2;

/**
 * Base class that sets up dependency injection for WeatherForecastFragment and wraps its context.
 */
public abstract class HiltWeatherForecastFragment extends Fragment implements i.a.c.b
{
   private ContextWrapper componentContext;
   private boolean injected;
   private final Object componentManagerLock;
   private volatile f_2 cachedComponentManager;

   HiltWeatherForecastFragment(final int layoutResId) {
        super(layoutResId);
        componentContext = null;
        injected = false;
        componentManagerLock = new Object();
    }

   HiltWeatherForecastFragment(){
      super();
      componentContext = null;
      injected = false;
      componentManagerLock = new Object();

   }

   /**
    * Injection happens once, on the first attach, when the wrapped context is created.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = f_2.b(super.y(), this);
         this.inject();
      }

   }

   @Override
   public LayoutInflater H0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.H0(savedInstanceState);
      // The inflater uses the wrapped component context, not the raw one.
      inflater = LayoutInflater.from(f_2.c(inflater, this));
      return inflater;
   }

   /**
    * Double-checked locking; the field is volatile, so only one component manager is ever created.
    */
   public final f_2 getComponentManager() {
      if (this.cachedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = createComponentManager();
            }
         }
      }

      return (f_2)this.cachedComponentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   protected void inject() {
      // The flag stops a second injection if attach runs again.
      if (!this.injected) {
         this.injected = true;
         final ForecastFragmentInjector injector = (ForecastFragmentInjector)this.f();
         i.a.c.d.a(this);
         injector.injectForecastFragment((WeatherForecastFragment) this);
      }

   }

   @Override
   public final Object f() {
      return this.getComponentManager().f();
   }

   @Override
   public t0.b l() {
      return i.a.b.c.c.a.b(this);
   }

   @Override
   public void u0(Activity activity) {
      super.u0(activity);
      ContextWrapper existingContext = this.componentContext;
      // Re-attaching is allowed only with the same activity.
      i.a.c.c.c(existingContext == null || f_2.d(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
   }

   @Override
   public void v0(Context context) {
      super.v0(context);
      this.ensureComponentContext();
   }

   @Override
   public Context y() {
      // Returns null until the fragment is attached.
      return this.componentContext;
   }
}
