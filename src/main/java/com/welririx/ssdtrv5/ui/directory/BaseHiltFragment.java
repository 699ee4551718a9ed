package com.welririx.ssdtrv5.ui.directory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t0;

/**
 * Follows the Hilt pattern: a wrapped context, a lazily created component, and injection that runs
 * once per instance.
 */
public abstract class BaseHiltFragment extends Fragment implements i.a.c.b {
  private ContextWrapper contextWrapper;

  private volatile i.a.b.c.d.f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BaseHiltFragment() {
    super();
  }

  BaseHiltFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public Context y() {
    // Returns null before the first attach, because the wrapper is only built there.
    return contextWrapper;
  }

  // Wraps the context and injects on the first attach only.
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = i.a.b.c.d.f_2.b(super.y(), this);
      // Injection runs right after wrapping, so injected fields are ready by the end of onAttach.
      inject();
    }
  }

  @Override
  public LayoutInflater H0(Bundle savedInstanceState) {
    // The inflater is wrapped so that views inflated by this fragment also see the Hilt context.
    return LayoutInflater.from(i.a.b.c.d.f_2
        .c(super.H0(savedInstanceState), this));
  }

  // Lazily creates the component manager with double-checked locking.
  public final i.a.b.c.d.f_2 componentManager() {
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

  @Override
  public final Object f() {
    return componentManager().f();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call can never inject twice.
      injected = true;
      // The cast requires the component to implement DirectoryFragmentInjector, and only
      // DirectoryFragment can extend this class without failing the next cast.
      DirectoryFragmentInjector injector = ((DirectoryFragmentInjector) (f()));
      i.a.c.d.a(this);
      injector.inject(((DirectoryFragment) (this)));
    }
  }

  @Override
  public t0.b l() {
    return i.a.b.c.c.a.b(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity is rejected, because the wrapper still holds the first
    // one.
    i.a.c.c.c(contextWrapper == null || i.a.b.c.d.f_2
        .d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
