/*
 * Base for the substitution-preference form activity that injects its dependencies once, when the
 * activity's context first becomes available, by passing the activity cast to
 * SubstitutionPreferenceFormActivity into a SubstitutionPreferenceFormInjector.
 */
package com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SubstitutionPreferenceFormBaseActivity extends SelrinexBaseActivity {
    private boolean injected = false;
    SubstitutionPreferenceFormBaseActivity() {
        super();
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
        // The flag turns repeat calls into no-ops, so a second context callback or a direct call
        // never injects twice.
        if (!injected) {
            injected = true;
            ((SubstitutionPreferenceFormInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(
                    ((SubstitutionPreferenceFormActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
