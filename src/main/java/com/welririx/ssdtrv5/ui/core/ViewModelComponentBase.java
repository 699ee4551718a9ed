package com.welririx.ssdtrv5.ui.core;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type for the component that builds ViewModels.
 */
public abstract class ViewModelComponentBase implements ViewModelComponent, i.a.b.c.c.c.b, GeneratedComponent {
}
