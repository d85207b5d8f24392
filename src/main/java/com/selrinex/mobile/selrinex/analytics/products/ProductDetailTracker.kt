/*
 * Builds analytics parameters for one or more products in a cart or product view. Each Details
 * holds one product's values and derives its event names, event flags and eVar entries.
 * toTrackingString joins these into one product record, and buildParams combines the records with
 * shared events, product ID and quantity. The companion functions build Details from cart entries.
 */
package com.selrinex.mobile.selrinex.analytics.products

import com.selrinex.mobile.core.analytics.tracking.TrackingItem
import com.selrinex.mobile.core.analytics.tracking.createExtra
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import kotlin.math.absoluteValue

/**
 * Contains all the possible analytics record parameters related to a product and its
 * details, along with a few convenience methods to easily convert certain input to the appropriate
 * [TrackingItem] implementations.
 *
 * Of note is the data class [Details], which can be used as recording argument for the
 * [buildParams] method.
 */
public object ProductDetailTracker {

  @JvmStatic
  public fun buildParamsForDetails(detailItem: Details): Array<TrackingItem> =
      buildParams(listOf(detailItem))

  /**
   * Events are merged across all items with duplicates removed, and the events parameter is left
   * out when there are none. productID is added only when there is exactly one item. Quantities
   * sum with nulls counted as zero, but the parameter is left out when every quantity is null. For
   * example, quantities 2.0, null and 1.5 give "3.5".
   */
  @JvmStatic
  public fun buildParams(detailItems: List<Details>): Array<TrackingItem> = listOfNotNull<TrackingItem>(
    toProductsParam(detailItems),
    detailItems.flatMap { details -> details.events }.distinct().takeIf(List<String>::isNotEmpty)
      ?.joinToString(",")?.let { eventsValue -> createExtra("&&events", eventsValue) },
    detailItems.takeIf { list -> list.size == 1 }?.let { list -> productIdParam(list.last().upc) },
    detailItems.map { details -> details.quantity }.takeIf { list -> list.count { it != null } > 0 }?.sumOf { it ?: 0.0 }?.let { sum -> quantityParam(sum) }
  ).toTypedArray()

  /**
   * Only true gives "y"; both false and null give "n".
   */
  public fun isSpecialBuyParam(isSpecialBuy: Boolean?): TrackingItem.Extra =
    createExtra("isSpecialBuy", if (isSpecialBuy == true) "y" else "n")

  public fun toProductsParam(detailItems: List<Details>): TrackingItem.Extra =
    createExtra("&&products", detailItems.joinToString(",") { details -> details.toTrackingString() })

  public fun productIdParam(identity: ProductIdentity?): TrackingItem.Extra =
    productIdParam(identity?.productId)

  public fun productIdParam(entry: CartEntry?): TrackingItem.Extra =
    productIdParam(entry?.cartItem?.product?.productId)

  /**
   * A null ID is sent as an empty value rather than leaving the parameter out.
   */
  public fun productIdParam(productId: String?): TrackingItem.Extra =
    createExtra("productID", productId.orEmpty())

  public fun quantityParam(quantity: Double?): TrackingItem.Extra =
    createExtra("quantity", quantity.toString())

  public data class Details(
    // extra data
    val upc: String?,
    val quantity: Double?,
    // details
    private val price: Double? = null,
    private val department: String? = null,
    private val isAlcohol: Boolean? = null,
    private val isSuccess: Boolean? = null,
    val isOutOfStock: Boolean? = null,
    private val pageType: String? = null,
    private val isOrderCanceled: Boolean? = null,
    private val isSpecialBuyRemoved: Boolean? = null
  ) {
    // event137 is added only when isSpecialBuyRemoved and isOutOfStock are both true. event136
    // appears here, but eventFlags has no matching flag, so it never reaches the product record.
    public val events: List<String> = listOfNotNull(
      isAlcohol.takeIf { it ?: false }?.let { "event80" },
      isSuccess.takeIf { it ?: false }?.let { "event70" },
      isOutOfStock.takeIf { it ?: false }?.let { "event84" },
      isOrderCanceled.takeIf { it ?: false }?.let { "event136" },
      isSpecialBuyRemoved.takeIf { it ?: false }?.takeIf { isOutOfStock ?: false }?.let { "event137" }
    )

    private val eventFlags: List<String> = listOfNotNull(
      isAlcohol.takeIf { it ?: false }?.let { "event80=1" },
      isSuccess.takeIf { it ?: false }?.let { "event70=1" },
      isOutOfStock.takeIf { it ?: false }?.let { "event84=1" },
      isSpecialBuyRemoved.takeIf { it ?: false }?.takeIf { isOutOfStock ?: false }?.let { "event137=1" }
    )

    private val eVars = listOfNotNull(
      pageType?.let { pageTypeValue -> "eVar28=$pageTypeValue" }
    )

    // The order is fixed: department, upc, quantity, price, flags, eVars. Null values become empty
    // strings, so every field keeps its position. For example, department "A", upc "1" and
    // quantity 2.0 with nothing else set give "A;1;2.0;;;".
    public fun toTrackingString(): String = listOf(
      department.orEmpty(),
      upc.orEmpty(),
      quantity?.toString().orEmpty(),
      price?.toString().orEmpty(),
      eventFlags.joinToString(","),
      eVars.joinToString("|")
    ).joinToString(";")

    // create uses the quantity delta when it is non-zero, otherwise the product quantity, and
    // takes its absolute value. Price is the unit price times that quantity, or times 0.0 when
    // neither quantity is set. For example, a delta of -2 with unit price 3.0 gives quantity 2.0
    // and price 6.0. Department is the first category code, or an empty string.
    public companion object {

      /** Creates a [Details] from a [CartEntry] */
      public fun create(
        entry: CartEntry?,
        actionName: String?
      ): Details = Details(
        upc = entry?.cartItem?.product?.productId,
        quantity = (entry?.quantityDelta?.takeIf { it != 0.0 } ?: entry?.cartItem?.product?.quantity)?.toDouble()?.absoluteValue,
        price = entry?.let { cartEntry ->
          cartEntry.cartItem?.product?.price?.value?.times(
            (cartEntry.quantityDelta.takeIf { it != 0.0 } ?: cartEntry.cartItem?.product?.quantity)?.toDouble()?.absoluteValue ?: 0.0
          )
        },
        department = entry?.cartItem?.product?.categories?.firstOrNull()?.code.orEmpty(),
        isAlcohol = entry?.cartItem?.product?.alcohol,
        pageType = actionName
      )

      // Entries are mapped in order, and every entry gets the same actionName as its pageType.
      public fun createList(
        entryChanges: List<CartEntry>,
        actionName: String?
      ): List<Details> = entryChanges.map {
        create(
          entry = it,
          actionName = actionName
        )
      }
    }
  }
}
