/*
 * A card fixed to SAVINGS that holds a year plus month-to-date and year-to-date money totals, all
 * parsed directly from the JSON keys.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.response.home.Card;

public class SavingsCard extends Card {

    /**
     * The JSON keys differ from these field names, so a field can be renamed safely only while its
     * SerializedName value stays the same.
     */
    @SerializedName(value = "year")
    public int year;

    @SerializedName(value = "mtdTotalSavings")
    public double monthToDateSavings;

    @SerializedName(value = "ytdTotalSavings")
    public double yearToDateTotalSavings;

    @SerializedName(value = "ytdCouponsTotalSavings")
    public double yearToDateCouponsTotalSavings;

    /**
     * The wire key is spelled exactly as shown, and it must match the server's key character for
     * character.
     */
    @SerializedName(value = "ytdmPerksTotalSavings")
    public double yearToDateMPerksTotalSavings;

    @SerializedName(value = "ytdTeamMemberTotalSavings")
    public double yearToDateTeamMemberTotalSavings;

    @SerializedName(value = "ytdSpecialsTotalSavings")
    public double yearToDateSpecialsTotalSavings;

    /**
     * Nothing here checks how this total relates to the savings totals.
     */
    @SerializedName(value = "ytdTotalSpent")
    public double yearToDateTotalSpent;

    public SavingsCard() {
        super(Card.Type.SAVINGS);
    }
}
