/*
 * Rebuilds the checkout review screen state from the current CheckoutState each time transform
 * runs, copying the previous CheckoutViewState and replacing every field named in the copy. Each
 * section comes from a decorator that reads a validated checkout value, so values and their
 * validation errors reach the view state together. Delivery mode decides which sections exist:
 * pickup details appear only for pickup, and address, instructions and contact information appear
 * only for delivery.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.rxmodelstore.ModelTransformer
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutState
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartOrderSummaryDecorator
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationDecorator

internal class CheckoutViewStateTransformer(
    private val checkoutState: CheckoutState,
    private val featureManager: FeatureFlagRepository,
) : ModelTransformer<CheckoutViewState> {

    /**
     * Checkout values are read at call time, so the result reflects CheckoutState as it is now,
     * and any field not named in copy keeps its value from oldState.
     */
    override fun transform(oldState: CheckoutViewState): CheckoutViewState {
        val deliveryMode = checkoutState.deliveryMode.value
        // Codes are compared as exact strings, so a null mode or any other code makes both flags
        // false, and then pickup person, delivery address, delivery instructions and contact
        // information all become null.
        val isDelivery = deliveryMode?.code == "delivery"
        val isPickup = checkoutState.deliveryMode.value?.code == "pickup"
        val useNewOrderSummary = featureManager.isEnabled(Feature.NewOrderSummary)
        val cart = checkoutState.cart.value
        // This summary follows the NewOrderSummary flag, while the place order button text builds
        // a second summary through the single-argument create call and shows that summary's order
        // total.
        val pricingSummary = CartOrderSummaryDecorator.create(cart, useNewOrderSummary)
        return oldState.copy(
            pricingSummary = pricingSummary,
            fulfillmentMode = FulfillmentDecorator.fromDeliveryMode(checkoutState.deliveryMode),
            fulfillmentSlot = FulfillmentSlotInfoDecorator.fromValidation(checkoutState.timeSlot),
            storeDecorator = StoreDecorator.fromValidation(checkoutState.store),
            pickupPerson = if (isPickup) {
                PickupPersonDecorator.create(
                    checkoutState.pickupPerson,
                    checkoutState.pickupVehicleDescription
                )
            } else {
                null
            },
            deliveryAddress = if (isDelivery) {
                AddressDecorator.fromDeliveryAddress(checkoutState.deliveryAddress)
            } else {
                null
            },
            deliveryInstructions = if (isDelivery) {
                DeliveryInstructionsDecorator(checkoutState.deliveryInstructions)
            } else {
                null
            },
            earlyDelivery = checkoutState.earlyDelivery,
            contactInformation = if (isDelivery) {
                ContactInformationDecorator.create(
                    checkoutState.contactInformation
                )
            } else {
                null
            },
            cartItems = CartItemsDecorator.fromValidation(checkoutState.cart),
            substitutionPreference = SubstitutionPreferenceDecorator.fromValidation(
                checkoutState.substitutePreference
            ),
            billingAddress = AddressDecorator.fromValidation(checkoutState.paymentInfo),
            formAddress = AddressFormDecorator.createFromBilling(
                checkoutState.paymentInfo.value
            ),
            cardDetails = CardDetailsDecorator.fromValidation(checkoutState.paymentInfo),
            isValid = checkoutState.isValid,
            placeOrderButtonText = FormattedString.format(
                R.string.place_order_with_price,
                CartOrderSummaryDecorator.create(checkoutState.cart.value).orderTotal.formatted
            ),
        )
    }
}
