/*
 * Reply to a user token request, read by Gson. The access_token key fills a TokenDetails object
 * that exposes the shopper identifiers through ShopperIdentity. Callers check isSuccess and, on
 * failure, getErrorType, which carries the error_description value as an AccountServiceErrorType.
 */
package com.selrinex.mobile.serverapi.response.accountServer;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.core.models.user.ShopperIdentity;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.serverapi.errorType.ErrorType;
import com.selrinex.mobile.serverapi.errorType.HasErrorType;
import com.selrinex.mobile.utils.StringUtils;

public class UserTokenResponse implements HasErrorType {

    /**
     * Declared as an object rather than a string, so the access_token value must deserialize into
     * TokenDetails for this to be non-null.
     */
    @SerializedName("access_token") @Nullable public TokenDetails tokenDetails;
    @SerializedName("refresh_token") @Nullable public String refreshToken;
    @SerializedName("token_type") @Nullable public String tokenType;
    @SerializedName("expires_in") public int expiresIn;
    @SerializedName("error") @Nullable public String error;
    @SerializedName("error_description") @Nullable protected AccountServiceErrorType errorType;

    @Override
    @Nullable
    public ErrorType getErrorType() {
        return errorType;
    }

    @Override
    public boolean isSuccess() {
        return tokenDetails != null && !StringUtils.isNullOrEmpty(refreshToken);
    }

    public static class TokenDetails implements ShopperIdentity {
        /**
         * Has no SerializedName, so Gson matches it only under the key tokenString.
         */
        @Nullable public String tokenString;
        /**
         * This and the two identifiers below are returned unchanged through ShopperIdentity, and
         * each may be null.
         */
        @SerializedName("mperks_shopper_id") @Nullable public String shopperId;
        @SerializedName("mperks_ext_shopper_id") @Nullable public String externalShopperId;
        @SerializedName("digital_id") @Nullable public String digitalId;

        @Override
        @Nullable
        public String getShopperId() {
            return shopperId;
        }

        @Override
        @Nullable
        public String getExternalShopperId() {
            return externalShopperId;
        }

        @Override
        @Nullable
        public String getDigitalId() {
            return digitalId;
        }
    }
}
