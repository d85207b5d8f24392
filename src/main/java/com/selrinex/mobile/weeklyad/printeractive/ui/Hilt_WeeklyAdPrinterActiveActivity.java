package com.selrinex.mobile.weeklyad.printeractive.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the printed weekly ad's WeeklyAdPrinterActiveActivity: it owns the activity component
 * manager and injects the subclass as soon as a context is available.
 */
public abstract class Hilt_WeeklyAdPrinterActiveActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so it runs once, even if the context listener fires again.
     */
    private boolean injected = false;

    Hilt_WeeklyAdPrinterActiveActivity() {
        // The listener has to be registered during construction so that injection happens before
        // onCreate of the subclass.
        _initHiltInternal();
    }

    // Injection runs as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WeeklyAdPrinterActiveActivity.this.inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a reentrant call cannot inject twice.
            injected = true;
            ((WeeklyAdPrinterActiveActivity_GeneratedInjector) generatedComponent()).injectWeeklyAdPrinterActiveActivity(UnsafeCasts.<WeeklyAdPrinterActiveActivity>unsafeCast(this));
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets the first, unlocked check see a fully created manager; the
        // second check stops two threads from creating two managers.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
}
