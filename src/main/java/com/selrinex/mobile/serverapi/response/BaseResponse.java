/*
 * Common result envelope that response classes extend to carry the server's ResultCode and
 * ResultDescription.
 */
package com.selrinex.mobile.serverapi.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    public static final int SUCCESS = 0;
    public static final int OTHER_ERROR = 99;
    public static final int INVALID_ARGUMENTS = 8;

    @SerializedName("ResultCode")
    public int resultCode;
    @SerializedName("ResultDescription")
    public String resultDescription;

    /**
     * Any code above zero counts as an error: INVALID_ARGUMENTS (8) and OTHER_ERROR (99) give
     * true, while SUCCESS (0) and negative codes give false.
     */
    public boolean isError() {
        return resultCode > SUCCESS;
    }
}
