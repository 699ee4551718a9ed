package com.welririx.ssdtrv5.ui.core;

/**
 * Base type for the activity component, joining the main activity hook with the framework
 * interfaces.
 */
public abstract class ActivityInjectorBase implements MainActivityListener, i.a.b.b.a, i.a.b.c.c.a.a_2,
        i.a.b.c.d.f_2.a, i.a.c.a {
}
