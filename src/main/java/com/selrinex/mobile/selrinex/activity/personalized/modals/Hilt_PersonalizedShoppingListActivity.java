/*
 * Base for PersonalizedShoppingListActivity that performs injection once, when the context is
 * first available. It holds no component itself; it reads one from the dagger.hilt.internal.GeneratedComponentManagerHolder that dagger.hilt.internal.UnsafeCasts.unsafeCast
 * returns for this and casts it to PersonalizedShoppingListActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_PersonalizedShoppingListActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_PersonalizedShoppingListActivity() {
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
        // Because the flag is flipped first, even a failure inside the injection is never retried
        // by a later callback.
        if (!injected) {
            injected = true;
            PersonalizedShoppingListActivityComponent component = 
                ((PersonalizedShoppingListActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectPersonalizedShoppingListActivity(
                (PersonalizedShoppingListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
