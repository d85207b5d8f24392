/*
 * Home card that carries one gas station and tells whether it was found by GPS or from the home
 * store. The constructor sets its card type.
 */
package com.selrinex.mobile.serverapi.response.home.card.gasstation;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.response.home.Card;

public class GasStationCard extends Card {

    /**
     * Gson maps the JSON strings "GPS" and "HomeStore" to these constants.
     */
    public enum RequestType {
        @SerializedName("GPS")
        GPS,
        @SerializedName("HomeStore")
        HOME_STORE,
    }

    @SerializedName("gasStation")
    public GasStation gasStation;

    @SerializedName("requestType")
    public RequestType requestType;

    public GasStationCard() {
        super(Type.GASSTATION);
    }
}
