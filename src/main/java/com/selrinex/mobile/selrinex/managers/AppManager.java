package com.selrinex.mobile.selrinex.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Follows the app's activities to tell whether the app is in the foreground, whether it has just
 * come back from the background, and whether this is still the first session since launch.
 * Screens and view models ask it when deciding to refresh (BaseViewModel, the home screen).
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private int startedActivities = 0;
    /** True until the app goes to the background for the first time. */
    private boolean appLaunch = true;
    /** Set when the app comes back to the foreground, cleared when the first screen after that pauses. */
    private boolean returningFromBackground = false;
    /** Rotation stops and restarts the activity: that is no trip to the background. */
    private boolean changingConfigurations = false;

    public AppManager(@NonNull Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof Application) {
            ((Application) application).registerActivityLifecycleCallbacks(this);
        }
    }

    public boolean isInBackground() {
        return startedActivities == 0;
    }

    public boolean isReturningFromBackground() {
        return returningFromBackground;
    }

    public boolean isAppLaunch() {
        return appLaunch;
    }

    /**
     * No in-app update source (Play in-app updates) is part of this build, so no optional update is
     * ever offered; required updates come from the app config (VersionUtils.isUpdateRequired).
     */
    public boolean isUpdateAvailable() {
        return false;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedActivities == 0 && !appLaunch && !changingConfigurations) {
            returningFromBackground = true;
        }
        changingConfigurations = false;
        startedActivities++;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        returningFromBackground = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
        changingConfigurations = activity.isChangingConfigurations();
        if (startedActivities == 0 && !changingConfigurations) {
            appLaunch = false;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
