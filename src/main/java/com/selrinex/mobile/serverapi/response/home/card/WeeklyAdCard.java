/*
 * A card fixed to WEEKLY_AD that pairs a store name with its list of weekly ad publications, both
 * supplied by the constructor.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.serverapi.response.home.Card;

import java.util.List;

public class WeeklyAdCard extends Card {

    @SerializedName(value = "storeName")
    public String storeName;

    @SerializedName(value = "publications")
    public List<WeeklyAdPublication> weeklyAdPublications;

    /**
     * This is the only constructor, and it takes both values, so Gson cannot call it while
     * parsing; in that case cardType then comes only from the JSON.
     */
    public WeeklyAdCard(String storeName, List<WeeklyAdPublication> weeklyAdPublications) {
        super(Card.Type.WEEKLY_AD);
        this.storeName = storeName;
        this.weeklyAdPublications = weeklyAdPublications;
    }
}
