/*
 * Contract for error kinds: message resource, display text, result code, unknown flag.
 */
package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ErrorType {
    int getErrorResourceId();
    @NonNull
    String getErrorString(@NonNull Context context);
    int getResultCode();
    boolean isUnknown();
}
