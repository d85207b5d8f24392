package com.selrinex.mobile.serverapi.response.home;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * The card part of a home product carousel: its title, the category shown when it has no products
 * of its own, the "see all" link and the banner image above it. A plain Java class, so Moshi reads
 * it by its fields.
 */
public class NewCard {
    @SerializedName("title") @Json(name = "title") @Nullable public String title;
    @SerializedName("fallbackCategoryId") @Json(name = "fallbackCategoryId") @Nullable public String fallbackCategoryId;
    @SerializedName("deeplink") @Json(name = "deeplink") @Nullable public String deeplink;
    @SerializedName("carouselBanner") @Json(name = "carouselBanner") @Nullable public String carouselBanner;
}
