/*
 * Holds the delivery instructions text for review; it may be null.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

data class DeliveryInstructionsDecorator(
    val instructions: String?,
)
