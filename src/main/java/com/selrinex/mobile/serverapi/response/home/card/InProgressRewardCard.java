/*
 * A card fixed to IN_PROGRESS_REWARD that wraps one reward. Its only constructor takes that
 * reward, so code can build the card directly.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.serverapi.response.home.Card;

public class InProgressRewardCard extends Card {

    @SerializedName(value = "reward")
    public InProgressReward reward;

    /**
     * Without a no-argument constructor, Gson cannot run this constructor while parsing, so
     * cardType then comes only from the JSON.
     */
    public InProgressRewardCard(InProgressReward reward) {
        super(Card.Type.IN_PROGRESS_REWARD);
        this.reward = reward;
    }

}
