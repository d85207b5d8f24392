/*
 * Builds the contact-number row of an order's details from an Order2: a phone icon, a
 * contact-number title, the phone number as subtitle and, for editable orders, an edit label.
 * Create calls createPhoneNumber, which takes the delivery address phone when the delivery mode is
 * a delivery and the pick-up person's phone otherwise, falling back to a missing-number text, and
 * createEditAction for the label.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.utils.CurrencyFormatter.formatPhone

data class ContactNumberDecorator(
    @DrawableRes val icon: Int,
    val title: FormattedString,
    val subtitle: FormattedString,
    val actionText: FormattedString?
) : OrderDecoratorBase() {

    companion object Factory {

        /**
         * Returning null here leaves actionText null, so a non-editable order gets no edit label.
         */
        private fun createEditAction(editable: Boolean): FormattedString? {

            if (!editable) {
                return null
            }

            return FormattedString.format(R.string.edit)
        }

        private fun createPhoneNumber(order: Order2): FormattedString? {

            var phoneNumber: FormattedString? = null

            // A null deliveryMode, or one whose isDelivery is false, takes the pick-up branch.
            if (order.deliveryMode?.isDelivery == true) {
                order.deliveryAddress?.phone?.let {
                    phoneNumber = FormattedString.ofText(
                        formatPhone(it)
                    )
                }

                // Each branch fills phoneNumber before returning, so the result is never null,
                // which the !! in create relies on.
                if (phoneNumber == null) {
                    phoneNumber = FormattedString.format(R.string.missing_phone_number)
                }
            } else {

                order.pickUpPerson?.phoneNumber?.let {
                    phoneNumber = FormattedString.ofText(
                        formatPhone(it)
                    )
                }

                if (phoneNumber == null) {
                    phoneNumber = FormattedString.format(R.string.missing_phone_number)
                }
            }

            return phoneNumber
        }

        fun create(orderDetail: Order2) = ContactNumberDecorator(
            icon = R.drawable.ic_dds_phone,
            title = FormattedString.format(R.string.contact_number),
            subtitle = createPhoneNumber(orderDetail)!!,
            actionText = createEditAction(orderDetail.orderEditable)

        )
    }

    override fun toString(): String = "OrderDetailContactNumberDecorator(" +
            "icon=$icon, " +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "actionText=$actionText" +
            ")"
}
