/*
 * Bundles a store lookup result, held as Resource<StoreInfo>, with the gas station rewards and
 * amenities responses so they travel together as one value.
 */
package com.selrinex.mobile.serverapi.response.gasstation;

import com.selrinex.mobile.core.util.content.Resource;
import com.selrinex.mobile.storeinfo.api.model.StoreInfo;

/**
 * A simple wrapper class for the combined responses of {@link StoreInfo} and gas station rewards and
 *  amenities
 */
public class GasStationAndRewardsResponse {

    public Resource<StoreInfo> storesResponse;
    public GasStationRewardsResponse gasStationRewardsResponse;
    public GasStationAmenitiesResponse gasStationAmenitiesResponse;

    /**
     * Stores the three references as given with no null checks, so any of them may be null and
     * callers must check each one.
     */
    public GasStationAndRewardsResponse(Resource<StoreInfo> storesResponse, GasStationRewardsResponse gasStationRewardsResponse, GasStationAmenitiesResponse gasStationAmenitiesResponse) {
        this.storesResponse = storesResponse;
        this.gasStationRewardsResponse = gasStationRewardsResponse;
        this.gasStationAmenitiesResponse = gasStationAmenitiesResponse;
    }
}
