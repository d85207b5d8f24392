/*
 * Builds the address card for an order detail from the order, choosing between a delivery
 * layout and a store-pickup layout. Delivery shows the street line with a city, state and zip
 * subtitle and no action. Pickup shows the store name under a fixed label, with a directions
 * action. Both layouts carry the store id from the order's point of service.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R

@StabilityInferred(parameters = 0)
data class OrderStoreDecorator(
    @DrawableRes val icon: Int,
    val title: FormattedString,
    val subtitle: FormattedString,
    val actionText: FormattedString?,
    val storeId: Int
) : OrderDecoratorBase() {

    companion object {
        /**
         * Keeps the whole postal code when it matches ZIP_CODE_PATTERN, and otherwise at most its
         * first five characters; a missing address or postal code gives an empty string on either
         * path.
         */
        private fun getZipCode(order: Order2): String {
            return if (AddressFormatter.ZIP_CODE_PATTERN.matcher(order.deliveryAddress?.postalCode.orEmpty()).matches()) order.deliveryAddress?.postalCode.orEmpty()
            else order.deliveryAddress?.postalCode?.take(5).orEmpty()
        }

        fun fromOrderDetail(orderDetail: Order2): OrderStoreDecorator {
            // Only the exact, case-sensitive code "delivery" selects the delivery layout; a null
            // delivery mode or any other code falls through to pickup.
            val isDelivery = orderDetail.deliveryMode?.code == "delivery"
            return if (isDelivery) {
                OrderStoreDecorator(
                    icon = R.drawable.ic_dds_location,
                    title = FormattedString.ofText(orderDetail.deliveryAddress?.line1 ?: ""),
                    subtitle = FormattedString.format(
                        R.string.city_state_zip,
                        orderDetail.deliveryAddress?.town ?: "",
                        orderDetail.deliveryAddress?.region?.isoCodeShort.orEmpty(),
                        getZipCode(orderDetail)
                    ),
                    actionText = null,
                    storeId = orderDetail.pointOfService?.storeId as Int
                )
            } else {
                OrderStoreDecorator(
                    icon = R.drawable.ic_dds_your_store,
                    title = FormattedString.format(R.string.pickup_store_label),
                    subtitle = FormattedString.ofText(orderDetail.pointOfService?.name.orEmpty()),
                    actionText = FormattedString.format(R.string.directions),
                    storeId = orderDetail.pointOfService?.storeId as Int
                )
            }
        }
    }
}
