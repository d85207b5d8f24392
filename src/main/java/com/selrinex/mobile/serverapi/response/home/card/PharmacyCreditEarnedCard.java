/*
 * A card fixed to PHARMACY_CREDIT_EARNED that holds two integer counts, credits and
 * expiringCreditsCount, read from JSON with no range checks.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.response.home.Card;

public class PharmacyCreditEarnedCard extends Card {

    @SerializedName(value = "credits")
    public int credits;

    @SerializedName(value = "expiringCreditsCount")
    public int expiringCreditsCount;

    public PharmacyCreditEarnedCard() {
        super(Card.Type.PHARMACY_CREDIT_EARNED);
    }
}
