/*
 * Shows short or long toasts whose text is String.format(message, args). Before the toast is
 * built, an Activity is replaced by its base context.
 */
package com.selrinex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class ToastUtils {

    public static void showShort(@NonNull Context context, String message, Object... args) {
        showToast(context, Toast.LENGTH_SHORT, message, args);
    }

    public static void showLong(@NonNull Context context, String message, Object... args) {
        showToast(context, Toast.LENGTH_LONG, message, args);
    }

    private static void showToast(@NonNull Context context, int duration, String message, Object... args) {
        context = unwrapContext(context);
        // For example, showShort(ctx, "%d items", 3) shows "3 items". A literal percent sign must
        // be written as "%%", or format throws.
        Toast.makeText(context, String.format(message, args), duration).show();
    }

    private static Context unwrapContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.getBaseContext();
        }
        return context;
    }
}
