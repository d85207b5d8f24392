/*
 * Gson request body that swaps an account's current loyalty card number for a new one. Keys on the
 * wire come from the SerializedName values, not from the Java field names.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

import com.google.gson.annotations.SerializedName;

public class LoyaltyCardReplaceRequest {
    @SerializedName("ProcessID")
    public final String processID = "MMA_Android";
    @SerializedName("currLoyaltyCardNumber")
    public long currentMperksCardNumber;
    @SerializedName("newLoyaltyCardNumber")
    public long newMperksCardNumber;
    @SerializedName("AccountID")
    public long accountID;

    /**
     * Arguments come in the order current card, new card, account, and all three are primitives,
     * so none can be null.
     */
    public LoyaltyCardReplaceRequest(long currentMperksCardNumber, long newMperksCardNumber, long accountID) {
        this.newMperksCardNumber = newMperksCardNumber;
        this.currentMperksCardNumber = currentMperksCardNumber;
        this.accountID = accountID;
    }
}
