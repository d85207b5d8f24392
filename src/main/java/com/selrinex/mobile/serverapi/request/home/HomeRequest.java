/*
 * Request body for one page of home cards. It carries a paging cookie, per-card item counts, how
 * many cards to return, the card order, the store id and an optional location. Both constructors
 * end up in the seven-argument one, which handles the cookie and stores the remaining fields
 * unchanged.
 */
package com.selrinex.mobile.serverapi.request.home;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.models.home.CardItem;
import com.selrinex.mobile.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeRequest {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("cardItemCounts")
    private ArrayList<CardItem> cardItems;

    @SerializedName("nextPageCookie")
    private String nextPageCookie;

    @SerializedName("numberOfCards")
    private int numberOfCards;

    @SerializedName("cardOrder")
    @VisibleForTesting
    public List<String> cardOrder;

    @SerializedName("storeId")
    public int storeId;

    public HomeRequest(String nextPageCookie, ArrayList<CardItem> cardItems, int numberOfCards, List<String> cardOrder, int storeId) {
        // Without a location, both coordinates are sent as 0.0, not left out, because primitive
        // doubles cannot be null.
        this(nextPageCookie, cardItems, numberOfCards, cardOrder, 0.0d, 0.0d, storeId);
    }

    public HomeRequest(@Nullable String nextPageCookie, ArrayList<CardItem> cardItems, int numberOfCards, List<String> cardOrder, double latitude, double longitude, int storeId) {
        // A null or empty cookie leaves the field null, which Gson by default leaves out of the
        // JSON, so the request carries no cookie key.
        if (!StringUtils.isNullOrEmpty(nextPageCookie)) {
            this.nextPageCookie = nextPageCookie;
        }
        this.cardOrder = cardOrder;
        this.cardItems = cardItems;
        this.numberOfCards = numberOfCards;
        this.latitude = latitude;
        this.longitude = longitude;
        this.storeId = storeId;
    }
}
