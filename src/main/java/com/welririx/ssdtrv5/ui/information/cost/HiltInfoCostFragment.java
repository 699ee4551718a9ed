package com.welririx.ssdtrv5.ui.information.cost;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that attaches the fragment to Hilt: it wraps the context, builds the component
 * manager and performs injection once.
 */
public abstract class HiltInfoCostFragment extends Fragment implements GeneratedComponentManager {
  /** Holds a cached {@link #getContext()} value if this fragment is attached to Dagger. */
  private ContextWrapper contextWrapper;

  /** Lazily created component manager of this fragment. */
  private volatile FragmentComponentManager componentManagerCache;

  /** Used to ensure synchronization within {@link #componentManager()}. */
  private final Object componentManagerLock = new Object();

  /** True if {@link #inject()} has been called, false otherwise. */
  private boolean injected = false;

  /**
   * Constructor for fragment instantiation.
   *
   * @see Fragment#Fragment()
   */
  HiltInfoCostFragment() {
    super();
  }

  /**
   * Alternate constructor that can be used to provide a default layout for the fragment.
   *
   * @see Fragment#Fragment(int)
   */
  HiltInfoCostFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Calls the super implementation, checks that the context did not change and then
   * delegates to {@link #injectIfNeeded()}.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach always passes; a later attach must resolve to the same activity as the cached
    // wrapper, which catches retained fragments.
    boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  /**
   * {@inheritDoc}
   *
   * <p>Calls the super implementation and then delegates to {@link #injectIfNeeded()}.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  /** Injects this fragment if it has not yet been injected. */
  private void injectIfNeeded() {
    // The wrapper doubles as the has-attached flag, so a second onAttach neither re-wraps nor
    // re-injects.
    if (contextWrapper == null) {
      // super.getContext is required because the overridden getContext returns this field, which
      // is still null at this point.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /** {@inheritDoc} */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Inflaters handed to child views are wrapped as well, so views inflated here can reach this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  /**
   * Gets the component managing this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking
    if (componentManagerCache == null) {
      // The volatile field together with the recheck inside the lock guarantees that only one
      // manager is ever created, even under concurrent first calls.
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager managing this fragment.
   *
   * <p>This should only be called once per {@code this}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Does fragment-specific injection into {@code this}.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting so that a re-entrant call cannot inject twice.
      injected = true;
      InfoCostFragmentInjector injector = (InfoCostFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // The cast holds only for InfoCostFragment, the single subclass this injector accepts.
      injector.injectInfoCostFragment((InfoCostFragment) this);
    }
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  /**
   * Returns the context wrapper created when the fragment is attached, or null before that.
   */
  @Override
  public Context getContext() {
    // Callers receive the Hilt wrapper rather than the raw host context, and get null before
    // attach.
    return contextWrapper;
  }
}
