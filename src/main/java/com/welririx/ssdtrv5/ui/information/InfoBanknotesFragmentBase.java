package com.welririx.ssdtrv5.ui.information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t0;

/**
 * Hilt-style base: it wraps the attach context and injects InfoBanknotesFragment once, on first
 * attach.
 */
public abstract class InfoBanknotesFragmentBase extends Fragment implements i.a.c.b {
  private ContextWrapper componentContext;

  private volatile i.a.b.c.d.f_2 cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  InfoBanknotesFragmentBase() {
    super();
  }

  InfoBanknotesFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * componentContext doubles as the "already attached" flag, so a second attach does not wrap or
   * inject again.
   */
  private void injectIfNeeded() {
    if (componentContext == null) {
      componentContext = i.a.b.c.d.f_2.b(super.y(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater H0(Bundle savedInstanceState) {
    // Inflaters are built on the wrapped context, so views see the injected components.
    return LayoutInflater.from(i.a.b.c.d.f_2.c(super.H0(savedInstanceState), this));
  }

  /**
   * Double-checked lazy creation; the volatile field makes sure other threads see a fully built
   * manager.
   */
  public final i.a.b.c.d.f_2 componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected i.a.b.c.d.f_2 createComponentManager() {
    return new i.a.b.c.d.f_2(this);
  }

  /**
   * The injected flag guards against running injection twice; the cast fails unless this instance
   * really is an InfoBanknotesFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      InfoBanknotesInjector injector = (InfoBanknotesInjector) f();
      i.a.c.d.a(this);
      injector.inject((InfoBanknotesFragment) this);
    }
  }

  @Override
  public final Object f() {
    return componentManager().f();
  }

  @Override
  public t0.b l() {
    return i.a.b.c.c.a.b(this);
  }

  @Override
  public void u0(Activity activity) {
    super.u0(activity);
    ContextWrapper contextWrapper = componentContext;
    // Re-attaching to a different activity is rejected, because the wrapped context would still
    // point at the old one.
    i.a.c.c.c(contextWrapper == null || i.a.b.c.d.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void v0(Context context) {
    super.v0(context);
    injectIfNeeded();
  }

  /**
   * Returns null before the first attach.
   */
  @Override
  public Context y() {
    return componentContext;
  }
}
