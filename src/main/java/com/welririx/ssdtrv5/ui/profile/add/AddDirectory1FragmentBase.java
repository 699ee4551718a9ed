/*
 * Gives AddDirectory1Fragment its Hilt setup. On the first attach it wraps the host context, asks
 * a lazily built FragmentComponentManager for the component, and has that component inject the
 * fragment through AddDirectory1Injector. The wrapped context is the one piece of state that gates
 * injection. getContext and the layout inflater both hand out wrapped contexts, so later lookups
 * see the fragment's component. View models made with the default factory come from Hilt's
 * fragment factory. Subclasses must be AddDirectory1Fragment, because inject casts this to that
 * type.
 */
package com.welririx.ssdtrv5.ui.profile.add;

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

public abstract class AddDirectory1FragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first attach. It also serves as the flag that injection has already run.
   */
  private ContextWrapper contextWrapper;
  private boolean injected = false;
  private final Object componentLock = new Object();
  /**
   * Volatile so that the double-checked creation in getComponentManager hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Also wraps the inflater's context, so views inflated for this fragment resolve against the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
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

  protected void inject() {
    if (!injected) {
      // Set before injecting, so inject runs at most once per instance.
      injected = true;
      // Throws ClassCastException if the component does not implement AddDirectory1Injector.
      AddDirectory1Injector injector = (AddDirectory1Injector) generatedComponent();
      injector.injectAddDirectory1Fragment((AddDirectory1Fragment) this);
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
    ContextWrapper wrappedContext = contextWrapper;
    // Fails if the fragment was already attached and its wrapped context leads to a different
    // activity, as happens when one instance is attached to a new host.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, not the base context.
    return contextWrapper;
  }

  AddDirectory1FragmentBase() {
    super();
  }

  /**
   * Package-private, so only subclasses in this package can extend it. The layout id goes to
   * Fragment, whose default onCreateView inflates it.
   */
  AddDirectory1FragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
