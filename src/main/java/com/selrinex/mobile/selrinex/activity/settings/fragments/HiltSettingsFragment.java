/*
 * Base fragment that connects a BaseFragment2 to Hilt. The first attach wraps the host context in
 * a Hilt ContextWrapper, then injects members through the generated component, which
 * componentManager creates lazily. getContext, onGetLayoutInflater and the default ViewModel
 * factory all return Hilt-aware versions, so lookups and inflation from this fragment reach its
 * component. Both onAttach overloads share the wrapper and the injected flag, and each is built
 * only once per instance.
 */
package com.selrinex.mobile.selrinex.activity.settings.fragments;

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

public abstract class HiltSettingsFragment extends BaseFragment2 implements GeneratedComponentManagerHolder {

    /**
     * Read from FragmentGetContextFix when the wrapper is built; while it is false, getContext
     * returns null once the fragment is detached.
     */
    private boolean contextFlag;
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // The wrapper is built once and never cleared, so a re-attach reuses it, and
            // onAttach(Activity) checks that it still belongs to the new activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment's members the first time it is called.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set first. The cast below requires the generated component to implement
            // SettingsFragmentComponent and this instance to be an AccountSettingsFragment, or it
            // throws ClassCastException.
            injected = true;
            ((SettingsFragmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
        // fragment, so both overloads usually run; the guards keep this to one wrapper and one
        // injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the manager safely, and the lock
        // lets createComponentManager run at most once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();

        inject();
    }
}
