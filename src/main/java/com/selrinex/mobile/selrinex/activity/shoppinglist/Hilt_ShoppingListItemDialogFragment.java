/*
 * Base for the shopping list item dialog that gives the fragment a wrapped context and a lazily
 * built component manager, and injects it once on attach. Both onAttach overloads build the
 * wrapper from the parent context, record whether a parent context was present, and then inject.
 * getContext, the layout inflater and the view model factory all go through that same wrapper and
 * manager. The Activity overload also checks that a repeated attach comes from the same activity.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selrinex.mobile.core.base.ui.dialogfragment.SelrinexDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class Hilt_ShoppingListItemDialogFragment extends SelrinexDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;

  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private final Object componentLock = new Object();

  private boolean injected = false;

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built once from the context present at the first call, and later calls keep
      // it even if the fragment attaches again.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns the wrapped component context, or null when not attached and the flag is unset.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // This fails with the message when an earlier attach left a wrapper whose dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity value is a
    // different activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                     + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater bound to the context that dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper builds from the inflater
    // and this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileEnrollmentComponent) generatedComponent()).injectShoppingListItemDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
