/*
 * Adds the earned page's own Hilt layer on top of BaseRewardsFragment, with a separate context
 * wrapper and injection flag. inject overrides the base hook: it reads the component from this
 * instance as a GeneratedComponentManagerHolder and passes the fragment, cast to
 * EarnedRewardsFragment, to EarnedRewardsFragmentInjector, so only that subclass can be injected
 * here. Both onAttach overloads wrap the context first and then inject.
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

abstract class HiltEarnedRewardsBaseFragment extends BaseRewardsFragment {
  private ContextWrapper componentContext4;

  private boolean injected4 = false;

  private boolean contextFlag4;

  private void initializeComponentContext() {
    if (componentContext4 == null) {
      componentContext4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null comes back only when there is no host context and the fix flag is false. Otherwise the
    // stored wrapper is returned, even after detaching.
    if (super.getContext() == null && !contextFlag4) {
      return null;
    }
    initializeComponentContext();
    return componentContext4;
  }

  @Override
  protected void inject() {
    if (!injected4) {
      // The flag is set first, so whichever onAttach overload runs second finds injection already
      // done.
      injected4 = true;
      ((EarnedRewardsFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((EarnedRewardsFragment) UnsafeCasts.unsafeCast(this)));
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext4;
    // Fails when an existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(wrappedActivity == null
                || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
