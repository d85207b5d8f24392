package com.selrinex.mobile.serverapi.request.coupons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a coupon list request: which coupons (all, clipped or personalized), for which store,
 * filtered and sorted as the coupon options say. A plain Java class, so Gson and Moshi both write it
 * by its fields.
 */
public class CouponsRequest {
    @SerializedName("storeId") public int storeId;
    @SerializedName("zipCode") @Nullable public String zipCode;
    @SerializedName("sortType") @Nullable public String sortType;
    @SerializedName("categories") @Nullable public String categories;
    @SerializedName("searchCriteria") @Nullable public String searchCriteria;
    @SerializedName("upcList") @NonNull public List<String> upcList = new ArrayList<>();
    @SerializedName("offerIds") @NonNull public List<String> offerIds = new ArrayList<>();
    @SerializedName("bundle") @Nullable public String bundle;
    @SerializedName("personalized") public boolean personalized;
    @SerializedName("clipped") public boolean clipped;

    /**
     * All coupons of the store, as the options filter and sort them.
     */
    @NonNull
    public static CouponsRequest createCouponsRequest(@NonNull CouponOptions options, @Nullable String zipCode, int storeId) {
        CouponsRequest request = new CouponsRequest();
        request.storeId = storeId;
        request.zipCode = zipCode;
        request.applyOptions(options);
        return request;
    }

    /**
     * The shopper's coupons picked for them at this store.
     */
    @NonNull
    public static CouponsRequest createPersonalizedCouponsRequest(@Nullable String zipCode, int storeId, @NonNull CouponOptions options) {
        CouponsRequest request = createCouponsRequest(options, zipCode, storeId);
        request.personalized = true;
        return request;
    }

    /**
     * The shopper's clipped coupons; categories are the comma-joined category names.
     */
    @NonNull
    public static CouponsRequest createClippedCouponsRequest(@Nullable CouponsSortType sortType, @Nullable String categories) {
        CouponsRequest request = new CouponsRequest();
        request.clipped = true;
        request.sortType = sortType != null ? sortType.getServerValue() : null;
        request.categories = categories == null || categories.isEmpty() ? null : categories;
        return request;
    }

    public boolean isClippedCouponsRequest() {
        return clipped;
    }

    private void applyOptions(@NonNull CouponOptions options) {
        CouponsSortType type = options.getSortType();
        sortType = type != null ? type.getServerValue() : null;
        String joined = String.join(",", options.getCategories());
        categories = joined.isEmpty() ? null : joined;
        searchCriteria = options.getSearchCriteria();
        upcList.addAll(options.getUpcList());
        offerIds.addAll(options.getIdList());
        bundle = options.getBundle();
    }
}
