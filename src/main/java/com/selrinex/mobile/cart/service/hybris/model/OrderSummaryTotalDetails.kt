/*
 * Collects the price figures of an order summary as optional PriceValueDto fields: fees, savings,
 * costs, taxes, totals, and the EBT and RTS amounts. Each field maps to a JSON key of the same
 * name. No total is computed here. Each figure is carried exactly as the JSON gives it, and
 * nothing checks that the parts add up to totalPrice or totalPriceWithTax.
 */
package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter asks Moshi's code generator to build the adapter for this class. Every field
 * defaults to null, so any key may be missing from the JSON. A missing key leaves that figure null
 * instead of failing the parse, and callers must handle null for each amount.
 */
@JsonClass(generateAdapter = true)
data class OrderSummaryTotalDetails(
    @Json(name = "convenienceFee") val convenienceFee: PriceValueDto? = null,
    @Json(name = "couponsSavings") val couponsSavings: PriceValueDto? = null,
    @Json(name = "creditTransactionAmount") val creditTransactionAmount: PriceValueDto? = null,
    @Json(name = "deliveryCost") val deliveryCost: PriceValueDto? = null,
    @Json(name = "depositPrice") val depositPrice: PriceValueDto? = null,
    @Json(name = "ebtCapturedBalance") val ebtCapturedBalance: PriceValueDto? = null,
    @Json(name = "ebtEligibleTotal") val ebtEligibleTotal: PriceValueDto? = null,
    @Json(name = "ebtNetSuggestedTotal") val ebtNetSuggestedTotal: PriceValueDto? = null,
    @Json(name = "ebtNonEligibleTotal") val ebtNonEligibleTotal: PriceValueDto? = null,
    @Json(name = "ebtSelectedAmount") val ebtSelectedAmount: PriceValueDto? = null,
    @Json(name = "ebtSuggestedTotal") val ebtSuggestedTotal: PriceValueDto? = null,
    @Json(name = "ebtSurchargePrice") val ebtSurchargePrice: PriceValueDto? = null,
    @Json(name = "extendedDeliveryCost") val extendedDeliveryCost: PriceValueDto? = null,
    @Json(name = "itemsTotal") val itemsTotal: PriceValueDto? = null,
    @Json(name = "mperksSavings") val mperksSavings: PriceValueDto? = null,
    @Json(name = "rtsCapturedBalance") val rtsCapturedBalance: PriceValueDto? = null,
    @Json(name = "specialsSavings") val specialsSavings: PriceValueDto? = null,
    @Json(name = "teamMemberSavings") val teamMemberSavings: PriceValueDto? = null,
    @Json(name = "totalCosts") val totalCosts: PriceValueDto? = null,
    @Json(name = "totalPrice") val totalPrice: PriceValueDto? = null,
    @Json(name = "totalPriceWithTax") val totalPriceWithTax: PriceValueDto? = null,
    @Json(name = "totalSavings") val totalSavings: PriceValueDto? = null,
    @Json(name = "totalTax") val totalTax: PriceValueDto? = null,
)
