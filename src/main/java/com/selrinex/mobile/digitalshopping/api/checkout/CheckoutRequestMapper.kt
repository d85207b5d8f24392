/*
 * Builds the order submission payload from the current checkout state by reading the current value
 * of each checkout field. The delivery mode picks which contact source supplies the phone and
 * email. Missing values become nulls, empty strings or false, so the request is always
 * constructed.
 */
package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpSlotInfo
import com.selrinex.mobile.digitalshopping.api.checkout.model.SubmitOrderRequest

fun CheckoutState.toSubmitOrderRequest(): SubmitOrderRequest =
    run {
        // The pickup vehicle description is sent twice: as the pickup person's carDescription,
        // which may be null, and as vehicleDescription, where null becomes an empty string.
        SubmitOrderRequest(
            deliveryNote = deliveryInstructions,

            // Delivery orders take the contact phone number, pickup orders the pickup person's
            deliveryPhone =
                if (deliveryMode.value?.code == "delivery") {
                    contactInformation.value
                        ?.phoneNumber
                } else {
                    // A null mode, or any code other than "delivery", lands here, so an unset mode
                    // gives the pickup person's phone, or null with no pickup person.
                    pickupPerson.value
                        ?.phoneNumber
                },

            earlyDelivery = earlyDelivery,

            // Delivery orders take the contact email address, pickup orders the pickup person's
            deliveryEmail =
                if (deliveryMode.value?.code == "delivery") {
                    contactInformation.value
                        ?.emailAddress
                } else {
                    pickupPerson.value?.email
                },
            pickUpPerson = pickupPerson.value?.copy(
                carDescription = pickupVehicleDescription.value
            ),
            pickUpSlotInfo = timeSlot.value.let {
                // A slot object is built even when no time slot is chosen. Both ids and
                // scheduleTypeId are then empty strings, availability is false and the times, date
                // and zone are null. The chosen slot's id fills both the transaction id and the
                // slot id.
                PickUpSlotInfo(
                    activeSlotTransactionId = it?.id ?: "",
                    pickUpSlotId = it?.id ?: "",
                    pickUpStartTime = it?.startTime,
                    pickUpEndTime = it?.endTime,
                    pickUpDate = it?.date,
                    pickUpSlotTimeZone = it?.zone,
                    pickUpSlotIsAvailable = it?.isAvailable ?: false,
                    scheduleTypeId = it?.scheduleType?.toString() ?: ""
                )
            },
            substitutionPreferenceTypeId = substitutePreference.value?.code ?: "",

            contactInformation = contactInformation.value,

            vehicleDescription = pickupVehicleDescription.value ?: ""
        )
    }
