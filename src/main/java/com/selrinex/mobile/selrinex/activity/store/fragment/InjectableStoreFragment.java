/*
 * Gives a store fragment its dependencies when it attaches. Either onAttach overload first builds
 * a context wrapper bound to this fragment and then asks the fragment's component to fill
 * StoreDetailFragment's fields; the component manager is created lazily under a lock. getContext,
 * the layout inflater and the view-model factory all hand out wrapped or Hilt-aware versions, so
 * later lookups reach the same component. The wrapper is built once and reused on later attaches.
 */
package com.selrinex.mobile.selrinex.activity.store.fragment;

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

public abstract class InjectableStoreFragment extends BaseFragment2 implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * True when the host has turned the getContext fix off, which lets getContext return the wrapper
   * even after super.getContext has gone null.
   */
  private boolean hasContextFlag;

  /**
   * volatile so that the unlocked null check in componentManager sees a manager that another
   * thread has fully published.
   */
  private volatile FragmentComponentManager componentManager = null;

  private final Object componentManagerLock = new Object();

  private void initializeComponentContext() {
    // Only the first call wraps. Later attaches keep the first wrapper, which is why
    // onAttach(Activity) checks that the activity still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), InjectableStoreFragment.this);
      hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(InjectableStoreFragment.this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A reattach to a different activity would leave the wrapper pointing at the old one, so this
    // fails at once instead.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext is null, so null is returned unless the fix is disabled.
    if (super.getContext() == null && !hasContextFlag) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment reach the fragment's
    // component too.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(localInflater, InjectableStoreFragment.this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models the Hilt factory does not handle are created by the superclass factory passed in
    // here.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the inner check stops two threads that both saw null from building
    // two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Note: we only inject once for each Fragment
  private boolean injected = false;

  protected void inject() {
    // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
    // pass; it is set before the cast, so a failing cast is not retried.
    if (!injected) {
      injected = true;
      ((StoreFragmentComponent) generatedComponent())
          .injectFragment(UnsafeCasts.unsafeCast(InjectableStoreFragment.this));
    }
  }
}
