/*
 * Adds Hilt injection to the sign-in fragment. On the first onAttach it wraps the base context,
 * stores the wrapper and passes itself to the generated component through SignInEntryPoint, so
 * injection happens only after attachment supplies a context. The component manager is created
 * lazily under a lock and backs both generatedComponent and inject. Layout inflation and the
 * default view model factory are also routed through Hilt.
 */
package com.welririx.ssdtrv5.ui.profile.signIn;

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

// Hilt base class: wraps the fragment context and injects SignInFragment once it is attached.
public abstract class SignInHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a thread seeing a non-null value also sees a fully built manager in the
   * double-checked lock below.
   */
  private volatile FragmentComponentManager componentHolder;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  /**
   * Guards inject so that the entry point runs once even if inject is called again.
   */
  private boolean injected = false;

  /* package */ SignInHiltFragment() {}

  /* package */ SignInHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectIfNeeded() {
    // A non-null wrapper means this instance was already attached, so a second attach does not
    // inject again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignInEntryPoint) generatedComponent()).injectSignInFragment(UnsafeCasts.<SignInFragment>unsafeCast(this));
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
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a new activity would keep a wrapper pointing at the old
    // one, and this check fails in that case.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null before the first onAttach, because the wrapper is set only there.
    return componentContext;
  }
}
