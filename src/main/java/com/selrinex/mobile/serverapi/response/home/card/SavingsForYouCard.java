/*
 * A card fixed to SAVINGS_FOR_YOU that reads its "offers" array into homeCoupons, with the type
 * set by the constructor.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.serverapi.response.home.Card;

import java.util.List;

public class SavingsForYouCard extends Card {

    @SerializedName(value = "offers")
    public List<Coupon> homeCoupons;

    public SavingsForYouCard() {
        super(Card.Type.SAVINGS_FOR_YOU);
    }
}
