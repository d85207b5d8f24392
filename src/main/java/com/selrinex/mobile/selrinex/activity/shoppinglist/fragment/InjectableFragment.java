/*
 * Base class for ShoppingListFragment that connects it to a Hilt fragment component.
 * componentManager() builds a FragmentComponentManager lazily, and generatedComponent() hands out
 * that manager's component. On attach, the host context is wrapped once so that getContext() and
 * the layout inflater resolve through the component. inject() then casts the component to
 * ShoppingListFragmentInjector and fills the fragment's fields, and a guard keeps it to one run
 * even though both onAttach overloads call it.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager that another
     * thread has fully built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is built; while true,
     * getContext() keeps returning the wrapper even after the host context is gone.
     */
    private boolean contextInitialized;

    private ContextWrapper contextWrapper;
    private boolean injected = false;

    InjectableFragment() {
    }

    private void initializeComponentContext() {
        // The wrapper is built only once and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, the host context is null and the flag is still false, so this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads reach here, so only the first call casts and injects.
        if (!this.injected) {
            this.injected = true;
            ((ShoppingListFragmentInjector) generatedComponent()).injectFragment((ShoppingListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflating from a wrapped context lets views created by this fragment reach the fragment
        // component too.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach because no wrapper exists yet; on any later attach it fails if
        // the wrapper's activity differs from the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
