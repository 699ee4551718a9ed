/*
 * The type that AppComponentBuilder.build returns: it adds application injection through
 * GOIstanbulInjector and Hilt's entry point for creating retained-activity component builders.
 */
package com.welririx.ssdtrv5.ui.core;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements GOIstanbulInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
