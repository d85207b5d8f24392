/*
 * Gives a fragment its Hilt component. The component manager is built lazily, once per fragment,
 * and the context and layout inflater are wrapped so that lookups reach that component. Either
 * onAttach overload creates the wrapped context and then calls inject, which runs at most once
 * because of the injected flag. The default ViewModel factory is wrapped by Hilt's fragment
 * factory.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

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

abstract class HiltActivityFragmentBase extends BaseFragment2 implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Assigned only when the wrapper is created, so it stays false until the first attach or
   * getContext call.
   */
  private boolean contextFlag;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Before the wrapper exists the flag is false, so a fragment with no host context returns
    // null. Once the flag is true, a detached fragment still gets the earlier wrapper.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload skips injection.
      injected = true;
      ((BaseRewardsInjector) generatedComponent()).inject(((BaseRewardsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is taken only while no manager exists, and the inner check keeps
    // two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A first attach always passes because no wrapper exists yet. A later attach fails when the
    // stored wrapper belongs to a different activity.
    Preconditions.checkState(wrappedActivity == null
                || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
