/*
 * A card fixed to NEW_REWARDS_STARTED that keeps the server's transaction date as raw text and
 * turns it into a Date on request.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.serverapi.response.home.Card;

import java.util.Date;

public class NewRewardsStartedCard extends Card {

    @SerializedName(value = "newRewardCount")
    public int rewardStartedCount;

    /**
     * Stored unparsed so that a bad or missing value does not fail deserialization; outside tests
     * it is meant to be accessed as if protected.
     */
    @Nullable
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @SerializedName(value = "transactionDate")
    public String transactionDate;

    public NewRewardsStartedCard() {
        super(Card.Type.NEW_REWARDS_STARTED);
    }

    /**
     * Parses the raw text with the shared transaction date format on every call, and the result is
     * nullable; nothing is cached.
     */
    @Nullable
    public Date getTransactionDate() {
        return DateUtils.parseDate(DateFormats.transactionDateFormat, transactionDate);
    }

}
