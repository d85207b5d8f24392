package com.selrinex.mobile.serverapi.response.shopperQuery;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.response.BaseResponse;

/**
 * Terms response that adds the JSON termsId to the BaseResponse fields.
 */
public class RewardClubTermsResponse extends BaseResponse {

    @SerializedName("termsId")
    public long termsId;
}
