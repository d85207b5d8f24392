/*
 * Holds one store's position as Gson reads it, mapping the JSON keys UnitId, Latitude and
 * Longitude; the constructor takes latitude and longitude before the store ID.
 */
package com.selrinex.mobile.serverapi.response.storelocator;

import com.google.gson.annotations.SerializedName;

public class StoreLocationLatLong {
    @SerializedName("UnitId")
    public int storeId;
    @SerializedName("Latitude")
    public double latitude;
    @SerializedName("Longitude")
    public double longitude;

    public StoreLocationLatLong(double latitude, double longitude, int storeId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.storeId = storeId;
    }
}
