/*
 * Base for the shopping list item dialog that gives the fragment a wrapped context and a lazily
 * built component manager, and injects it once on attach. Both onAttach overloads build the
 * wrapper from the parent context, record whether a parent context was present, and then inject.
 * getContext, the layout inflater and the view model factory all go through that same wrapper and
 * manager. The Activity overload also checks that a repeated attach comes from the same activity.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import At.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selrinex.mobile.core.base.ui.dialogfragment.SelrinexDialogFragment;

import tt.a_2;

abstract class Hilt_ShoppingListItemDialogFragment extends SelrinexDialogFragment implements At.c_2 {
  private volatile xt.g_2 componentManagerCache;

  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private final Object componentLock = new Object();

  private boolean injected = false;

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final xt.g_2 componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected xt.g_2 createComponentManager() {
    return new xt.g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built once from the context present at the first call, and later calls keep
      // it even if the fragment attaches again.
      componentContext = xt.g_2.b(super.getContext(), this);
      hasParentContext = a_2.a(super.getContext());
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
    // This fails with the message when an earlier attach left a wrapper whose xt.g_2.d value is a
    // different activity.
    At.d_2.d(wrappedContext == null || xt.g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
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
    // Returns a clone of the inflater bound to the context that xt.g_2.c builds from the inflater
    // and this fragment.
    return inflater.cloneInContext(xt.g_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wt.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileEnrollmentComponent) generatedComponent()).injectShoppingListItemDialogFragment(f_2.a(this));
    }
  }
}
