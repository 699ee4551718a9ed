/*
 * The type that ViewModelComponentBuilder.build returns; its entry point lets Hilt's view-model
 * factory read getHiltViewModelMap.
 */
package com.welririx.ssdtrv5.ui.core;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
