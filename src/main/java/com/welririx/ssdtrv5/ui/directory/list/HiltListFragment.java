/*
 * Base fragment that adds Hilt dependency injection to a list fragment. On the first attach it
 * wraps the host context with FragmentComponentManager and injects the fragment through a
 * component that is built lazily, once per instance. getContext and the layout inflater both hand
 * out wrapped contexts, so views and lookups resolve through this fragment's component. getContext
 * stays null until onAttach has run.
 */
package com.welririx.ssdtrv5.ui.directory.list;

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

public abstract class HiltListFragment
    extends Fragment
    implements GeneratedComponentManager {

  private ContextWrapper contextWrapper;

  /**
   * Volatile, so the double-checked locking in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a later attach or a repeated call to inject does nothing.
   */
  private boolean injected = false;

  HiltListFragment() {
    super();
  }

  HiltListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wrapping and injecting happen together and only while no wrapper exists, so later attaches
   * keep the first wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context as well, so views inflated by this fragment also resolve
    // through its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects dependencies into the fragment once, through the component's injector.
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements ListFragmentInjector and this
      // instance is a ListFragment.
      ListFragmentInjector injector = (ListFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectListFragment((ListFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach, with no wrapper yet, always passes; a re-attach fails unless it is to the
    // same activity the wrapper was made for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
        == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
  }

  @Override
  public Context getContext() {
    // Returns null before attach rather than falling back to the base context.
    if (contextWrapper == null) {
      return null;
    }
    return contextWrapper;
  }
}
