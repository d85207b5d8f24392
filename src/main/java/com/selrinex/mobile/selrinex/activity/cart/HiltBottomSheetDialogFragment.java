/*
 * A base bottom-sheet fragment that lazily builds one FragmentComponentManager, wraps the host
 * context and the layout inflater with it, and injects the fragment through CartFragmentComponent
 * when it attaches. Both onAttach overloads create the context wrapper before they call inject(),
 * and the injected flag allows one injection per instance. The wrapper is built once and then
 * kept, so any later attach must come from the same activity.
 */
package com.selrinex.mobile.selrinex.activity.cart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link CartBottomSheetFragment}; injects the fragment once it is attached.
 */
public abstract class HiltBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * It is volatile so that the double-checked lock in componentManager() hands other threads a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();

    // Set in initializeComponentContext.
    private ContextWrapper contextWrapper;
    /**
     * It is true when the get-context fix is disabled; getContext() then keeps returning the
     * wrapper after detach.
     */
    private boolean contextFlag;
    /**
     * It is set before the cast-and-inject call, so a second onAttach or a direct inject() call
     * does nothing.
     */
    private boolean injected = false;

    /** Creates the component context wrapper on first use. */
    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep that same wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    public Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled.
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

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity, because the wrapper from the first attach
        // is never rebuilt.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment, so one attach reaches this method twice and the flag keeps it to a single
     * injection.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CartFragmentComponent) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is built on the component context wrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
