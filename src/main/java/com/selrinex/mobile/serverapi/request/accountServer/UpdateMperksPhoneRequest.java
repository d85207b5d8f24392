/*
 * Request body that changes the phone number and PIN on an account and says whether to activate by
 * text.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

import com.google.gson.annotations.SerializedName;

public class UpdateMperksPhoneRequest {
    public long accountId;
    public String currentPhone;
    /**
     * This is serialized under the key "Phone" rather than "newPhone".
     */
    @SerializedName("Phone")
    public String newPhone;

    public String newPin;
    public String Pin;
    public boolean activateViaText;

    public UpdateMperksPhoneRequest(long accountId, String currentPhone, String newPhone, String newPin, boolean activateViaText) {
        this.accountId = accountId;
        this.currentPhone = currentPhone;
        this.newPhone = newPhone;
        this.activateViaText = activateViaText;
        this.newPin = newPin;
        // Pin copies newPin, so the same PIN goes out under both the "newPin" key and the "Pin"
        // key.
        this.Pin = this.newPin;
    }
}
