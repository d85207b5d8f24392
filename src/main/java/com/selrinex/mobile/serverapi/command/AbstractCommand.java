package com.selrinex.mobile.serverapi.command;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrinex.mobile.utils.LogTimer;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Base command that binds itself to the listener's activity lifecycle while running and unbinds
 * when it completes or fails.
 */
public abstract class AbstractCommand implements Command {

	public interface CommandListener {}

	private LogTimer commandTimer;

	private final @Nullable WeakReference<CommandListener> listenerRef;
	protected boolean cancelled = false;

	public AbstractCommand(@Nullable CommandListener listener) {
		// Held weakly so a pending command does not keep a screen alive; a null listener yields an
		// empty reference.
		this.listenerRef = new WeakReference<>(listener);
	}

	/**
	 * This will return whatever the real FragmentActivity object is in the case of where this
	 * command was executed from, whether it be a Fragment, a View or an Activity.
	 */
	@Nullable
	public static FragmentActivity getActivity(@Nullable CommandListener listener) {
		// Resolves a listener to its activity: an activity is used directly, a fragment gives its
		// host, and a view gives its context only when that context is an activity.
		if(listener == null) {
			return null;
		}

		FragmentActivity activity = null;
		if(listener instanceof FragmentActivity) {
			activity = (FragmentActivity) listener;
		} else if(listener instanceof Fragment) {
			activity = ((Fragment) listener).getActivity();
		} else if(listener instanceof View) {
			Context contextFromView = ((View) listener).getContext();
			if(contextFromView instanceof FragmentActivity) {
				activity = (FragmentActivity) contextFromView;
			} else {
				String errorMessage = "'%s' is View, but we cannot find a valid FragmentActivity in the active " +
						"context.";
				Timber.w(errorMessage, listener.getClass().getName());
			}
		} else if(listener.getClass().isAnonymousClass()) {
			String errorMessage = "A command was provided an anonymous listener implementation. your app will now" +
					" crash...";
			Timber.e(errorMessage);
			throw new RuntimeException("ANONYMOUS CLASS, YOU SHALL NOT PASS!");
		} else {
			String errorMessage = "'%s' is NOT an Activity or Fragment, will not be bound to activity lifecycle.";
			Timber.w(errorMessage, listener.getClass().getName());
		}

		return activity;
	}

	@Override
	public void cancel() {
		// Only sets a flag and drops the listener; subclasses must check cancelled themselves.
		this.cancelled = true;

		// Release the listener (dump the ref)...
		if(listenerRef != null) {
			listenerRef.clear();
		}
	}

	/**
	 * To be called by sub classes within #onExecute when the desired action has completed. E.g. when
	 * all data has been retrieved from the backend and is ready to be consumed.
	 * <p>
	 * It is important to be called since the command will be bound to the current (passed in)
	 * activity's lifecycle.
	 */
	protected void complete() {

		// Subclasses must call this after onExecute finishes its work, or the command stays bound
		// to the activity.
		finishTimer();

		// Grab the activity and clean up the CommandLifecycleCoordinator...
		FragmentActivity activity = getActivity(getListener());
		// If the listener has since been collected or its fragment detached, no activity is found
		// and no unbind happens.
		if(activity != null) {
			CommandLifecycleCoordinator.unBindCommand(activity, this);
		}
	}

	@Override
	public void execute() {
		// Grab the activity and bind the command to its lifecycle...
		FragmentActivity activity = getActivity(getListener());
		if(activity != null) {
			CommandLifecycleCoordinator.bindCommand(activity, this);
		}

		startTimer();
		onExecute();
	}

	/**
	 * Subclasses should call this to mark the command as failed. That way, the command is
	 * unbound from the activity's lifecycle.
	 */
	protected void fail() {
		FragmentActivity activity = getActivity(getListener());
		if(activity != null) {
			CommandLifecycleCoordinator.unBindCommand(activity, this);
		}
	}

	protected void finishTimer() {
		// The timer is only created when enabled, so this check also protects against a timer that
		// was never started.
		if(isTimerEnabled() && commandTimer != null) {
			commandTimer.logElapsed();
		}
	}

	/**
	 * This is where you inject your custom request logic, whatever it may be.
	 */
	protected abstract void onExecute();

	@Nullable
	protected CommandListener getListener() {
		if(listenerRef == null) {
			return null;
		}

		CommandListener listener = listenerRef.get();

		// A fragment that is no longer added counts as no listener, so callbacks are not sent to a
		// detached fragment.
		if(listener instanceof Fragment) {
			return ((Fragment) listener).isAdded() ?
					listener :
					null;
		}

		return listener;
	}

	protected void startTimer() {
		// Created only once per command, so a second start does not reset the elapsed time.
		if(isTimerEnabled() && commandTimer == null) {
			commandTimer = LogTimer.forClass(this.getClass());
		}
	}

	/**
	 * Off by default; subclasses override this to return true to log elapsed time.
	 */
	protected boolean isTimerEnabled() {
		return false;
	}
}
