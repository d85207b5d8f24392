/*
 * Sets up Hilt injection for a BaseRewardsFragment subclass, with its own context wrapper and
 * injection flag. inject reads the component from this instance and passes the fragment, cast to
 * InProgressRewardsFragment, to InProgressRewardsInjector, so the instance must be that type and
 * its component must implement that injector. Both onAttach overloads wrap the context before
 * injecting, and getContext hands out the wrapper instead of the host context.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltRedeemedRewardsBaseFragment extends BaseRewardsFragment {
  private ContextWrapper componentContext2;

  private boolean injected2 = false;

  private boolean contextFlag2;

  private void initializeComponentContext() {
    if (componentContext2 == null) {
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix flag false, the result is null. Otherwise the cached
    // wrapper is returned.
    if (super.getContext() == null && !contextFlag2) {
      return null;
    }
    initializeComponentContext();
    return componentContext2;
  }

  @Override
  protected void inject() {
    if (!injected2) {
      // Marked before the call, so later attach calls never inject again.
      injected2 = true;
      ((InProgressRewardsInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((InProgressRewardsFragment) UnsafeCasts.unsafeCast(this)));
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
    // Wraps the inflater's context as well, so views inflated for this fragment see its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext2;
    // A first attach passes because no wrapper is stored yet. Reattaching to a different activity
    // fails this check.
    Preconditions.checkState(wrappedActivity == null
                || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
