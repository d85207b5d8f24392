/*
 * Holds one log entry with area label, message, ID and error code.
 */
package com.selrinex.mobile.models;

import androidx.annotation.NonNull;

public class MMALog {
    public long digitalID;

    @NonNull
    public String appArea;

    @NonNull
    public String msg;

    /**
     * The constructor leaves it at 0 until assigned.
     */
    public int errorCode;

    public MMALog(@NonNull AppArea area, @NonNull String msg, long digitalID) {
        this.appArea = area.getValue();
        this.msg = msg;
        this.digitalID = digitalID;
    }
}
