/*
 * A card fixed to AVAILABLE_REWARDS that carries a single reward object parsed from the "reward"
 * key, set up through the no-argument constructor.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.serverapi.response.home.Card;

public class AvailableRewardCard extends Card {

    @SerializedName(value = "reward")
    public AvailableReward reward;

    public AvailableRewardCard() {
        super(Card.Type.AVAILABLE_REWARDS);
    }
}
