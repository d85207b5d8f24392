/*
 * Hilt base for RewardsListFragment that wraps the fragment's context and layout inflater with
 * FragmentComponentManager and injects the fragment on attach. Both onAttach overloads build the
 * wrapped context first and then call inject(). inject() asks generatedComponent() for
 * RewardsFragmentEntryPoint, which goes through a lazily created, lock-guarded manager. The
 * injected flag and the null check on componentContext keep repeated attach callbacks from redoing
 * either step.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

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

abstract class GeneratedComponentFragment extends BaseFragment2 implements GeneratedComponentManagerHolder {
  /**
   * Built once, on first attach, and then reused; getContext() returns this instead of the raw
   * host context.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. It is set only together with
   * componentContext, and getContext() reads it.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // With no base context and this flag false, the method returns null. With the flag true, it
    // returns the earlier wrapper even after detach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both attach paths reach this, and the flag keeps a second call from injecting twice. The
    // cast requires this to be a RewardsListFragment.
    if (!injected) {
      injected = true;
      ((RewardsFragmentEntryPoint) generatedComponent()).inject((RewardsListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is allowed only to the activity the existing wrapper was built for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
