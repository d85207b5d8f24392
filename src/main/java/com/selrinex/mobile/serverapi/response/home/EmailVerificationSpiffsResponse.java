/*
 * Holds the spiff items and the email-verified flag parsed from a response, plus a local success
 * flag that never takes part in JSON.
 */
package com.selrinex.mobile.serverapi.response.home;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.accounts.service.models.network.SpiffItemJson;

import java.util.List;

public class EmailVerificationSpiffsResponse {

    @SerializedName(value = "spiffs")
    public List<SpiffItemJson> spiffs;

    @SerializedName(value = "emailVerified")
    public boolean emailVerified;

    /**
     * Gson skips transient fields, so a parsed instance keeps the default true, and only the
     * boolean constructor can set it to false.
     */
    public transient boolean success = true;

    public EmailVerificationSpiffsResponse() {
        //No-Arg constructor
    }

    public EmailVerificationSpiffsResponse(boolean success) {
        this.success = success;
    }
}
