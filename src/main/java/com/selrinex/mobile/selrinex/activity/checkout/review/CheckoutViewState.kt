package com.selrinex.mobile.selrinex.activity.checkout.review

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.selrinex.activity.cart.CartOrderSummaryDecorator
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationDecorator

/**
 * Data class representing the UI state of the Checkout screen.
 */
data class CheckoutViewState(
    val pricingSummary: CartOrderSummaryDecorator = CartOrderSummaryDecorator(),
    val fulfillmentMode: FulfillmentDecorator = FulfillmentDecorator.NotSetFulfillment,
    val fulfillmentSlot: FulfillmentSlotInfoDecorator = FulfillmentSlotInfoDecorator(),
    val storeDecorator: StoreDecorator = StoreDecorator(),
    val pickupPerson: PickupPersonDecorator? = null,
    val deliveryAddress: AddressDecorator? = null,
    val deliveryInstructions: DeliveryInstructionsDecorator? = null,
    val earlyDelivery: Boolean = false,
    val contactInformation: ContactInformationDecorator? = null,
    val cartItems: CartItemsDecorator = CartItemsDecorator(),
    val substitutionPreference: SubstitutionPreferenceDecorator = SubstitutionPreferenceDecorator(),
    val billingAddress: AddressDecorator = AddressDecorator(),
    val formAddress: AddressFormDecorator = AddressFormDecorator(),
    val cardDetails: CardDetailsDecorator = CardDetailsDecorator(),
    val isValid: Boolean = false,
    val placeOrderButtonText: FormattedString? = null,
    var loadingState: LoadingState = LoadingState(),
    val checkoutFlowState: CheckoutFlowState? = null
)
