package com.selrinex.mobile.serverapi.response.home.card.gasstation;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One fuel grade of a gas station with its price per gallon.
 */
public class Fuel {
    public enum FuelType {
        @SerializedName("Regular") REGULAR("Regular"),
        @SerializedName("Midgrade") MIDGRADE("Midgrade"),
        @SerializedName("Premium") PREMIUM("Premium"),
        @SerializedName("Diesel") DIESEL("Diesel"),
        @SerializedName("E85") E85("E-85");

        private final String fuelTypeName;

        FuelType(String fuelTypeName) {
            this.fuelTypeName = fuelTypeName;
        }

        /** The grade's name as the home card shows it. */
        public String getFuelTypeName() {
            return fuelTypeName;
        }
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
