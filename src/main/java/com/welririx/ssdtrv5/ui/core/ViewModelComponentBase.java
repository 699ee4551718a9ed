package com.welririx.ssdtrv5.ui.core;

/**
 * Base type for the component that builds ViewModels.
 */
public abstract class ViewModelComponentBase implements i.a.b.b.d, i.a.b.c.c.c.b, i.a.c.a {
}
