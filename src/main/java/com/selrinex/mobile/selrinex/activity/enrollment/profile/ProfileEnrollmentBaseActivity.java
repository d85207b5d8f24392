/*
 * Injects the activity once, as soon as it has a context. The constructor registers a
 * context-available listener that calls inject. inject takes the component from this instance as a
 * ProfileEnrollmentInjector and passes the instance in as a ProfileEnrollmentActivity, so the
 * running object must be both a GeneratedComponentManagerHolder and that activity.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ProfileEnrollmentBaseActivity extends SelrinexBaseActivity {
	private boolean injected = false;
	ProfileEnrollmentBaseActivity() {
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
			((ProfileEnrollmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity(((ProfileEnrollmentActivity) (UnsafeCasts.<Object>unsafeCast(this))));
		}
	}
}
