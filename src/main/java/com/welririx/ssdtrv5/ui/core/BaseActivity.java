package com.welririx.ssdtrv5.ui.core;

import android.os.Bundle;

import androidx.lifecycle.t0;

public abstract class BaseActivity extends h.g.a.b implements i.a.c.b {
  private volatile i.a.b.c.d.a componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against injecting twice if onCreate runs inject and a subclass calls it again.
   */
  private boolean injected = false;

  /** Returns the component generated for this activity. */
  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  /** Lazily creates the activity's component manager. */
  public final i.a.b.c.d.a getComponentManager() {
    // Double-checked with a dedicated lock; componentManager is volatile so the unlocked read sees
    // a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected i.a.b.c.d.a createComponentManager() {
    return new i.a.b.c.d.a(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must come before super.onCreate, since restored fragments may ask for injection during it.
    inject();
    super.onCreate(savedInstanceState);
  }

  /** Injects this activity once, before super.onCreate(). */
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast to MainActivity fails for any other subclass.
      MainActivityListener listener = (MainActivityListener) f();
      i.a.c.d.a(this);
      listener.injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public t0.b l() {
    // Hands ViewModel creation to the component's factory so injected ViewModels can be built.
    return i.a.b.c.c.a.a(this);
  }
}
