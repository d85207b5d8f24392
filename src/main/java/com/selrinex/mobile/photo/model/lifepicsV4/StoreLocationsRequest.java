/*
 * Query parameters for a store location search, either by postal code or by latitude and
 * longitude. Each public constructor fills one search mode and leaves the other mode's fields
 * null. The private constructor sets the developer key and merchant id, with no user id.
 * getQueryParams then writes every search key, with empty values for the unused mode, plus the
 * paging, distance, category and flag values.
 */
package com.selrinex.mobile.photo.model.lifepicsV4;

import java.util.Map;

/**
 * Only unique (parameter, request) for this particular request object
 * The rest reuse BaseLifePicsV4Request parameters/request.
 *
 * @see BaseLifePicsV4Request
 */
@SuppressWarnings("unused")
public class StoreLocationsRequest extends BaseLifePicsV4Request {
    public static final String POSTAL_CODE = "postalCode";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String DISTANCE = "distance";
    public static final String PICKUP_ONLY = "pickupOnly";
    public static final String START_INDEX = "startIndex";
    public static final String DISPLAY_COUNT = "displayCount";
    public static final String INCLUDE_PRODUCTS = "includeProducts";
    public static final String PRODUCT_CATEGORY_ID = "productCategoryID";
    public static final String MERCHANT_GROUP_KEY = "merchantGroupKey";
    public static final String IS_METRIC = "isMetric";

    /**
     * Defaults for the fields below; nothing in this class changes those fields after
     * construction, so each request sends these values.
     */
    public static final int    DEFAULT_DISTANCE = 5;
    public static final int    DEFAULT_START_INDEX = 0;
    public static final int    DEFAULT_DISPLAY_COUNT = 10;
    public static final boolean DEFAULT_PICKUP_ONLY = true;
    public static final boolean DEFAULT_INCLUDE_PRODUCTS = true;
    public static final boolean DEFAULT_IS_METRIC = false;
    public static final int    DEFAULT_PRODUCT_CATEGORY = 1;
    public static final String DEFAULT_MERCHANT_GROUP_KEY = "";

    private int distance = DEFAULT_DISTANCE;
    private int startIndex = DEFAULT_START_INDEX;
    private int displayCount = DEFAULT_DISPLAY_COUNT;
    private boolean pickupOnly = DEFAULT_PICKUP_ONLY;
    private boolean includeProducts = DEFAULT_INCLUDE_PRODUCTS;
    private int productCategoryId = DEFAULT_PRODUCT_CATEGORY;
    private String merchantGroupKey = DEFAULT_MERCHANT_GROUP_KEY;
    private boolean isMetric = false;

    private String postalCode;
    /**
     * Boxed so that null can mark the coordinates as not given; the postal-code constructor leaves
     * both null.
     */
    private Double latitude, longitude;

    public StoreLocationsRequest(String developerKey, String merchantId, String postalCode) {
        this(developerKey, merchantId);
        // only the first five characters of the postal code are sent
        if (postalCode != null && postalCode.length() > 5) {
            // For example, "123456789" is stored as "12345"; a shorter code or a null is stored
            // unchanged.
            this.postalCode = postalCode.substring(0, 5);
        } else {
            this.postalCode = postalCode;
        }
    }

    public StoreLocationsRequest(String developerKey, String merchantId, double latitude, double longitude) {
        this(developerKey, merchantId);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    private StoreLocationsRequest(String developerKey, String merchantId) {
        super(developerKey, null, merchantId);
    }

    @Override
    public Map<String, String> getQueryParams() {
        // Every key is always put: a missing postal code or missing coordinates become empty
        // values, and coordinates use Double.toString, so 40.5 becomes "40.5". Numbers and flags
        // are sent in String.valueOf form, such as "10" and "true".
        Map<String, String> parms = super.getQueryParams();
        parms.put(POSTAL_CODE, postalCode == null ? "" : postalCode);
        parms.put(LATITUDE, latitude != null ? latitude.toString() : "");
        parms.put(LONGITUDE, longitude != null ? longitude.toString() : "");
        parms.put(DISTANCE, String.valueOf(distance));
        parms.put(PICKUP_ONLY, String.valueOf(pickupOnly));
        parms.put(START_INDEX, String.valueOf(startIndex));
        parms.put(DISPLAY_COUNT, String.valueOf(displayCount));
        parms.put(INCLUDE_PRODUCTS, String.valueOf(includeProducts));
        parms.put(PRODUCT_CATEGORY_ID, String.valueOf(productCategoryId));
        parms.put(MERCHANT_GROUP_KEY, merchantGroupKey);
        parms.put(IS_METRIC, String.valueOf(isMetric));
        return parms;
    }
}
