/*
 * Holds the special offers banner URL string from the specialOffersBannerURL key; it is null when
 * the key is absent.
 */
package com.selrinex.mobile.serverapi.response.contentManagementSystem;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SpecialOffersUrlResponse {
    @SerializedName("specialOffersBannerURL") public String specialOffersBannerURL;
}
