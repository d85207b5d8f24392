/*
 * Gives EnrollmentStoreFragment a Hilt fragment component and performs its field injection through
 * EnrollmentStoreFragmentComponent. Each attach builds or reuses a context wrapper tied to this
 * fragment, then injects once. getContext returns that wrapper, the layout inflater is wrapped in
 * the same way, and the default view model factory is routed through Hilt. A single lazily built
 * component manager serves all of these.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EnrollmentStoreFragment extends BaseEnrollmentFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Double-checked locking on componentLock, with this volatile field, guarantees at most one
     * manager even under concurrent calls.
     */
    private volatile FragmentComponentManager componentManagerField;
    private final Object componentLock = new Object();
    /**
     * The androidx onAttach(Context) forwards to onAttach(Activity) for activity hosts, and both
     * overloads call inject(); this flag keeps injection to one run.
     */
    private boolean injected = false;

    /**
     * The wrapper is created on the first call only. contextInjected captures whether the context
     * fix is disabled, which decides getContext's behaviour after detach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    @Override
    public Context getContext() {
        // With the fix active, a detached fragment returns null. Once a wrapper exists and the fix
        // is disabled, that wrapper is returned even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the delegate Hilt falls back to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The cast assumes this object is an EnrollmentStoreFragment; the flag is set before
            // the call.
            injected = true;
            ((EnrollmentStoreFragmentComponent) generatedComponent()).inject((EnrollmentStoreFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws when a wrapper from an earlier attach resolves to a different activity than the
        // new one. The first attach passes because no wrapper exists yet.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Re-creates the inflater on a fragment-wrapped context, so inflated views can reach this
        // fragment's component.
        LayoutInflater cloned = LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
        return cloned;
    }
}
