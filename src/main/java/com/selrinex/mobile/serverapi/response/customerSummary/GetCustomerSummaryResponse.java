/*
 * Customer summary of rewards, coupon savings and special offers, read by Gson on top of
 * BaseResponse, so callers can check isError before reading it. Fields stay protected behind
 * getters. The setters let tests build a summary without JSON, and specialOffers is public for the
 * same reason.
 */
package com.selrinex.mobile.serverapi.response.customerSummary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.models.RewardSummaryType;
import com.selrinex.mobile.serverapi.response.BaseResponse;

import java.util.List;

public class GetCustomerSummaryResponse extends BaseResponse {

    /**
     * Primitive fields left out of the JSON stay at zero and object fields at null, so the getters
     * never fail but may return those defaults.
     */
    @SerializedName("rewardType") protected RewardSummaryType rewardSummaryType;
    @SerializedName("rewardSubtitle") protected String rewardSubtitle;
    @SerializedName("earnedRewardCount") protected int earnedRewardCount;
    /**
     * Kept as a string, unlike the double savings totals below, and passed on exactly as sent.
     */
    @SerializedName("clippedCouponSavings") protected String clippedCouponSavings;
    @SerializedName("clippedCouponCount") protected int clippedCouponCount;
    @SerializedName("ytdSavings") protected double ytdSavings;
    @SerializedName("lastTripSavings") protected double lastTripSavings;
    @SerializedName("specialOfferDisplayCount") protected int specialOfferDisplayCount;
    /**
     * Has no setter, so tests assign the list directly; getSpecialOffers returns this same list,
     * not a copy.
     */
    @SerializedName("specialOffers") @VisibleForTesting public List<Coupon> specialOffers;

    public RewardSummaryType getRewardSummaryType() {
        return rewardSummaryType;
    }

    public String getRewardSubtitle() {
        return rewardSubtitle;
    }

    /**
     * Reads the earnedRewardCount key; the getter and setter names drop the "earned" part.
     */
    public int getRewardCount() {
        return earnedRewardCount;
    }

    @Nullable
    public String getClippedCouponSavings() {
        return clippedCouponSavings;
    }

    public int getClippedCouponCount() {
        return clippedCouponCount;
    }

    public double getYtdSavings() {
        return ytdSavings;
    }

    public double getLastTripSavings() {
        return lastTripSavings;
    }

    /**
     * Unlike most fields here, this count has no setter.
     */
    public int getSpecialOfferDisplayCount() {
        return specialOfferDisplayCount;
    }

    public List<Coupon> getSpecialOffers() {
        return specialOffers;
    }

    @VisibleForTesting
    public void setRewardSummaryType(@NonNull RewardSummaryType rewardSummaryType) {
        this.rewardSummaryType = rewardSummaryType;
    }

    @VisibleForTesting
    public void setRewardSubtitle(@Nullable String rewardSubtitle) {
        this.rewardSubtitle = rewardSubtitle;
    }

    @VisibleForTesting
    public void setRewardCount(int earnedRewardCount) {
        this.earnedRewardCount = earnedRewardCount;
    }

    @VisibleForTesting
    public void setClippedCouponSavings(@Nullable String clippedCouponSavings) {
        this.clippedCouponSavings = clippedCouponSavings;
    }

    @VisibleForTesting
    public void setClippedCouponCount(int clippedCouponCount) {
        this.clippedCouponCount = clippedCouponCount;
    }

    @VisibleForTesting
    public void setYtdSavings(double ytdSavings) {
        this.ytdSavings = ytdSavings;
    }

    @VisibleForTesting
    public void setLastTripSavings(double lastTripSavings) {
        this.lastTripSavings = lastTripSavings;
    }

}
