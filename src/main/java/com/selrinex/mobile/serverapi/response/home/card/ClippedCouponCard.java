/*
 * A card fixed to CLIPPED_COUPONS that holds a coupon list from "offers" and a separate total from
 * "count".
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.serverapi.response.home.Card;

import java.util.List;

public class ClippedCouponCard extends Card {

    /**
     * Read independently of offers and never checked against homeCoupons.size().
     */
    @SerializedName(value = "count")
    public int totalClippedCouponCount;

    @SerializedName(value = "offers")
    public List<Coupon> homeCoupons;

    public ClippedCouponCard() {
        super(Card.Type.CLIPPED_COUPONS);
    }
}
