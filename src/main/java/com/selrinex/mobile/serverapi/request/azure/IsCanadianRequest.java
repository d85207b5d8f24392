/*
 * Request body carrying an email, an area code and a postal code under capitalized JSON keys. The
 * fields are private, so they are set only through the constructor and are read by Gson through
 * reflection.
 */
package com.selrinex.mobile.serverapi.request.azure;

import com.google.gson.annotations.SerializedName;

public class IsCanadianRequest {
    @SerializedName("PostalCode")
    private String postalCode;
    @SerializedName("AreaCode")
    private String areaCode;
    @SerializedName("Email")
    private String email;
    public IsCanadianRequest(String email, String areaCode, String postalCode) {
        this.email = email;
        this.areaCode = areaCode;
        this.postalCode = postalCode;
    }
}
