package com.selrinex.mobile.products.models

/**
 * One sponsored products result, as SponsoredProductsRepository reads it: the product's name and its data.
 */
data class Result(
    val value: String,
    val data: ResultData
)

/**
 * The data of a sponsored result: the product as the ad service describes it, with its view and click beacons.
 */
data class ResultData(
    val imageUrl: String = "",
    val brandName: String? = null,
    val upc: String = "",
    val description: String? = null,
    val price: String = "0",
    val unitPrice: String? = null,
    val clickBeacon: String = "",
    val viewBeacon: String = "",
    val stockStatus: String? = null,
    val inStock: Boolean = false,
    val productUrl: String? = null
)
