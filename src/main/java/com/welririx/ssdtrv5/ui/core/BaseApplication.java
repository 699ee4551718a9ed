package com.welririx.ssdtrv5.ui.core;

public abstract class BaseApplication extends h.g.a.a implements i.a.c.b {
  /**
   * The component is created lazily by the manager on first request, not when the application
   * object is constructed.
   */
  private final i.a.b.c.d.d componentManager =
      new i.a.b.c.d.d(new i.a.b.c.d.e_2() {
        @Override
        public Object get() {
          return AppComponent.builder()
              .applicationModule(new i.a.b.c.e.a(BaseApplication.this))
              .build();
        }
      });

  /** Returns the manager that holds the application component. */
  public final i.a.b.c.d.d getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate so fields are ready by the time the base class runs;
    // the cast fails unless this application is a GOIstanbul.
    IstanbulCallback callback = (IstanbulCallback) f();
    i.a.c.d.a(this);
    callback.injectIstanbul((GOIstanbul) this);
    super.onCreate();
  }
}
