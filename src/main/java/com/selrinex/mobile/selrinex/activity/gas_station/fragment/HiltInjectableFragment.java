/*
 * Sets up dependency injection for GasStationDetailRewardsFragment. When the fragment attaches, it
 * wraps the host context with FragmentComponentManager and then calls inject once, which casts the
 * lazily created component to GasStationRewardsInjector. getContext and onGetLayoutInflater return
 * wrapped contexts so that views and lookups see this fragment's component, and the default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltInjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Component manager for this fragment, created lazily
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;
  private boolean contextFromFlags;

  private void initializeComponentContext() {
    // Built once and kept, so a later attach reuses the first wrapper; onAttach(Activity) rejects
    // an attach to a different activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromFlags = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Returns null while detached unless the flag read at initialization says the context fix is
    // disabled, in which case the cached wrapper is returned.
    if (super.getContext() == null && !this.contextFromFlags) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
  protected void inject() {
    // The flag makes injection happen only once, since both onAttach overloads call this.
    if (!injected) {
      injected = true;
      ((GasStationRewardsInjector) generatedComponent()).inject((GasStationDetailRewardsFragment) UnsafeCasts.unsafeCast(this));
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

    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one manager is created.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
