/*
 * Event bundling a request code, a message resource id and an Intent. The class-based constructor
 * forwards to the Intent one, so both paths end in the same three final fields.
 */
package com.selrinex.mobile.event.coupons;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.Selrinex;

public class CouponIntentEvent {

    public final int requestCode;
    public final int messageResId;
    public final Intent intent;

    /**
     * Builds an intent for the activity class using the application context from
     * Selrinex.getContext().
     */
    public CouponIntentEvent(
            int requestCode, int messageResId, @NonNull Class<? extends Activity> activity) {
        this(requestCode, messageResId, new Intent(Selrinex.getContext(), activity));
    }

    /**
     * The intent may be null here, so code that receives this event must check it before use.
     */
    public CouponIntentEvent(int requestCode, int messageResId, @Nullable Intent intent) {
        this.requestCode = requestCode;
        this.messageResId = messageResId;
        this.intent = intent;
    }
}
