package com.selrinex.mobile.serverapi.response.home.card.gasstation;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One fuel grade of a gas station with its price per gallon.
 */
public class Fuel {
    public enum FuelType {
        @SerializedName("Regular") REGULAR,
        @SerializedName("Midgrade") MIDGRADE,
        @SerializedName("Premium") PREMIUM,
        @SerializedName("Diesel") DIESEL,
        @SerializedName("E85") E85
    }

    @SerializedName("fuelType") @Nullable private FuelType fuelType;
    @SerializedName("fuelPrice") @Nullable private Double fuelPrice;

    @Nullable
    public FuelType getFuelType() {
        return fuelType;
    }

    @Nullable
    public Double getFuelPrice() {
        return fuelPrice;
    }
}
