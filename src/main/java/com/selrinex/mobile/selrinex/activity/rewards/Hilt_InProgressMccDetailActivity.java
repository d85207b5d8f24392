/*
 * Base for InProgressMccDetailActivity that keeps its own component manager and injects the
 * subclass once, when the context becomes available. The manager is created lazily and shared by
 * generatedComponent(), injection, and the saved-state holder. That holder is set up in onCreate
 * and released in onDestroy, so it lives for the length of the activity.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

abstract class Hilt_InProgressMccDetailActivity extends ComponentActivity implements
        dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the unlocked first null check in componentManager() never sees a
     * half-built manager from another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures inject() delivers fields only once, even if the context-available callback fires
     * again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_InProgressMccDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added from the constructor, so the callback exists before any lifecycle event and
        // injection happens as soon as the context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Called after super.onCreate, by which point inject() has already created and cached the
        // manager, so the holder comes from that same instance; c() receives the creation extras
        // only when b() is true.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Runs at most once, under componentManagerLock; an override can substitute a different
     * manager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass's default factory to dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory; the result is
        // used for every view model created without an explicit factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Fails with ClassCastException if the manager's component is not an
            // InProgressMccDetailActivityComponent.
            InProgressMccDetailActivityComponent component = 
                ((InProgressMccDetailActivityComponent) generatedComponent());
            // The cast on the value dagger.hilt.internal.UnsafeCasts.unsafeCast returns ties this base to InProgressMccDetailActivity
            // as its only valid subclass.
            component.injectInProgressMccDetailActivity(
                (InProgressMccDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder stays null when onCreate did not reach initSavedStateHandleHolder, and the
        // release is skipped in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }
}
