/*
 * Gson request body that sets the loyalty card number on an account.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

import com.google.gson.annotations.SerializedName;

public class LoyaltyCardUpdateRequest {
    /**
     * This has no SerializedName, so its JSON key comes from Gson's field naming rather than the
     * "ProcessID" key used by the replace request.
     */
    public final String processID = "MMA_Android";
    @SerializedName("LoyaltyCardNumber")
    public long mperksCardNumber;
    @SerializedName("AccountID")
    public long accountID;

    public LoyaltyCardUpdateRequest(long mperksCardNumber, long accountID) {
        this.mperksCardNumber = mperksCardNumber;
        this.accountID = accountID;
    }
}
