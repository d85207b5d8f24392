/*
 * Holds one gas station read from JSON by Gson and looks up fuel prices by type. getFuelPrice
 * reads a cached EnumMap that getFuelMap fills from the fuel list on first use. The cache is
 * transient, so Gson skips it.
 */
package com.selrinex.mobile.serverapi.response.home.card.gasstation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.EnumMap;
import java.util.List;

public class GasStation {
    // Used this to cache the stuff
    private transient EnumMap<Fuel.FuelType, Double> fuelMap = new EnumMap<>(Fuel.FuelType.class);

    /**
     * Fills the map only while it is empty. After the first fill, later changes to the fuel list
     * are not seen. If every fuel has a null type, the map stays empty and the loop runs again on
     * each call. When two fuels share a type, the later price wins.
     */
    private EnumMap getFuelMap() {
        if (fuelMap.isEmpty()) {
            for (Fuel fuel : fuel) {
                // EnumMap throws on a null key, so fuels without a type are skipped.
                if (fuel.getFuelType() != null)
                    fuelMap.put(fuel.getFuelType(), fuel.getFuelPrice());
            }
        }

        return fuelMap;
    }

    @Nullable
    public Double getFuelPrice(@NonNull Fuel.FuelType fuelType) {
        // The cast is needed because getFuelMap returns a raw EnumMap. The result is null when no
        // fuel of that type was listed.
        return (Double) (getFuelMap().get(fuelType));
    }

    @SerializedName("id")
    public int storeId;

    @SerializedName("name")
    public String storeName;

    @SerializedName("address")
    public String storeAddress;

    @SerializedName("city")
    public String storeCity;

    @SerializedName("state")
    public String storeState;

    @SerializedName("zip")
    public String storeZip;

    @SerializedName("phone")
    public String phone;

    @SerializedName("storeHours")
    public String storeHours;

    @SerializedName("milesFrom")
    public double milesFrom;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("priceActivatedDate")
    public Date priceActivatedDate;

    @SerializedName("fuel")
    @VisibleForTesting
    public List<Fuel> fuel;

    @SerializedName("detailHours")
    public List<GasStationHours> detailHours;

}
