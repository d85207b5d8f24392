/*
 * Reply to a system access token request, read by Gson and checked through the HasErrorType
 * contract. Success depends only on the presence of an access token, and the error text is mapped
 * to AccountServiceErrorType.
 */
package com.selrinex.mobile.serverapi.response.accountServer;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.serverapi.errorType.ErrorType;
import com.selrinex.mobile.serverapi.errorType.HasErrorType;
import com.selrinex.mobile.utils.StringUtils;

public class SystemTokenResponse implements HasErrorType {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("error")
    public String error;
    /**
     * The error_description value is deserialized straight into this AccountServiceErrorType
     * field, which getErrorType returns unchanged.
     */
    @SerializedName("error_description")
    protected AccountServiceErrorType errorType;

    @Override
    public ErrorType getErrorType() {
        return errorType;
    }

    @Override
    public boolean isSuccess() {
        return accessToken != null && !StringUtils.isNullOrEmpty(accessToken);
    }
}
