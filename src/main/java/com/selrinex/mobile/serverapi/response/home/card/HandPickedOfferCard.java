/*
 * A card fixed to HAND_PICKED_OFFERS that holds an offers list and a separate "count" total;
 * nothing in this class checks the count against the list's size.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.serverapi.response.home.Card;

import java.util.List;

public class HandPickedOfferCard extends Card {

    @SerializedName(value = "count")
    public int totalHandPickedOffersCount;

    @SerializedName(value = "offers")
    public List<Coupon> handPickedOffers;

    public HandPickedOfferCard() {
        super(Card.Type.HAND_PICKED_OFFERS);
    }
}
