/*
 * Hilt base class for a fragment, built the same way as the other find-fragment base. On attach it
 * creates one context wrapper tied to this fragment. It then lazily builds the component manager
 * and injects members exactly once through the generated component. Context, layout inflation and
 * the default ViewModel factory all pass through the wrapper or Hilt. State persists across
 * re-attachment, so the first attach fixes the base context.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment;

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

public abstract class FindFragmentHiltBaseAlt extends BaseFragment2 implements
		GeneratedComponentManagerHolder {
	private ContextWrapper contextWrapper;
	/**
	 * Captured when the wrapper is made. If set, getContext returns the cached wrapper even once
	 * the fragment has no context of its own.
	 */
	private boolean disableGetContextFix;
	/**
	 * Volatile so the manager created under the lock is safely visible to unlocked readers.
	 */
	private volatile FragmentComponentManager componentManagerInstance;
	private final Object componentManagerLock = new Object();
	/**
	 * Prevents a second injection when both onAttach overloads run for the same attach.
	 */
	private boolean injected = false;

	public
	@Override
	final Object generatedComponent() {
		return componentManager().generatedComponent();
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
		ContextWrapper wrapper = contextWrapper;
		// Passes on the first attach, or when re-attaching to the activity behind the existing
		// wrapper; any other activity fails the check.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
		"onAttach called multiple times with different Context! Hilt Fragments"
		+ " should not be retained.");
		initializeComponentContext();
		inject();
	}

	private void initializeComponentContext() {
		// The wrapper is created only once, from whatever base context exists at that moment.
		if (contextWrapper == null) {
			contextWrapper =
					FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Returns null while the fragment is detached, unless the fix was disabled for this
		// context.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking keeps creation single even with concurrent first calls, without
		// locking afterwards.
		if (componentManagerInstance == null) {
			synchronized (componentManagerLock) {
				if (componentManagerInstance == null) {
					componentManagerInstance = createComponentManager();
				}
			}
		}
		return componentManagerInstance;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Layouts inflated for this fragment get a context wrapper bound to its component.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((ListFragmentComponent) generatedComponent()).inject(
					UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory serves as the default beneath Hilt's fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
