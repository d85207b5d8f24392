/*
 * Abstract RecyclerView base that has Hilt inject its dependencies as soon as it is built. Both
 * constructors call inject(), which gets the component from a ViewComponentManager created on
 * first use. It casts that component to HelpViewInjector and injects this instance as a HelpView.
 * The injected flag keeps injection to one run per instance.
 */
package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Set before the inject call, so any later inject(), including one from a subclass override,
     * does nothing.
     */
    private boolean injected;

    InjectableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    InjectableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override public final ViewComponentManager componentManager() {
        // First use happens inside the constructor, through inject() and generatedComponent().
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Create the component manager.
     *
     * <p>Override to provide a custom {@link ViewComponentManager}.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HelpViewInjector) generatedComponent()).inject((HelpView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
