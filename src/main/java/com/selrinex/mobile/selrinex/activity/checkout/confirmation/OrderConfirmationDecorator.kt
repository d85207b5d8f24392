/*
 * Turns a finished order, or a partial checkout form state, into ready-made confirmation screen
 * content: title, email and order number lines, fulfillment text, icon and logo, a numbered
 * "what's next" list and FAQ entries. All output is chosen from two strings, deliveryMode and
 * fulfillmentPartner, through the derived flags isDelivery, isSelrinexPickup and isShiptPickup, so
 * these two fields decide nearly every branch below. The companion factories fill the constructor
 * from either source, and the nested item classes carry single list rows. Text is returned as
 * FormattedString resource references with arguments rather than as resolved strings.
 */
package com.selrinex.mobile.selrinex.activity.checkout.confirmation

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.review.CartItemsDecorator
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel
import com.selrinex.mobile.utils.CurrencyFormatter

/**
 * Immutable view data for the confirmation screen. Only deliveryMode, userEmail, storeName,
 * pickupHelpNumber and fulfillmentPartner are required, so a form-state instance without prices,
 * items, time slot or order number is still valid. Nullable members stay null in that case, and
 * the text methods that depend on them return null.
 */
data class OrderConfirmationDecorator(
    val deliveryMode: String,
    val userEmail: String,
    val storeName: String,
    val storeId: String? = null,
    val pickupHelpNumber: String,
    val fulfillmentPartner: String,
    val deliveryCost: Double = 0.0,
    val totalTax: Double = 0.0,
    val timeSlot: OrderDetailsPickUpTimeDecorator? = null,
    val cartItems: CartItemsDecorator? = null,
    val substitutionPreference: String? = null,
    val orderNumber: String? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val earlyDelivery: Boolean = false,
    val phoneNumber: String? = null,
    val zipCode: String? = null,
) {
    /**
     * The match is exact and case-sensitive, so "Delivery" or an empty mode counts as not
     * delivery.
     */
    val isDelivery: Boolean
        get() = deliveryMode == "delivery"
    /**
     * Three partner codes count as a Selrinex-run pickup. For example, mode "pickup" with partner
     * "MFC" gives true, while partner "SHIPT" gives false here and true in isShiptPickup. This
     * makes the two pickup flags mutually exclusive.
     */
    val isSelrinexPickup: Boolean
        get() = deliveryMode == "pickup" &&
                (fulfillmentPartner == "SELRINEX" || fulfillmentPartner == "MI9" || fulfillmentPartner == "MFC")
    val isShiptPickup: Boolean
        get() = deliveryMode == "pickup" && fulfillmentPartner == "SHIPT"

    /**
     * Set once when the object is built; copy() runs the constructor again, so it stays consistent
     * with deliveryMode. Any mode other than "delivery", including an empty one, gets the pickup
     * icon.
     */
    @DrawableRes
    val iconRes: Int = if (isDelivery) R.drawable.ic_dds_delivery else R.drawable.ic_dds_pickup_icon

    /**
     * Null for a pickup whose partner is not one of the four known codes, or for an unrecognised
     * mode. The caller has to handle the case where no logo is shown.
     */
    @DrawableRes
    val logoRes: Int? = when {
        isSelrinexPickup -> R.drawable.ic_dds_selrinex_pickup_logo
        isShiptPickup -> R.drawable.ic_dds_selrinex_pickup_by_shipt_logo
        isDelivery -> R.drawable.ic_dds_selrinex_delivery_by_shipt_logo
        else -> null
    }

    fun titleText(): FormattedString {
        // Any unrecognised or empty mode falls back to the delivery word, so the title is never
        // missing.
        val mode = when (deliveryMode) {
            "pickup" -> FormattedString.format(R.string.pickup)
            "delivery" -> FormattedString.format(R.string.delivery)
            else -> FormattedString.format(R.string.delivery)
        }
        return FormattedString.format(R.string.order_confirmation_title, mode)
    }

    fun confirmationEmailText(): FormattedString {
        return FormattedString.format(R.string.confirmation_email, userEmail)
    }

    /**
     * Returns null when the instance came from checkout form state, because orderNumber is not set
     * on that path.
     */
    fun orderNumberText(): FormattedString? {
        return orderNumber?.let { FormattedString.format(R.string.order_confirmation_order_number, it) }
    }

    /**
     * Uses the same orderNumber as orderNumberText but a pickup-specific string, and is null under
     * the same condition.
     */
    fun pickupOrderNumberText(): FormattedString? {
        return orderNumber?.let { FormattedString.format(R.string.pickup_order_number, it) }
    }

    fun fulfillmentText(): FormattedString? {
        // Delivery takes the first branch even without an address, returning null instead of
        // falling through to the store name. Pickup needs a non-blank store name; otherwise the
        // result is null.
        return when {
            isDelivery -> deliveryAddress?.let { FormattedString.format(R.string.order_confirmation_fulfillment_address, it.line1) }
            storeName.isNotBlank() -> FormattedString.format(R.string.order_confirmation_fulfillment_center, storeName)
            else -> null
        }
    }

    fun fulfillmentPartnerText(): FormattedString {
        // Pickups from an unknown partner, and unknown modes, fall through to the Shipt pickup
        // text, so this never returns null.
        return when {
            isSelrinexPickup -> FormattedString.format(R.string.order_confirmation_fulfillment_partner_selrinex)
            isShiptPickup -> FormattedString.format(R.string.order_confirmation_fulfillment_partner_shipt)
            isDelivery -> FormattedString.format(R.string.order_confirmation_fulfillment_delivery_shipt)
            else -> FormattedString.format(R.string.order_confirmation_fulfillment_partner_shipt)
        }
    }

    /**
     * A getter, so the list is rebuilt on every access rather than cached. It has four steps for a
     * Selrinex pickup, five for a Shipt pickup, four for delivery, and is empty otherwise. Each
     * row pairs a visible number with a separate step label used as its content description.
     */
    val whatsNextItems: List<WhatsNextItemDecorator>
        get() = when {
            isSelrinexPickup -> {
                // With a help number, step two embeds it formatted by
                // CurrencyFormatter.formatPhone and marks the row as containing a link. With an
                // empty number, a variant string without the number is used and isUrlIncluded is
                // false.
                val secondStepText = if (pickupHelpNumber.isNotEmpty()) {
                    FormattedString.format(
                        R.string.whats_next_selrinex_pickup_step2,
                        CurrencyFormatter.formatPhone(pickupHelpNumber),
                    )
                } else {
                    FormattedString.format(R.string.whats_next_selrinex_pickup_step2_without_pickupHelpNumber)
                }
                listOf(
                    WhatsNextItemDecorator(
                        FormattedString.format(R.string.number_1),
                        FormattedString.format(R.string.whats_next_selrinex_pickup_step1, userEmail),
                        FormattedString.format(R.string.step_1),
                    ),
                    WhatsNextItemDecorator(
                        FormattedString.format(R.string.number_2),
                        secondStepText,
                        FormattedString.format(R.string.step_2),
                        isUrlIncluded = pickupHelpNumber.isNotEmpty(),
                    ),
                    WhatsNextItemDecorator(
                        FormattedString.format(R.string.number_3),
                        FormattedString.format(R.string.whats_next_selrinex_pickup_step3),
                        FormattedString.format(R.string.step_3),
                    ),
                    WhatsNextItemDecorator(
                        FormattedString.format(R.string.number_4),
                        FormattedString.format(R.string.whats_next_selrinex_pickup_step4),
                        FormattedString.format(R.string.step_4),
                    ),
                )
            }

            // In the Shipt pickup flow, step two is always marked as containing a link, and step
            // three names the store.
            isShiptPickup -> listOf(
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_1),
                    FormattedString.format(R.string.whats_next_shipt_step1),
                    FormattedString.format(R.string.step_1),
                ),
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_2),
                    FormattedString.format(R.string.whats_next_shipt_step2),
                    FormattedString.format(R.string.step_2),
                    isUrlIncluded = true,
                ),
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_3),
                    FormattedString.format(R.string.whats_next_shipt_step3, storeName),
                    FormattedString.format(R.string.step_3),
                ),
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_4),
                    FormattedString.format(R.string.whats_next_shipt_step4),
                    FormattedString.format(R.string.step_4),
                ),
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_5),
                    FormattedString.format(R.string.whats_next_shipt_step5),
                    FormattedString.format(R.string.step_5),
                ),
            )

            // In the delivery flow, no step takes arguments and none is marked as containing a
            // link.
            isDelivery -> listOf(
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_1),
                    FormattedString.format(R.string.whats_next_delivery_shipt_step1),
                    FormattedString.format(R.string.step_1),
                ),
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_2),
                    FormattedString.format(R.string.whats_next_delivery_shipt_step2),
                    FormattedString.format(R.string.step_2),
                ),
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_3),
                    FormattedString.format(R.string.whats_next_delivery_shipt_step3),
                    FormattedString.format(R.string.step_3),
                ),
                WhatsNextItemDecorator(
                    FormattedString.format(R.string.number_4),
                    FormattedString.format(R.string.whats_next_delivery_shipt_step4),
                    FormattedString.format(R.string.step_4),
                ),
            )

            else -> emptyList()
        }

    val faqItems: List<FaqItemDecorator>
        get() = when {
            isSelrinexPickup -> listOf(
                FaqItemDecorator(
                    FormattedString.format(R.string.how_to_make_changes_title),
                    FormattedString.format(R.string.selrinex_pickup_how_to_make_changes_content_1),
                    FormattedString.format(R.string.selrinex_pickup_how_to_make_changes_content_2),
                    isUrlIncluded = true,
                ),
                FaqItemDecorator(
                    FormattedString.format(R.string.tip_shopper_title),
                    FormattedString.format(R.string.selrinex_pickup_tip_shopper_content),
                ),
                FaqItemDecorator(
                    FormattedString.format(R.string.why_total_estimated_title),
                    FormattedString.format(R.string.selrinex_pickup_why_total_estimated_content),
                ),
            )

            // The change instructions have two content parts, and isUrlIncluded is explicitly
            // false here. The Selrinex pickup entry above sets it to true.
            isShiptPickup -> listOf(
                FaqItemDecorator(
                    FormattedString.format(R.string.how_to_make_changes_title),
                    FormattedString.format(R.string.shipt_how_to_make_changes_content_1),
                    FormattedString.format(R.string.shipt_how_to_make_changes_content_2),
                    isUrlIncluded = false,
                ),
                FaqItemDecorator(
                    FormattedString.format(R.string.tip_shopper_title),
                    FormattedString.format(R.string.ship_tip_shopper_content),
                ),
                FaqItemDecorator(
                    FormattedString.format(R.string.why_total_estimated_title),
                    FormattedString.format(R.string.ship_why_total_estimated_content),
                ),
            )

            isDelivery -> listOf(
                FaqItemDecorator(
                    FormattedString.format(R.string.how_to_make_changes_title),
                    FormattedString.format(R.string.delivery_shipt_how_to_make_changes_content_1),
                    FormattedString.format(R.string.delivery_shipt_how_to_make_changes_content_2),
                ),
                FaqItemDecorator(
                    FormattedString.format(R.string.do_i_need_to_be_home_title),
                    FormattedString.format(R.string.delivery_shipt_do_i_need_to_be_home_content),
                ),
                FaqItemDecorator(
                    FormattedString.format(R.string.tip_shopper_title),
                    FormattedString.format(R.string.ship_tip_shopper_content),
                ),
                FaqItemDecorator(
                    FormattedString.format(R.string.why_total_estimated_title),
                    FormattedString.format(R.string.delivery_ship_why_total_estimated_content),
                ),
            )

            else -> emptyList()
        }

    companion object {
        /**
         * The pickup or delivery choice decides where contact data comes from. A pickup reads the
         * pick-up person and the store address; anything else, including a missing mode code,
         * reads the delivery address.
         */
        fun fromOrder(order: Order2): OrderConfirmationDecorator {
            val isPickup = order.deliveryMode?.code == "pickup"
            // A missing person or address gives an empty email rather than null, which fits the
            // non-null userEmail.
            val email = if (isPickup) order.pickUpPerson?.email.orEmpty() else order.deliveryAddress?.email.orEmpty()
            val phone = if (isPickup) {
                // Only digits are kept, so an input such as "12-34" is stored as "1234". A missing
                // number becomes an empty string.
                order.pickUpPerson?.phoneNumber.orEmpty().filter { it.isDigit() }
            } else {
                order.deliveryAddress?.phone.orEmpty().filter { it.isDigit() }
            }
            // The pickup ZIP is the store's postal code, not the customer's. Both paths go through
            // AddressFormatter.formatPostalCode, which receives a possibly null value.
            val zip = if (isPickup) {
                AddressFormatter.formatPostalCode(order.pointOfService?.storeAddress?.postalCode)
            } else {
                AddressFormatter.formatPostalCode(order.deliveryAddress?.postalCode)
            }
            // The partner falls back from the store's type to its name, then to an empty string. A
            // store whose type is null but whose name is "SHIPT" would therefore still count as a
            // Shipt pickup. Order entries are rebuilt as CartItem2 with quantity converted to
            // Double before CartItemsDecorator groups them.
            return OrderConfirmationDecorator(
                deliveryMode = order.deliveryMode?.code.orEmpty(),
                userEmail = email,
                storeName = order.pointOfService?.name.orEmpty(),
                storeId = order.pointOfService?.id?.toString(),
                pickupHelpNumber = order.pointOfService?.phone.orEmpty(),
                fulfillmentPartner = order.pointOfService?.type
                    ?: order.pointOfService?.name
                    ?: "",
                deliveryCost = order.deliveryCost.value,
                totalTax = order.totalTax.value,
                timeSlot = OrderDetailsPickUpTimeDecorator.fromPickUpSlotInfo(order.timeSlot),
                cartItems = CartItemsDecorator.buildCartItems(
                    order.entries.map { CartItem2(it.entryNumber, it.product, it.quantity.toDouble(), it.basePrice, it.totalPrice) },
                ),
                substitutionPreference = order.substitutionPreference?.code,
                orderNumber = order.orderId,
                deliveryAddress = order.deliveryAddress,
                earlyDelivery = order.timeSlot.earlyDelivery,
                phoneNumber = phone,
                zipCode = zip,
            )
        }

        /**
         * Accepts a null form state, which yields empty strings for all five required fields. With
         * an empty mode, none of the flags is true: lists are empty, logoRes is null and the
         * pickup icon is used. Prices, items, time slot and order number keep their defaults.
         */
        fun fromCheckoutFormState(orderFormInfo: CheckoutViewModel.OrderConfirmationInfo?): OrderConfirmationDecorator {
            return OrderConfirmationDecorator(
                deliveryMode = orderFormInfo?.deliveryMode.orEmpty(),
                userEmail = orderFormInfo?.userEmail.orEmpty(),
                storeName = orderFormInfo?.storeName.orEmpty(),
                pickupHelpNumber = orderFormInfo?.pickupHelpNumber.orEmpty(),
                fulfillmentPartner = orderFormInfo?.fulfillmentPartner.orEmpty(),
            )
        }
    }

    /**
     * A single "what's next" row. isUrlIncluded tells the view that the instruction text contains
     * a link.
     */
    data class WhatsNextItemDecorator(
        val stepNumber: FormattedString?,
        val instruction: FormattedString?,
        val stepNumberContentDescription: FormattedString?,
        val isUrlIncluded: Boolean = false,
    )

    /**
     * A single FAQ entry. secondContent is only set for the "how to make changes" entries, and
     * isUrlIncluded marks content that contains a link.
     */
    data class FaqItemDecorator(
        val title: FormattedString?,
        val content: FormattedString?,
        val secondContent: FormattedString? = null,
        val isUrlIncluded: Boolean = false,
    )
}
