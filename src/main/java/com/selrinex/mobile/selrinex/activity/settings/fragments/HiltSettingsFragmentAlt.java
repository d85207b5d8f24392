/*
 * Uses the same Hilt wiring as HiltSettingsFragment, but injection goes through
 * SettingsFragmentAltComponent into a PreferencesSettingsFragment. The steps run in the same
 * order: onAttach builds the wrapper, then inject reads generatedComponent, which creates the
 * manager on first use.
 */
package com.selrinex.mobile.selrinex.activity.settings.fragments;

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

public abstract class HiltSettingsFragmentAlt extends BaseFragment2 implements GeneratedComponentManagerHolder {

	private boolean contextFlag;
	private ContextWrapper contextWrapper;
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	private void initializeComponentContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Creates a new component manager {@link FragmentComponentManager}.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Returns null only when there is no host context and the get-context fix flag is false;
		// before any attach the flag is always false.
		if (super.getContext() == null && !contextFlag) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Injects this fragment's members the first time it is called.
	 */
	protected void inject() {
		if (!injected) {
			// Marked before injecting so the second onAttach overload skips it; the cast needs
			// this instance to be a PreferencesSettingsFragment.
			injected = true;
			((SettingsFragmentAltComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
		// Wraps the inflater's own context on each call instead of reusing the cached wrapper, so
		// inflated views look up this fragment's component.
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// The volatile read avoids locking once the manager exists, and the second null check
		// inside the lock stops two threads from each creating one.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@CallSuper
	@Override
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Compares the cached wrapper's activity with the new one, so re-attaching to another
		// activity fails the check instead of keeping a stale wrapper.
		ContextWrapper wrappedContext = contextWrapper;
		Preconditions.checkState(
				wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initializeComponentContext();

		inject();
	}
}
