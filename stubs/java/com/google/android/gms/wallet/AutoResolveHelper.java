// Stand-in for Play Services Wallet (see Wallet.java): hands the outcome of a save back to the
// activity's onActivityResult; the stand-in's saves always fail, so the result is an error.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            int resultCode = done.isSuccessful() ? Activity.RESULT_OK : RESULT_ERROR;
            try {
                activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                        .send(resultCode);
            } catch (PendingIntent.CanceledException e) {
                timber.log.Timber.w(e, "Activity gone before the wallet result");
            }
        });
    }
}
