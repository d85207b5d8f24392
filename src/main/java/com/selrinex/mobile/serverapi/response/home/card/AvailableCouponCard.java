/*
 * A card fixed to AVAILABLE_COUPONS whose "offers" array is read into homeCoupons; the constructor
 * sets the type before Gson fills in fields.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.serverapi.response.home.Card;

import java.util.List;

public class AvailableCouponCard extends Card {

    @SerializedName(value = "offers")
    public List<Coupon> homeCoupons;

    public AvailableCouponCard() {
        super(Card.Type.AVAILABLE_COUPONS);
    }
}
