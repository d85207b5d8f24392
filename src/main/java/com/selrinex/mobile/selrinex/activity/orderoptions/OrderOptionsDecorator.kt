/*
 * Derives the labels, icons and address text the order options screen shows from a cart's
 * fulfillment mode, fees, delivery address and store. The companion create reads these values from
 * a Cart2, and the computed properties branch on whether the mode string is exactly "pickup" or
 * "delivery". A fee label shows a formatted price only when the fee is known and not zero.
 * orderDetailsDecorator describes the store for pickup and the delivery address for delivery.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.review.StoreDecorator
import com.selrinex.mobile.utils.CurrencyFormatter

/**
 * This class decorates the current [Cart2] to display the relative information for the [OrderOptionsView]
 */
data class OrderOptionsDecorator(
  val selectedDeliveryMode: String? = null,
  private val deliveryFee: Double? = 0.0,
  private val curbsideFee: Double? = 0.0,
  val deliveryAddress: DeliveryAddress? = null,
  private val store: StoreDecorator? = null,
  private val error: String? = null
) {

  val searchPlaceholder: FormattedString
    get() = if (isPickup) FormattedString.of(R.string.order_options_search_stores) else FormattedString.of(R.string.order_options_search_addresses)

  val emptyStateMessage: FormattedString
    get() = if (isPickup) FormattedString.of(R.string.order_options_no_nearby_stores) else FormattedString.of(R.string.order_options_no_saved_addresses)

  val nearbyHeader: FormattedString
    get() = if (isPickup) FormattedString.of(R.string.order_options_nearby_stores) else FormattedString.of(R.string.order_options_saved_addresses)

  val selectedStore: StoreDecorator?
    get() = store

  val viewAvailableTimesLabel: FormattedString
    get() = if (isPickup) FormattedString.of(R.string.order_options_view_pickup_times) else FormattedString.of(R.string.order_options_view_deliver_times)

  /**
   * @return label with the delivery mode and fee, or without the fee if it is free or unknown.
   */
  val deliveryModeLabel: FormattedString
    get() {
      // A known non-zero fee, for example 3.5, yields the delivery-with-price label. A null fee
      // falls through, and because isFreeDelivery is false for null it ends on the plain delivery
      // label.
      if (!isFreeDelivery && deliveryFee != null) {
        return FormattedString.of(R.string.order_options_delivery_with_price, CurrencyFormatter.getDollarFormatLeadingZero(deliveryFee))
      }
      // The free label also needs a selected mode, so a decorator built without a cart, which has
      // fee 0.0 and no mode, shows the plain delivery label.
      return if (isFreeDelivery && selectedDeliveryMode != null) {
        FormattedString.of(R.string.order_options_delivery_free)
      } else {
        FormattedString.of(R.string.fulfillment_mode_delivery)
      }
    }

  val pickupModeLabel: FormattedString
    get() {
      // Follows the same rules as the delivery label, applied to the curbside fee.
      if (!isFreeCurbside && curbsideFee != null) {
        return FormattedString.of(R.string.order_options_pickup_with_price, CurrencyFormatter.getDollarFormatLeadingZero(curbsideFee))
      }

      return if (isFreeCurbside && selectedDeliveryMode != null) {
        FormattedString.of(R.string.order_options_pickup_free)
      } else {
        FormattedString.of(R.string.fulfillment_mode_pickup)
      }
    }

  val orderDetailsDecorator: OrderDetailsDecorator
    get() {
      if (isPickup) return OrderDetailsDecorator(
        fulfillmentIcon = R.drawable.logo_dds_shopping_bag,
        fulfillmentAddress = store?.name?.let { FormattedString.of(R.string.order_options_pickup_at, it) },
        address = FormattedString.of(R.string.order_options_address, AddressFormatter.formatAddress(store?.addressLine1, store?.addressCityStateZip))
      )

      if (isDelivery) return OrderDetailsDecorator(
        fulfillmentIcon = R.drawable.logo_dds_delivery,
        fulfillmentAddress = deliveryAddress?.line1?.let { FormattedString.of(R.string.order_options_deliver_to, it) },
        address = FormattedString.of(R.string.order_options_address, deliveryAddress?.run {
          // Blank second lines are dropped. The state comes from the short region code or, failing
          // that, from the full code with its US- prefix removed, so US-TX gives TX.
          listOfNotNull(
            line1,
            line2?.takeIf { it.isNotBlank() },
            AddressFormatter.formatCityStateZip(town, region.isoCodeShort ?: region.isoCode.removePrefix("US-"), postalCode)
          ).joinToString(", ")
        }.orEmpty())
      )

      // Any mode other than pickup or delivery, including null, gets an empty details decorator
      // whose icon defaults to 0.
      return OrderDetailsDecorator()
    }

  val fulfillmentType: String?
    get() = selectedDeliveryMode

  val isPickup: Boolean
    get() = selectedDeliveryMode == "pickup"

  val isDelivery: Boolean
    get() = selectedDeliveryMode == "delivery"

  val isFreeDelivery: Boolean
    get() = deliveryFee == 0.0

  val isFreeCurbside: Boolean
    get() = curbsideFee == 0.0

  data class OrderDetailsDecorator(
    val fulfillmentIcon: Int? = 0,
    val fulfillmentAddress: FormattedString? = null,
    val address: FormattedString? = null
  )

  companion object {
    fun create(
      cart: Cart2? = null,
      deliveryMode: String? = null,
      error: String? = null
    ): OrderOptionsDecorator {
      // An explicit mode wins over the cart's mode code, and pickup is the fallback when both are
      // missing.
      val mode = deliveryMode ?: cart?.deliveryMode?.code ?: "pickup"
      val fee = cart?.pointOfService?.deliveryFee
      val curbsideFee = cart?.pointOfService?.curbsideFee
      val address = cart?.deliveryAddress?.let { it }
      val store = cart?.pointOfService?.let { StoreDecorator.fromPointOfService(it) }

      // Without a cart only the error is kept, so the mode stays null and both isPickup and
      // isDelivery are false.
      return cart?.let {
        OrderOptionsDecorator(
          selectedDeliveryMode = mode,
          deliveryFee = fee,
          curbsideFee = curbsideFee,
          deliveryAddress = address,
          store = store,
          error = error
        )
      } ?: OrderOptionsDecorator(error = error)
    }
  }
}
