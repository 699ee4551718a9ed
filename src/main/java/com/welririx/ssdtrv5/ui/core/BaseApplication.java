/*
 * Application base that owns the app-wide AppComponent. Its manager holds a supplier that builds
 * the component around this application's context, and onCreate fetches it and runs application
 * injection before the superclass starts.
 */
package com.welririx.ssdtrv5.ui.core;

import com.zeugmasolutions.localehelper.LocaleAwareApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends LocaleAwareApplication implements GeneratedComponentManager {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Runs when the manager first needs the component; the ApplicationContextModule makes
          // this application the Context behind every cached singleton.
          return AppComponent.builder()
              .applicationModule(new ApplicationContextModule(BaseApplication.this))
              .build();
        }
      });

  /** Returns the manager that holds the application component. */
  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // This object must be a GOIstanbul or the cast throws; injection runs before super.onCreate.
    GOIstanbulInjector injector = (GOIstanbulInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.injectIstanbul((GOIstanbul) this);
    super.onCreate();
  }
}
