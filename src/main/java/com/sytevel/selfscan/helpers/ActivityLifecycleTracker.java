/*
 * Counts activity resumes and pauses across the app and sends a broadcast through the SDK's
 * application when the app enters the foreground or background. Only the resume and pause
 * callbacks act. The two static counters, shared by every instance, are equal exactly when no
 * activity is resumed, which both checks test.
 */
package com.sytevel.selfscan.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.sytevel.selfscan.SelfscanSdk;

/**
 * Tracks activity lifecycle events so that we can send out foreground/background broadcasts
 */
@SuppressLint("NewApi")
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
    private static int resumedCount;
    private static int pausedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        // noop
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        // noop
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        // Equal counts before incrementing mean no activity was resumed, e.g. 0 and 0 at first
        // launch, so this resume brings the app forward.
        if (resumedCount == pausedCount)
        {
            Intent appForeground = new Intent("com.mdc-international.APPLICATION_DID_ENTER_FOREGROUND");
            SelfscanSdk.getInstance().getApplication().sendBroadcast(appForeground);
        }
        resumedCount++;
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        pausedCount++;

        // The pause is counted first, so the pause matching the last resume, e.g. 3 and 3, marks
        // the move to the background.
        if (resumedCount == pausedCount)
        {
            Intent appBackground = new Intent("com.mdc-international.APPLICATION_DID_ENTER_BACKGROUND");
            SelfscanSdk.getInstance().getApplication().sendBroadcast(appBackground);
        }
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        // noop
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
        // noop
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        // noop
    }
}
