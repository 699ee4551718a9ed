/*
 * Base for a Hilt-injected fragment: on its first attach it wraps the host context in a
 * component-bound ContextWrapper and injects the concrete DirectoryFragment through a lazily
 * created FragmentComponentManager. Either onAttach overload reaches initializeComponentContext,
 * whose null check keeps wrapping and injection to one run. The layout inflater is wrapped the
 * same way, so inflated views resolve the fragment's component. The two constructors mirror
 * Fragment's, the second passing a layout id straight to it.
 */
package com.welririx.ssdtrv5.ui.directory;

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

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked check in componentManager never hands out a partly constructed
   * manager created on another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before the injector is called, so inject runs at most once per instance, even if that
   * first call throws.
   */
  private boolean injected = false;

  BaseHiltFragment() {
    super();
  }

  BaseHiltFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public Context getContext() {
    // Returns null before onAttach, since the wrapper is assigned only in
    // initializeComponentContext.
    return contextWrapper;
  }

  // Wraps the context and injects on the first attach only.
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager
        .createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement DirectoryFragmentInjector, and the cast of this to
      // DirectoryFragment fails with ClassCastException for any other subclass.
      DirectoryFragmentInjector injector = (DirectoryFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectDirectoryFragment((DirectoryFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, only the same activity may attach again; a different one throws,
    // because the wrapper and injected state were built for the first.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager
        .findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
