/*
 * A card fixed to EARNED_REWARDS that holds a redeemable savings amount as a double and a flag for
 * additional savings, both from JSON.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.response.home.Card;

public class EarnedRewardCard extends Card {

    @SerializedName(value = "redeemableSavings")
    public double redeemableSavings;

    @SerializedName(value = "additionalSavings")
    public boolean additionalSavings;

    public EarnedRewardCard() {
        super(Card.Type.EARNED_REWARDS);
    }
}
