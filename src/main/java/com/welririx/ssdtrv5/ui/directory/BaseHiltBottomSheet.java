/*
 * Base for a Hilt-injected bottom sheet: on its first attach it wraps the host context in a
 * component-bound ContextWrapper and injects the concrete FilterDialog through a lazily created
 * FragmentComponentManager. Both onAttach overloads lead into initializeComponentContext, so
 * whichever the framework calls, wrapping and injection happen once. onGetLayoutInflater wraps the
 * inflater the same way, so views it inflates see the fragment's component. The default view model
 * factory comes from Hilt, so view models requested without an explicit factory can be injected.
 */
package com.welririx.ssdtrv5.ui.directory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welririx.ssdtrv5.utils.views.BaseSheetFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltBottomSheet extends BaseSheetFragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built manager when
   * another thread created it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so any later inject call does nothing, even if the first
   * injection threw.
   */
  private boolean injected = false;

  BaseHiltBottomSheet(boolean cancelable) {
    super(cancelable);
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach, because only initializeComponentContext assigns it; callers
    // before attach get null.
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
      // The generated component must implement FilterDialogInjector, and the cast below requires
      // the concrete subclass to be FilterDialog, or a ClassCastException follows.
      FilterDialogInjector injector = (FilterDialogInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectFilterDialog((FilterDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is allowed only to the activity the wrapper was built from; any other
    // activity fails the check, since the wrapper and the injected fields belong to the first.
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
