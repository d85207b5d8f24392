/*
 * Base activity for SellerDetailsActivity that owns its own dependency component and uses it to
 * fill in the subclass's fields once the activity's context becomes available. One lazily built
 * component manager backs both generatedComponent() and the saved-state holder. That holder is
 * obtained in onCreate and released in onDestroy.
 */
package com.selrinex.mobile.selrinex.activity.mirakl;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SellerDetailsActivity extends ComponentActivity implements
        dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that another thread passing the unsynchronized null check in
     * componentManager() sees a fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true after the first inject() call, so a repeated context-available callback never
     * injects the fields a second time.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_SellerDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor, before any lifecycle callback, so injection is already
        // in place by the time the activity's context is handed out.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Runs only after super.onCreate, so it reuses the manager that inject() already cached
        // rather than building another one; the creation extras are passed only when the holder's
        // b() returns true.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Called at most once, inside the lock in componentManager(); a subclass may override it to
     * supply a different manager.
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
        // The superclass's default factory is passed to dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory together with this activity, and
        // the result becomes the default factory for view models requested without an explicit
        // one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The shared component must be a SellerDetailsActivityComponent; if the manager built
            // any other kind, this cast throws ClassCastException.
            SellerDetailsActivityComponent component = 
                ((SellerDetailsActivityComponent) generatedComponent());
            // Whatever dagger.hilt.internal.UnsafeCasts.unsafeCast returns for this is cast to SellerDetailsActivity, so this base
            // works only as that class's superclass.
            component.injectSellerDetailsActivity(
                (SellerDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // The holder is still null if the activity is destroyed before onCreate reached
        // initSavedStateHandleHolder, and the release is skipped in that case.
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
