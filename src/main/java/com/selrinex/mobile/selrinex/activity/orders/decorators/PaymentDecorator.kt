package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R

/**
 * Payment section built from an Order2; every text field is non-null, with empty strings standing
 * in for absent payment or customer data.
 */
data class PaymentDecorator(
    val title: FormattedString,
    val cardInfo: FormattedString,
    val cardExpiration: FormattedString,
    val mperksNumber: FormattedString,
    val authorizationCodeVisibility: Boolean,
    val authorizationCode: FormattedString
) : OrderDecoratorBase() {

    companion object Factory {

        private fun hasAuthorizationCode(order: Order2): Boolean {
            return order.authorizationCode != null
        }

        fun create(order: Order2): PaymentDecorator {
            val title = FormattedString.format(resId = R.string.payment_details)
            // With no payment details the card type falls back to the literal "Card" and the
            // number to an empty string, so the format resource always receives two arguments.
            val cardDescription = FormattedString(
                resId = R.string.format_checkout_card_description,
                formatArgs = listOf(
                    order.paymentDetails?.cardType?.code ?: "Card",
                    order.paymentDetails?.cardNumber ?: "" /* TODO: Decide what should
                    happen when payment details are not present, as of now, empty string is
                    passed into formatArgs, which is of type Any */
                )
            )

            val cardExpiration = FormattedString(
                resId = R.string.order_details_card_date_formatter,
                formatArgs = listOf(
                    order.paymentDetails?.expiryMonth ?: "",
                    order.paymentDetails?.expiryYear ?: "" /* TODO: Decide what should
                    happen when payment details are not present, as of now, empty string is
                    passed into formatArgs, which is of type Any */
                )
            )
            // Non-digit characters are stripped before formatting, so "12-34 5" becomes "12345".
            val mperksNumber = FormattedString(
                resId = R.string.order_details_payment_mperks_format,
                formatArgs = listOf(
                    order.customerData?.mperksNumber?.filter {
                        it.isDigit()
                    } ?: "" /* TODO: Decide what should
                    happen when customer data is not present, as of now, empty string is
                    passed into formatArgs, which is of type Any */
                )
            )
            // A null code becomes empty text; authorizationCodeVisibility is the separate flag
            // that decides whether it is shown.
            val authorizationCode = FormattedString.ofText(order.authorizationCode.orEmpty())

            return PaymentDecorator(
                title = title,
                cardInfo = cardDescription,
                cardExpiration = cardExpiration,
                mperksNumber = mperksNumber,
                authorizationCodeVisibility = hasAuthorizationCode(order),
                authorizationCode = authorizationCode
            )
        }
    }

    override fun toString(): String = "OrderDetailPaymentDecorator(" +
        "title=$title, " +
        "cardInfo=$cardInfo, " +
        "cardExpiration=$cardExpiration, " +
        "mperksNumber=$mperksNumber, " +
        "authorizationCodeVisibility=$authorizationCodeVisibility, " +
        "authorizationCode=$authorizationCode" +
        ")"
}
