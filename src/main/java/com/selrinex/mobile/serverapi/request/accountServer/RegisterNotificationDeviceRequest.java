/*
 * Request body that registers a notification device for an account, carrying its type, an optional
 * channel id and whether notifications are enabled on the device. The updatedBy field always gets
 * the class constant and is never taken from the caller.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class RegisterNotificationDeviceRequest {
    private static final String UPDATED_BY = "DIGITALMMA";

    @SerializedName("accountId")
    public long accountId;

    @SerializedName("channelId")
    @Nullable
    public String channelId;

    @SerializedName("deviceType")
    public final int deviceType;

    @SerializedName("isDeviceNotificationEnabled")
    public boolean isDeviceNotificationEnabled;

    @SerializedName("updatedBy")
    public final String updatedBy;

    public RegisterNotificationDeviceRequest(long accountId, int deviceType, @Nullable String channelId, boolean isDeviceNotificationEnabled) {
        this.accountId = accountId;
        this.channelId = channelId;
        this.isDeviceNotificationEnabled = isDeviceNotificationEnabled;
        this.updatedBy = UPDATED_BY;
        this.deviceType = deviceType;
    }
}
