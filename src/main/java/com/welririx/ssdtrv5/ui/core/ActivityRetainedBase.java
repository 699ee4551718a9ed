package com.welririx.ssdtrv5.ui.core;

/**
 * Base type for the retained component that outlives configuration changes.
 */
public abstract class ActivityRetainedBase implements i.a.b.b.b, i.a.b.c.d.a.a_2, i.a.b.c.d.b.d, i.a.c.a {
}
