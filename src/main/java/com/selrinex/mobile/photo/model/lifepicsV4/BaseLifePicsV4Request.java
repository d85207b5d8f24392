package com.selrinex.mobile.photo.model.lifepicsV4;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for LifePics v4 api request wrappers.
 * Each request extends this class, so they can provide their own specific request
 * parameters.  However, there are some that appear in multiple (or all) requests.
 * Those common request parameters are currently:
 * <ul>
 *     <li>DeveloperKey</li>
 *     <li>UserID</li>
 *     <li>MerchantID</li>
 * </ul>
 *
 * Each request provides its query params and their values through
 * {@link #getQueryParams()}.
 *
 * @see com.selrinex.mobile.photo.model.lifepicsV4.OrderHistoryRequest
 * @see com.selrinex.mobile.photo.model.lifepicsV4.StoreLocationsRequest
 * @see com.selrinex.mobile.photo.model.lifepicsV4.LifePicsUserIdRequest
 *
 */
public class BaseLifePicsV4Request {
    /**
     * Query parameter names; their exact spelling and case must match what the server expects.
     */
    public static final String DEVELOPER_KEY = "developerKey";
    public static final String USER_ID = "userId";
    public static final String MERCHANT_ID = "merchantID";

    public String developerKey;
    public String userId;
    public String merchantId;

    public BaseLifePicsV4Request(@NonNull String developerKey) {
        this(developerKey, null, null);
    }

    public BaseLifePicsV4Request(@NonNull String developerKey, String userId) {
        this(developerKey, userId, null);
    }

    /**
     * User and merchant are optional; a null value leaves that parameter out of the query
     * entirely.
     */
    public BaseLifePicsV4Request(@NonNull String developerKey, String userId, String merchantId) {
        this.developerKey = developerKey;
        this.userId = userId;
        this.merchantId = merchantId;
    }

    /**
     * Returns a new mutable map each call so subclasses can add their own parameters; the
     * developer key is always put, even when null.
     */
    public Map<String, String> getQueryParams() {
        Map<String, String> params = new HashMap<>();
        params.put(DEVELOPER_KEY, developerKey);
        if (merchantId != null) {
            params.put(MERCHANT_ID, merchantId);
        }
        if (userId != null) {
            params.put(USER_ID, userId);
        }
        return params;
    }
}
