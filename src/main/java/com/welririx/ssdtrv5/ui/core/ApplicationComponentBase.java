package com.welririx.ssdtrv5.ui.core;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Root component type; also serves as the application's injection callback.
 */
public abstract class ApplicationComponentBase implements IstanbulCallback, i.a.b.c.d.b.b_2, GeneratedComponent {
}
