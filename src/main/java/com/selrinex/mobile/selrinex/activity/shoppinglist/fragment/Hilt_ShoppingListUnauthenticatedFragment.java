/*
 * Prepares ShoppingListUnauthenticatedFragment for dependency injection: on attach it builds a
 * component context once and then injects the subclass once through the FragmentComponent taken
 * from a lazily created component manager. getContext, the layout inflater and the default
 * ViewModel factory all draw on that shared state.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import injection.FragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_ShoppingListUnauthenticatedFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach or getContext call builds it; onAttach(Activity) reads the
   * null to recognise a first attach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean contextAvailable = false;

  private final Object componentManagerLock = new Object();
  /**
   * Set before the injector call, so a second onAttach never injects again.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Null only while no context exists and the flag is false; otherwise the cached component
    // context is returned, built here on demand.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).injectShoppingListUnauthenticatedFragment((ShoppingListUnauthenticatedFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the recheck stops two
    // threads each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext runs, so an existing context is compared with the
    // incoming activity.
    ContextWrapper wrappedActivityContext = componentContext;
    Preconditions.checkState(wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}
