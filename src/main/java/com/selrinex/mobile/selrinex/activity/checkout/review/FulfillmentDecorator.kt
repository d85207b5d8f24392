/*
 * Maps a validated delivery mode to one of three fixed fulfillment presentations, each with a
 * section title, a date and time label resource, and a tag. fromDeliveryMode matches the mode's
 * code exactly against "pickup" and "delivery". Anything else, including a null mode or a null
 * code, falls back to the not-set variant.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import androidx.annotation.StringRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.selrinex.R

sealed class FulfillmentDecorator constructor(
    val title: FormattedString,
    @StringRes
    val labelRes: Int,
    val tag: String
) {
    object PickupFulfillment : FulfillmentDecorator(
        title = FormattedString.format(resId = R.string.checkout_fulfillment_section_title_pickup),
        labelRes = R.string.order_summary_label_date_time,
        tag = "pickup",
    )

    object DeliveryFulfillment : FulfillmentDecorator(
        title = FormattedString.format(resId = R.string.checkout_fulfillment_section_title_delivery),
        labelRes = R.string.order_summary_label_delivery_date_time,
        tag = "delivery",
    )

    /**
     * Has an empty tag and reuses the pickup date and time label, so only its title tells it apart
     * from pickup.
     */
    object NotSetFulfillment : FulfillmentDecorator(
        title = FormattedString.format(resId = R.string.checkout_fulfillment_section_title_not_set),
        labelRes = R.string.order_summary_label_date_time,
        tag = ""
    )

    companion object {
        fun fromDeliveryMode(
            deliveryMode: Validation<DeliveryMode?>
        ): FulfillmentDecorator {
            // Matching is case-sensitive and exact; for example "Pickup" or "delivery " would
            // resolve to NotSetFulfillment.
            return when (deliveryMode.value?.code) {
                "pickup" -> PickupFulfillment
                "delivery" -> DeliveryFulfillment
                else -> NotSetFulfillment
            }
        }
    }
}
