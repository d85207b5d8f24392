package com.selrinex.mobile.weeklyad.services.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models a Flipp weekly ad item from the JSON response. The service uses
 * moshi to parse the JSON into this object; each property is mapped to its JSON key by its [Json] name.
 */
@JsonClass(generateAdapter = true)
data class FlippWeeklyAdItemJson(

    @Json(name = "id") val itemId: Int? = null,
    @Json(name = "flyer_id") val flyerId: Int? = null,
    @Json(name = "flyer_run_id") val flyerRunId: Int? = null,

    @Json(name = "name") val productName: String? = null,
    @Json(name = "sale_story") val saleStory: String? = null,

    @Json(name = "current_price") val currentPrice: String? = null,
    @Json(name = "original_price") val originalPrice: String? = null,
    @Json(name = "dollars_off") val dollarsOff: String? = null,
    @Json(name = "percent_off") val percentOff: String? = null,

    @Json(name = "sku") val sku: String? = null,
    @Json(name = "custom_id_field_1") val customIdField1: String? = null,
    @Json(name = "custom_id_field_2") val customIdField2: String? = null,
    @Json(name = "custom_id_field_3") val customIdField3: String? = null,
    @Json(name = "description") val description: String? = null,

    @Json(name = "brand") val brand: String? = null,
    @Json(name = "pre_price_text") val prePriceText: String? = null,
    @Json(name = "price_text") val priceText: String? = null,
    @Json(name = "post_price_text") val postPriceText: String? = null,
    @Json(name = "valid_from") val validFrom: String? = null,
    @Json(name = "valid_to") val validTo: String? = null,
    @Json(name = "categories") val categories: List<String>? = null,
    @Json(name = "current_price_range") val currentPriceRange: String? = null,
    @Json(name = "original_price_range") val originalPriceRange: String? = null,

    @Json(name = "small_image_url") val smallImageUrl: String? = null,
    @Json(name = "medium_image_url") val mediumImageUrl: String? = null,
    @Json(name = "large_image_url") val largeImageUrl: String? = null,
    @Json(name = "x_large_image_url") val xLargeImageUrl: String? = null,
    @Json(name = "image_url") val detailImageUrl: String? = null,

    @Json(name = "left") val left: Float? = null,
    @Json(name = "top") val top: Float? = null,
    @Json(name = "width") val width: Float? = null,
    @Json(name = "height") val height: Float? = null,
    @Json(name = "item_type") val itemType: Int? = null,
    @Json(name = "page") val page: Int? = null,
    @Json(name = "page_width") val pageWidth: Float? = null,
    @Json(name = "page_height") val pageHeight: Float? = null,
    @Json(name = "page_relative_left_offset") val pageRelativeLeftOffset: Float? = null,
    @Json(name = "page_relative_top_offset") val pageRelativeTopOffset: Float? = null,

    @Json(name = "images") val images: List<String>? = null,
    @Json(name = "page_destination") val pageDestination: Int? = null,
    @Json(name = "disclaimer_text") val disclaimerText: String? = null,
    @Json(name = "web_url") val webUrl: String? = null,
    @Json(name = "video_url") val videoUrl: String? = null,
    @Json(name = "video_type") val videoType: Int? = null,
    // Added-to-shopping-list state; transient, not part of the weekly ad api response
    @Transient var isAddedToShoppingList: Boolean = false,
    // Offer ids matched to this item
    val selrinexOfferIdsList: List<Long>? = ArrayList()
)
