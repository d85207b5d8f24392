/*
 * Base activity that injects itself when its context becomes available. The listener registered in
 * the constructor calls inject(). That fetches the generated component through a lazily created
 * ActivityComponentManager and casts it to UniversalDeepLinkRedirectInjector. It then passes this
 * instance in as a UniversalDeepLinkRedirectActivity. A boolean flag makes the injection happen at
 * most once.
 */
package com.selrinex.mobile.selrinex.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseUniversalDeepLinkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once inside the lock; volatile makes that write visible to threads reading it
     * without the lock.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package.
     */
    BaseUniversalDeepLinkActivity() {
        _initHiltInternal();
    }

    // Injection runs as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseUniversalDeepLinkActivity.this.inject();
            }
        });
    }

    /**
     * Runs only from componentManager(), and only while componentManagerInstance is still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories.getActivityFactory, whose
        // result becomes this activity's default ViewModel factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Setting the flag first means a second call never retries, even after a failed injection.
        // The runtime casts throw ClassCastException unless this object is a
        // UniversalDeepLinkRedirectActivity and the component implements
        // UniversalDeepLinkRedirectInjector.
        if (!injected) {
            injected = true;
            ((UniversalDeepLinkRedirectInjector) generatedComponent()).injectUniversalDeepLink((UniversalDeepLinkRedirectActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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
