package com.welririx.ssdtrv5.ui.profile.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for the second step fragment; wraps its context and runs injection once on attach.
 */
public abstract class AddDirectory2FragmentBase extends Fragment implements i.a.c.b {
  private ContextWrapper contextWrapper;
  private boolean injected = false;
  private final Object componentLock = new Object();
  private volatile i.a.b.c.d.f_2 componentManager;

  /**
   * The wrapped context doubles as the attached flag, so a second attach skips wrapping and
   * injection.
   */
  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = i.a.b.c.d.f_2.b(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater H0(Bundle savedInstanceState) {
    // The inflater is built on the wrapped context so views see the same context as getContext.
    return LayoutInflater.from(i.a.b.c.d.f_2.c(super.H0(savedInstanceState), this));
  }

  /**
   * Double-checked locking; the volatile field lets readers skip the lock once the manager exists.
   */
  public final i.a.b.c.d.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected i.a.b.c.d.f_2 createComponentManager() {
    return new i.a.b.c.d.f_2(this);
  }

  /**
   * The injected flag makes this run at most once even if called directly by a subclass.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement AddDirectory2Injector, or this cast throws.
      AddDirectory2Injector injector = (AddDirectory2Injector) f();
      i.a.c.d.a(this);
      injector.injectAddDirectory2((AddDirectory2Fragment) this);
    }
  }

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i.a.b.c.c.a.b(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails if a retained fragment is reattached to a different activity than the one it was first
    // wrapped for.
    i.a.c.c.c(
        wrappedContext == null || i.a.b.c.d.f_2.d(wrappedContext) == activity,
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
    // Returns null until onAttach has run.
    return contextWrapper;
  }

  AddDirectory2FragmentBase() {
    super();
  }

  AddDirectory2FragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
