/*
 * Lists video kinds for weekly ad items; Gson matches the JSON video_type codes 0 and 1, which
 * getVideoType returns.
 */
package com.selrinex.mobile.serverapi.response.weeklyAd;

import com.google.gson.annotations.SerializedName;

public enum WeeklyAdVideoType {
    @SerializedName("0")
    YOUTUBE(0),
    @SerializedName("1")
    MP4(1);

    private int videoType;

    WeeklyAdVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideoType() {
        return videoType;
    }
}
