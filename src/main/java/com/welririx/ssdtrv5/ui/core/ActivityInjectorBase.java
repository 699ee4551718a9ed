/*
 * Combines MainActivityInjector with Hilt's activity component and entry points, so
 * ActivityComponentImpl in AppComponent acts as one activity-level component for injection, view
 * models and fragment builders.
 */
package com.welririx.ssdtrv5.ui.core;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityInjectorBase implements MainActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
