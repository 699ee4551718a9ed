/*
 * Gives ProfileEditorFragment its Hilt setup. The first attach wraps the host context, creates the
 * FragmentComponentManager on demand, and injects the fragment through ProfileEditorInjector.
 * Whether the wrapped context is set decides if injection still has to happen. getContext and the
 * layout inflater expose wrapped contexts so lookups find the fragment's component. View models
 * from the default factory use Hilt's fragment factory. Subclasses must be ProfileEditorFragment,
 * because inject casts this to that class.
 */
package com.welririx.ssdtrv5.ui.profile.editor;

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

public abstract class ProfileEditorFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Null before the first attach. Its being set is what stops injectIfNeeded from running again.
   */
  private ContextWrapper contextWrapper;
  private boolean injected = false;
  private final Object componentLock = new Object();
  /**
   * Volatile so that the lock-guarded lazy creation in getComponentManager yields one manager that
   * every thread sees fully built.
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
    // Wraps the inflater's context, so inflated views see the same component as the fragment.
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
      // Marked before injecting, so inject does its work at most once.
      injected = true;
      // Throws ClassCastException if the component does not implement ProfileEditorInjector.
      ProfileEditorInjector injector = (ProfileEditorInjector) generatedComponent();
      injector.injectProfileEditorFragment((ProfileEditorFragment) this);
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
    // Allows a repeated attach only to the activity already behind the wrapper; a different
    // activity makes the check throw.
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
    // Returns null until the fragment is attached, since it gives back the wrapper rather than the
    // base context.
    return contextWrapper;
  }

  ProfileEditorFragmentBase() {
    super();
  }

  /**
   * Package-private, so only classes in this package can subclass it. Fragment inflates the passed
   * layout in its default onCreateView.
   */
  ProfileEditorFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
