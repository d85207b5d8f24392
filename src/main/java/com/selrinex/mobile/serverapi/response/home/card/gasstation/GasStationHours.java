package com.selrinex.mobile.serverapi.response.home.card.gasstation;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Opening hours of a gas station on one day of the week; the times are read with the gas station
 * hours date format.
 */
public class GasStationHours {
    @SerializedName("DayOfTheWeek") @Nullable public String dayOfTheWeek;
    @SerializedName("OpenTime") @Nullable public Date openTime;
    @SerializedName("CloseTime") @Nullable public Date closeTime;
}
