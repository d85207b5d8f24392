/*
 * Sets up Hilt injection for MperksFeatureActivity. A context-available listener registered in the
 * constructor calls inject(), which injects members once through the component returned by
 * generatedComponent(). The ActivityComponentManager behind that component is created lazily and
 * shared by all later calls. onCreate fetches a SavedStateHandleHolder from the manager and
 * onDestroy clears it, while ViewModel creation goes through Hilt's activity factory.
 */
package com.selrinex.mobile.mperks.ux;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link ComponentActivity} that injects members into the Activity using Hilt.
 */
public abstract class Hilt_MperksFeatureActivity extends ComponentActivity implements GeneratedComponentManagerHolder  {
    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees the fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_MperksFeatureActivity() {
        _initHiltInternal();
    }

    private boolean injected = false;
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras before
            // it is used.
            if (savedStateHandleHolder.isInvalid()) {
              savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which is where ComponentActivity notifies context-available
        // listeners, so injection has already happened at this point.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate never reached initSavedStateHandleHolder, so the clear
        // is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the second check under componentLock keeps two threads from each creating
        // one.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
    * Creates the component manager used by the Activity. This method
    * can be overridden to supply a different manager.
    */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Members injection for this {@link com.selrinex.mobile.mperks.ux.MperksFeatureActivity}.
     *
     * <p>This method is a no-op if called more than once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            MperksFeatureComponent component = (MperksFeatureComponent) generatedComponent();
            component.inject((MperksFeatureActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the activity's default factory with Hilt's activity factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
