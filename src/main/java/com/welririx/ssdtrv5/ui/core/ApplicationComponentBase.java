package com.welririx.ssdtrv5.ui.core;

/**
 * Root component type; also serves as the application's injection callback.
 */
public abstract class ApplicationComponentBase implements IstanbulCallback, i.a.b.c.d.b.b_2, i.a.c.a {
}
