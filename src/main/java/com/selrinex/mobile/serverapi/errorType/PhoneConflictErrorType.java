/*
 * Gson maps serialized "1" and "2" to these constants; getValue returns the same number. It is not
 * an ErrorType.
 */
package com.selrinex.mobile.serverapi.errorType;

import com.google.gson.annotations.SerializedName;

public enum  PhoneConflictErrorType {
    @SerializedName("1") NO_CONFLICT(1),
    @SerializedName("2") DIGITAL_CONFLICT(2);

    private int value;

    PhoneConflictErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
