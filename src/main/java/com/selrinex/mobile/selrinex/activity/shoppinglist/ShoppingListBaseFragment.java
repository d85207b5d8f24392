/*
 * Hilt injection base for ShoppingListFragment. It builds one FragmentComponentManager lazily and
 * wraps the fragment's context and layout inflater so lookups reach its component. It injects the
 * fragment once on attach. Both onAttach overloads set up the context wrapper before calling
 * inject(). The androidx Fragment's onAttach(Context) forwards to onAttach(Activity) when the
 * fragment is hosted by an activity, so the null check and the injected flag turn the repeated
 * calls into no-ops.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.selrinex.mobile.selrinex.activity.dialog.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection class Base for ShoppingList Fragment
 */
abstract class ShoppingListBaseFragment extends BaseDialogFragment
        implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    /**
     * Created on the first attach and then kept, so later getContext calls return the same
     * wrapper.
     */
    private ContextWrapper componentContext;
    private boolean disableContextFix;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * created on another thread.
     */
    private volatile FragmentComponentManager componentManagerInstance = null;
    private final Object componentLock = new Object();

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the raw context. It decides whether getContext may return the wrapper when
            // the raw context is null.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Override point for a different manager. componentManager calls it once, under the lock.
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
        // Before attach this returns null unless the getContext fix is disabled.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default factory so that view models can receive injected
        // values.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShoppingListFragmentComponent) generatedComponent())
                    .injectShoppingListFragment((ShoppingListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // When the fragment is hosted by an activity, this call runs onAttach(Activity) below,
        // which already initializes and injects, so the next two calls do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated for this fragment get a context wrapper tied to the fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first caller to take the lock builds the manager, and
        // later callers skip the lock.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A re-attach must target the same activity as the stored wrapper; otherwise this throws
        // IllegalStateException with the message below.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
