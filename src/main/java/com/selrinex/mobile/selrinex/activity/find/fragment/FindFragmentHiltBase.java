/*
 * Base class that wires a fragment into Hilt's dependency injection. On attach it wraps the host
 * context with a fragment-scoped wrapper. It then asks the lazily created component manager for
 * the generated component and injects this fragment once. getContext and onGetLayoutInflater hand
 * out that wrapper, so lookups and inflated views see the fragment's component. The default
 * ViewModel factory is routed through Hilt. The injected and contextWrapper fields persist across
 * re-attachment, so the first attach decides the context.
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

public abstract class FindFragmentHiltBase extends BaseFragment2 implements
		GeneratedComponentManagerHolder {
	private ContextWrapper contextWrapper;
	/**
	 * Read once per wrapper creation. When true, getContext keeps returning the cached wrapper
	 * even after the fragment's own context has gone.
	 */
	private boolean disableGetContextFix;
	/**
	 * Volatile so a manager published by one thread is seen fully built by others reading outside
	 * the lock.
	 */
	private volatile FragmentComponentManager componentManagerInstance;
	private final Object componentManagerLock = new Object();
	/**
	 * Guards against double injection, because the framework's onAttach(Context) also calls
	 * onAttach(Activity) when a host activity exists.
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
		// A second attach is allowed only to the same activity the existing wrapper resolves to;
		// any other activity fails the state check.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
		"onAttach called multiple times with different Context! Hilt Fragments"
		+ " should not be retained.");
		initializeComponentContext();
		inject();
	}

	private void initializeComponentContext() {
		// The wrapper is built once and reused, so later attaches keep the first base context.
		if (contextWrapper == null) {
			contextWrapper =
					FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Mirrors the fragment's detached state by returning null, unless the fix flag read at
		// wrapper creation disabled this.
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
		// Double-checked locking: the unlocked check avoids the lock after creation, and the
		// second check inside stops two threads from both creating a manager.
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
		// Rewraps the inflater's context so inflated views resolve dependencies through this
		// fragment's component.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((FindFragmentComponent) generatedComponent()).injectFragment(
					UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory is consulted first, and the superclass factory is passed as the default.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
