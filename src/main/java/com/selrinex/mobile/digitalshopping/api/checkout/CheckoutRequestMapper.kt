package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpSlotInfo
import com.selrinex.mobile.digitalshopping.api.checkout.model.SubmitOrderRequest

/**
 * Builds the order submission from the current checkout state; every field is read from its
 * nullable value holder, so absent state yields nulls or empty defaults rather than failing.
 */
fun CheckoutState.toSubmitOrderRequest(): SubmitOrderRequest =
    if (cart.value?.specialBuyExpirationDate != null) {
        // A cart with a special-buy expiration date submits a request with only default values,
        // skipping all contact, pickup and slot details.
        SubmitOrderRequest()
    } else {
        SubmitOrderRequest(
            deliveryNote = deliveryInstructions,

            // Delivery orders take the contact phone number, pickup orders the pickup person's
            phoneNumber =
                if (deliveryMode.value?.code == "delivery") {
                    contactInformation.value
                        ?.phoneNumber
                } else {
                    pickupPerson.value
                        ?.phoneNumber
                },

            isEarlyDelivery = isEarlyDelivery,

            // Delivery orders take the contact email address, pickup orders the pickup person's
            emailAddress =
                if (deliveryMode.value?.code == "delivery") {
                    contactInformation.value
                        ?.emailAddress
                } else {
                    pickupPerson.value?.email
                },
            pickupPerson = pickupPerson.value?.copy(
                carDescription = pickupVehicleDescription.value
            ),
            pickupSlotInfo = timeSlot.value.let {
                // A missing time slot still produces slot info, with empty id and label and false
                // availability.
                PickUpSlotInfo(
                    it?.slotId ?: "",
                    it?.slotLabel ?: "",
                    it?.startDate,
                    it?.endDate,
                    it?.startTime,
                    it?.zone,
                    it?.isAvailable ?: false,
                    slotCapacity = (it?.slotCapacity).toString()
                )
            },
            preference = substitutePreference.value?.typeId ?: "",

            contactInformation = contactInformation.value,

            vehicleDescription = pickupVehicleDescription.value ?: ""
        )
    }
