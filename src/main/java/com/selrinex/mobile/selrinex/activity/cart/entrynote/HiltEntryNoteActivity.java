/*
 * The base of EntryNoteActivity, which waits for the context to become available and then injects
 * fields. The constructor registers the listener; the listener calls inject(), which casts this to
 * GeneratedComponentManagerHolder and gives it to EntryNoteActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.cart.entrynote;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEntryNoteActivity extends SelrinexBaseActivity {
    private boolean injected = false;

    HiltEntryNoteActivity() {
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
        // Because the flag flips first, a repeated inject() call returns without injecting.
        if (!injected) {
            injected = true;
            ((EntryNoteActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEntryNoteActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
