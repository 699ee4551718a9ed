/*
 * Gives an activity its Hilt component and injection. The component manager is created lazily
 * under a lock, onCreate injects once before the superclass runs, and view-model requests go
 * through Hilt's activity factory.
 */
package com.welririx.ssdtrv5.ui.core;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity extends LocaleAwareCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so a later inject() call, whether from onCreate or a subclass, does
   * nothing.
   */
  private boolean injected = false;

  /** Returns the component generated for this activity. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Lazily creates the activity's component manager. */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called from getComponentManager while componentLock is held, and only until a manager has been
   * stored.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  /** Injects this activity once, before super.onCreate(). */
  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement MainActivityInjector and this object must be a MainActivity,
      // or the casts throw ClassCastException.
      MainActivityInjector injector = (MainActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
