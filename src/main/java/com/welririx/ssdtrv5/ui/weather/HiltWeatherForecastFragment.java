/*
 * Base fragment that connects to Hilt. On first attach it wraps the host context with
 * FragmentComponentManager and injects the subclass once through the generated component, which is
 * built lazily and cached. getContext and the layout inflater hand out the wrapped context, so
 * inflated views resolve through the fragment's component. View models default to Hilt's factory.
 */
package com.welririx.ssdtrv5.ui.weather;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltWeatherForecastFragment extends Fragment implements GeneratedComponentManager
{
   /**
    * Hilt-wrapped host context; null until the first onAttach and kept from then on.
    */
   private ContextWrapper componentContext;
   /**
    * Guards inject so that field injection runs at most once per instance.
    */
   private boolean injected;
   private final Object componentManagerLock;
   /**
    * Volatile so that the double-checked creation in getComponentManager publishes a fully built
    * manager to other threads.
    */
   private volatile FragmentComponentManager cachedComponentManager;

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
    * Only the first call builds the wrapper and injects; a later onAttach finds it set and does
    * nothing.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.inject();
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.cachedComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component must implement ForecastFragmentInjector and this must be a
         // WeatherForecastFragment, or the casts throw.
         final ForecastFragmentInjector injector = (ForecastFragmentInjector)this.generatedComponent();
         UnsafeCasts.unsafeCast(this);
         injector.injectWeatherForecastFragment((WeatherForecastFragment) this);
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper existingContext = this.componentContext;
      // Re-attaching is allowed only to the same activity as the existing wrapper; any other
      // activity fails with an IllegalStateException.
      Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
   }

   @Override
   public Context getContext() {
      // Returns the wrapper, not the plain host context, so it is null before the first attach.
      return this.componentContext;
   }
}
