/*
 * Gson shape of the related-coupons reply: a status code, a message, and a list that pairs each ad
 * block ID with the offer IDs tied to it as Long values.
 */
package com.selrinex.mobile.serverapi.response.weeklyAd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyAdRelatedCouponsResponse {
    @SerializedName("adsWithOffers")
    public List<AdBlockWithCoupons> adBlockWithCouponsList;

    @SerializedName("statusCodeEnum")
    public int responseCode;

    @SerializedName("message")
    public String message;

    public static class AdBlockWithCoupons {
        @SerializedName("adBlockId")
        public int adBlockId;

        @SerializedName("selrinexOfferIds")
        public List<Long> selrinexOfferIds;
    }
}
