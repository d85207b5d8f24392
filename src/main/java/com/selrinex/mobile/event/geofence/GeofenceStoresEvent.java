/*
 * Event carrying store locations. The list reference is kept as given, so later changes to that
 * list by the sender are visible to receivers.
 */
package com.selrinex.mobile.event.geofence;

import androidx.annotation.NonNull;

import com.selrinex.mobile.serverapi.response.storelocator.StoreLocationLatLong;

import java.util.ArrayList;

public class GeofenceStoresEvent {

    public final ArrayList<StoreLocationLatLong> storeLocations;

    public GeofenceStoresEvent(@NonNull ArrayList<StoreLocationLatLong> storeLocations) {
        this.storeLocations = storeLocations;
    }

}
