/*
 * Abstract Hilt ActivityRetainedComponent base. Its builder entry point lets
 * ActivityComponentManager create activity components beneath it, and the lifecycle entry point
 * exposes the retained lifecycle.
 */
package com.selrinex.mobile.selrinex;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
