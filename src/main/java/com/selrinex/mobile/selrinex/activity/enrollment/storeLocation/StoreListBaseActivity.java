/*
 * Injects the activity once, as soon as it has a context. The constructor registers a
 * context-available listener that calls inject. inject takes the component from this instance as a
 * StoreListInjector and passes the instance in as a StoreListActivity, so the running object must
 * be both a GeneratedComponentManagerHolder and that activity.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.storeLocation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class StoreListBaseActivity extends SelrinexBaseActivity {
	private boolean injected = false;
	StoreListBaseActivity() {
		_initHiltInternal();
	}
	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}
	@Override
	protected void inject() {
		// The flag makes any later inject call do nothing.
		if (!injected) {
			injected = true;
			((StoreListInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity(((StoreListActivity) (UnsafeCasts.<Object>unsafeCast(this))));
		}
	}
}
