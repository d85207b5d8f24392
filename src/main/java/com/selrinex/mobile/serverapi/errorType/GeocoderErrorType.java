/*
 * A geocoder lookup that found no results, as an ErrorType with a single constant. It always
 * reports result code -1 and is never treated as unknown.
 */
package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

public enum GeocoderErrorType implements ErrorType {
    NO_RESULTS_FOUND(R.string.no_results_found);

    private final int errorResourceId;

    GeocoderErrorType(int errorResourceId) {
        this.errorResourceId = errorResourceId;
    }

    @Override
    public int getErrorResourceId() {
        return errorResourceId;
    }

    @Override
    @NonNull
    public String getErrorString(@NonNull Context context) {
        return context.getString(errorResourceId);
    }

    @Override
    public int getResultCode() {
        // Fixed at -1 because the geocoder failure has no server result code.
        return -1;
    }

    @Override
    public boolean isUnknown() {
        return false;
    }
}
