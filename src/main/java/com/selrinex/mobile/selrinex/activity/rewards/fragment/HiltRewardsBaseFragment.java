/*
 * Sets up Hilt injection for a BaseRewardsFragment subclass that is injected as an
 * AvailableRewardsFragment. inject reads the component through GeneratedComponentManagerHolder,
 * casts it to AvailableRewardsInjector and hands over this fragment, so both casts must hold at
 * runtime. Each onAttach overload first creates the wrapped context and then injects, with the
 * flag keeping injection to a single run. getContext returns that wrapper in place of the host
 * context.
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

abstract class HiltRewardsBaseFragment extends BaseRewardsFragment {
  private ContextWrapper componentContext3;

  private boolean injected3 = false;

  private boolean contextFlag3;

  private void initializeComponentContext() {
    if (componentContext3 == null) {
      componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the fix flag is false, and otherwise
    // returns the cached wrapper.
    if (super.getContext() == null && !contextFlag3) {
      return null;
    }
    initializeComponentContext();
    return componentContext3;
  }

  @Override
  protected void inject() {
    if (!injected3) {
      // Setting the flag first makes the second onAttach overload a no-op for injection.
      injected3 = true;
      ((AvailableRewardsInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AvailableRewardsFragment) UnsafeCasts.unsafeCast(this)));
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
    // The inflater gets a wrapped context so that inflated views resolve through this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext3;
    // Passes when no wrapper exists yet, and fails when the stored wrapper's activity differs from
    // the one attaching.
    Preconditions.checkState(wrappedActivity == null
                || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
