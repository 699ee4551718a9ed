/*
 * Sets up Hilt injection for InfoResidenceFragment through this abstract base. On the first attach
 * it builds a component-bound context wrapper, stores it, and injects once through the component
 * that componentManager creates on demand. A re-attach from a different activity is rejected.
 * Inflation and the default ViewModel factory pass through Hilt, and getContext returns the stored
 * wrapper.
 */
package com.welririx.ssdtrv5.ui.information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InfoResidenceFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Null means not yet attached; injectIfNeeded skips all work once this is set.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps the injector from running more than once on this instance.
   */
  private boolean injected = false;

  InfoResidenceFragmentBase() {
    super();
  }

  InfoResidenceFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectIfNeeded() {
    if (componentContext == null) {
      // Stored ahead of inject so the context is already the wrapper during injection.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views this fragment inflates get a context bound to its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          // The repeated check under the lock prevents a second manager when two threads race.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      InfoResidenceInjector injector = (InfoResidenceInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException if this is not an InfoResidenceFragment or the component does
      // not implement InfoResidenceInjector.
      injector.injectInfoResidenceFragment((InfoResidenceFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A later attach must reach the same activity as the stored wrapper, or checkState throws
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Null before attach, then the wrapper built in injectIfNeeded.
    return componentContext;
  }
}
