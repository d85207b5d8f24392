/*
 * Joins a BaseFragment2 subclass to the Hilt graph: on attach it wraps the host context, then has
 * its fragment component inject it as an OrderSummaryFragment2 through OrderCartFragmentInjector.
 * A lazily built component manager serves generatedComponent and inject, and the cached wrapper
 * backs getContext and the attach check. Both onAttach overloads run the same steps, context first
 * and then injection, and guards make repeats harmless.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrderCartFragmentBase extends BaseFragment2 implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager; it is volatile so a reader that sees it non-null
     * also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    /**
     * Set before the injector call and never reset, so injection runs once per instance, even
     * across detach and reattach.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    private boolean hiltFlag;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host attached this returns null like a plain fragment, unless the flag read at
        // the first wrap says the context fix is disabled.
        if (super.getContext() == null && !hiltFlag) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The component must implement OrderCartFragmentInjector and this object must be an
        // OrderSummaryFragment2, or a cast throws ClassCastException.
        if(!injected) {
            injected = true;
            ((OrderCartFragmentInjector) generatedComponent()).injectCartFragment((OrderSummaryFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the activity the cached wrapper was built for, since that
        // wrapper is reused rather than rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
