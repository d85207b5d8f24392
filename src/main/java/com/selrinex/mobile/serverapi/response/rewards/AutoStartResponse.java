package com.selrinex.mobile.serverapi.response.rewards;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON "value" flag to isAutoStartEnabled.
 */
public class AutoStartResponse {

    @SerializedName("value")
    public boolean isAutoStartEnabled;

}
