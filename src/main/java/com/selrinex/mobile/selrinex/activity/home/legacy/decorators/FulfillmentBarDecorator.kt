package com.selrinex.mobile.selrinex.activity.home.legacy.decorators

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.DeliveryModeEnum
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.digitalshopping.domain.models.Cart
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.R

/**
 * What the fulfillment bar shows for a cart: pickup or delivery (its logo), where (the pickup
 * store, or the street it is delivered to) and the first slot that can still be reserved. A cart
 * with no fulfillment chosen yet asks the shopper to choose one.
 */
data class FulfillmentBarDecorator(
    val deliveryMode: DeliveryModeEnum? = null,
    @DrawableRes val fulfillmentLogoDrawableResource: Int = R.drawable.ic_fulfillment_pickup,
    val fulfillmentLocationName: FormattedString = FormattedString.format(R.string.fulfillment_bar_choose),
    val fulfillmentAvailabilityTime: FormattedString = FormattedString.empty(),
    val showFirstAvailableTime: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun decorate(cart: Cart?, nextSlot: ReservableTimeSlot?): FulfillmentBarDecorator =
            decorate(cart?.deliveryMode, null, cart?.deliveryAddress?.line1, nextSlot)

        @JvmStatic
        fun decorate(cart: Cart2, nextSlot: ReservableTimeSlot?): FulfillmentBarDecorator {
            val mode = when {
                cart.deliveryMode?.isDelivery == true -> DeliveryModeEnum.DELIVERY
                cart.deliveryMode?.isPickup == true -> DeliveryModeEnum.PICKUP
                else -> null
            }
            return decorate(mode, cart.pointOfService.name, cart.deliveryAddress?.line1, nextSlot)
        }

        private fun decorate(
            mode: DeliveryModeEnum?,
            storeName: String?,
            deliveryStreet: String?,
            nextSlot: ReservableTimeSlot?,
        ): FulfillmentBarDecorator {
            mode ?: return FulfillmentBarDecorator()
            val location = (if (mode == DeliveryModeEnum.DELIVERY) deliveryStreet else storeName)
                ?.let { FormattedString.ofText(it) }
                ?: FormattedString.format(
                    if (mode == DeliveryModeEnum.DELIVERY) R.string.fulfillment_bar_delivery else R.string.fulfillment_bar_pickup
                )
            return FulfillmentBarDecorator(
                deliveryMode = mode,
                fulfillmentLogoDrawableResource =
                    if (mode == DeliveryModeEnum.DELIVERY) R.drawable.ic_fulfillment_delivery else R.drawable.ic_fulfillment_pickup,
                fulfillmentLocationName = location,
                fulfillmentAvailabilityTime = nextSlot?.let {
                    FormattedString.format(
                        R.string.fulfillment_bar_first_available,
                        it.date.format(DateFormats.MONTH_DAY),
                        it.startTime.format(DateFormats.timeAmPm)
                    )
                } ?: FormattedString.empty(),
                showFirstAvailableTime = nextSlot != null,
            )
        }
    }
}
