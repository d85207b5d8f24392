/*
 * One named boolean option from the account server, read from the type and value keys; a missing
 * value reads as false.
 */
package com.selrinex.mobile.serverapi.response.accountServer;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OptionResponse {
    @SerializedName("type") public String type;
    @SerializedName("value") public boolean value;
}
