package com.welririx.ssdtrv5.ui.prayer;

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

/** Base fragment that sets up Hilt injection for {@link PrayerFragment}. */
public abstract class HiltPrayerFragment extends Fragment implements GeneratedComponentManager {
  /** Lazily initializes component holder and retrieves its component. */
  private volatile FragmentComponentManager componentManager;

  /** Lazily initialized saved component Context. */
  private ContextWrapper componentContext;

  /** Guards lazy initialization of {@link #componentManager}. */
  private final Object componentLock = new Object();

  /** Whether the injection has been done yet. */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  HiltPrayerFragment() {}

  @Override
  public LayoutInflater  onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated for this fragment resolve Hilt bindings
    // through the fragment.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(baseInflater, HiltPrayerFragment.this));
  }

  /**
   * Returns the current {@link FragmentComponentManager}.
   *
   * <p>The default implementation returns a {@link FragmentComponentManager} for the fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock makes sure only one manager is created.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /** Creates a {@link FragmentComponentManager} for this fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's dependencies once.
  protected void inject() {
    if (!injected) {
      // Guard against any potential reentrant "inject()" calls.
      injected = true;
      // The generated component must implement PrayerFragmentInjector. This instance must be a
      // PrayerFragment, or the cast throws ClassCastException.
      PrayerFragmentInjector injector = (PrayerFragmentInjector) generatedComponent();
      injector.injectPrayerFragment((PrayerFragment) HiltPrayerFragment.this);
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
    ContextWrapper componentContext = this.componentContext;
    // Reattaching to a different activity fails here with IllegalStateException. This is why the
    // fragment must not be retained across activities.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper set up by the first attach is kept, so a second attach to the same activity
    // neither rewraps nor injects again.
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  /**
   * Returns null until the first onAttach has built the wrapper.
   */
  @Override
  public Context getContext() {
    return componentContext;
  }

  /** Lazily initializes component context if necessary, then injects. */
  private void initializeComponentContext() {
    // Both onAttach overloads end up here. The null check keeps context creation and injection to
    // one run per instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  HiltPrayerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
