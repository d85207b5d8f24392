/*
 * Declares the home card response payload, plus companion factories that turn a card, its loaded
 * products and an optional error into ProductsComponentData. Both factories fill missing card text
 * with empty strings and run ErrorMapper only when an error is given.
 */
package com.selrinex.mobile.home.service.models.homecard

import components.ComponentType
import components.ProductsComponentData
import mappers.ErrorMapper
import com.selrinex.mobile.product.model.fulldetails.ProductFullDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCardResponse(
  @Json(name = "card")
  val card: Card? = null,
  @Json(name = "data")
  val data: ProductsData? = null,
  @Json(name = "type")
  val type: String? = null,
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "error")
  val error: HomeCardErrorResponse? = null
) {
  companion object {
    /**
     * Leaves out the beacon URLs that createWithBeacons passes. title and categoryId become empty
     * strings when card or that field is null.
     */
    fun create(
      card: Card?,
      productsPayload: List<ProductFullDetails>,
      componentType: ComponentType,
      error: HomeCardErrorResponse?
    ): ProductsComponentData {
      return ProductsComponentData(
        items = productsPayload,
        title = card?.title ?: "",
        deepLinkUrl = card?.deeplink,
        carouselBanner = card?.carouselBanner,
        componentType = componentType,
        categoryId = card?.fallbackCategoryId ?: "",
        error = error?.let { ErrorMapper.map(error) }
      )
    }
    /**
     * onLoadBeacon becomes defaultBeaconUrl and onViewBeacon becomes viewBeaconUrl; both default
     * to null, so a call without them passes null for each.
     */
    fun createWithBeacons(
      card: Card?,
      productsPayload: List<ProductFullDetails>,
      componentType: ComponentType,
      error: HomeCardErrorResponse?,
      onLoadBeacon: String? = null,
      onViewBeacon: String? = null
    ): ProductsComponentData {
      return ProductsComponentData(
        items = productsPayload,
        title = card?.title ?: "",
        deepLinkUrl = card?.deeplink,
        carouselBanner = card?.carouselBanner,
        componentType = componentType,
        categoryId = card?.fallbackCategoryId ?: "",
        viewBeaconUrl = onViewBeacon,
        defaultBeaconUrl = onLoadBeacon,
        error = error?.let { ErrorMapper.map(error) }
      )
    }
  }
}
