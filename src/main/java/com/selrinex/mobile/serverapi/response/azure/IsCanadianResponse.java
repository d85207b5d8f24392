/*
 * Single flag read from the IsCanadian key; it reads as false when the key is absent.
 */
package com.selrinex.mobile.serverapi.response.azure;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class IsCanadianResponse {

    @SerializedName("IsCanadian")
    public boolean isCanadian;
}
