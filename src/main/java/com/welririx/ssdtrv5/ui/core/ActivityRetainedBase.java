/*
 * Joins Hilt's retained-activity component with its entry points for creating activity components
 * and reaching the retained lifecycle; ActivityRetainedComponentImpl in AppComponent supplies both
 * through activityComponentBuilder and getActivityRetainedLifecycle.
 */
package com.welririx.ssdtrv5.ui.core;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
