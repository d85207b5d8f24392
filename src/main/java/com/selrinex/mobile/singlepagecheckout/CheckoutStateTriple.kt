package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationState2
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotState
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.PaymentStepState

// Bundles the latest contact, payment and fulfillment slot states into one value.
internal val checkoutStateTriple: suspend (
    ContactInformationState2,
    PaymentStepState,
    FulfillmentSlotState
) -> Triple<ContactInformationState2, PaymentStepState, FulfillmentSlotState> =
    { contactInformation, paymentStep, fulfillmentSlot ->
        Triple(contactInformation, paymentStep, fulfillmentSlot)
    }
