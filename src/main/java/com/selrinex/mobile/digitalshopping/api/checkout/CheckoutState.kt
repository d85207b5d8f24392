/*
 * Holds the checkout form as one immutable value in which most inputs are wrapped in a Validation.
 * withValidation returns a copy whose wrappers are checked by validators chosen from the current
 * delivery mode and cart. withCart rebuilds the state around a new cart while keeping what the
 * user has already entered. Callers should replace their state with the returned copies.
 */
package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.validations.Validatable
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.AlwaysInvalidValidator
import com.selrinex.mobile.core.util.validations.validators.NotNullValidator
import com.selrinex.mobile.core.util.validations.validators.validator
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import com.selrinex.mobile.digitalshopping.api.checkout.model.ContactInformation
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.payment.model.applyCachedCvv
import com.selrinex.mobile.digitalshopping.api.payment.model.toBillingInfo
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.digitalshopping.domain.models.Cart2

/**
 * The defaults for store, deliveryMode and deliveryAddress read the earlier cart parameter.
 * Passing only a cart therefore fills all three from it, so cart must stay first.
 */
data class CheckoutState(
    val cart: Validation<Cart2?> = Validation(null),
    val store: Validation<PointOfService?> = Validation(cart.value?.pointOfService),
    val deliveryMode: Validation<DeliveryMode?> = Validation(cart.value?.deliveryMode),
    val deliveryAddress: Validation<DeliveryAddress?> = Validation(cart.value?.deliveryAddress),
    val deliveryInstructions: String? = null,
    val paymentInfo: Validation<PaymentOption?> = Validation<PaymentOption?>(null),
    val timeSlot: Validation<ReservableTimeSlot?> = Validation<ReservableTimeSlot?>(null),
    val substitutePreference: Validation<SubstitutePreference?> = Validation<SubstitutePreference?>(null),
    val pickupPerson: Validation<PickUpPerson?> = Validation<PickUpPerson?>(null),
    val pickupVehicleDescription: Validation<String?> = Validation<String?>(null),
    val contactInformation: Validation<ContactInformation?> = Validation<ContactInformation?>(null),
    val highValuePromosShown: Boolean = false,
    val earlyDelivery: Boolean = false,
    val specialBuyExpirationDate: Validation<String?> = Validation<String?>(null),
    val specialBuyFlowTimeStamp: Validation<String?> = Validation<String?>(null),
    val firstErrorMessage: Validation<String?> = Validation<String?>(null),
    val secondErrorMessage: Validation<String?> = Validation<String?>(null),
    val loading: Boolean = false,
    val agreedToTerms: Boolean = false,
): Validatable<CheckoutState> {
    /**
     * This list is built once per instance from the constructor values, so every copy gets a fresh
     * list. store and the two error-message fields are not in it.
     */
    private val validations = listOf(
        cart, deliveryMode, deliveryAddress, paymentInfo, timeSlot, substitutePreference, pickupPerson, pickupVehicleDescription, contactInformation, specialBuyExpirationDate, specialBuyFlowTimeStamp
    )
    /**
     * Exposes the list built at construction, so results always matches this instance's field
     * values.
     */
    override val results: List<Validation<*>>
        get() = validations

    /**
     * Delegates to the default that Validatable provides.
     */
    override val isValid
        get() = super.isValid

    /**
     * Lists every SubstitutePreference option, independent of this state.
     */
    val substitutePreferences: List<SubstitutePreference>
        get() = SubstitutePreference.all()

    // Fields that depend on the delivery mode are marked invalid while no mode is selected.
    override fun withValidation(): CheckoutState {
        // Each takeIf/let pair yields either a validator or null, depending on this
        // (pre-validation) state. For example, mode code "delivery" passes null and then a
        // NotNullValidator for deliveryAddress, while "pickup" passes null twice. Store is read
        // from this.store.value, not from the newly validated store.
        return this.copy(
            cart = this.cart.validate(validator(::cart) {
                // The safe call makes a null cart and a cart with null or empty entries both yield
                // a single Required error; any entry clears the error list.
                if (value?.entries.isNullOrEmpty()) listOf(
                    ValidationError.Required(
                        fieldName
                    )
                ) else listOf()
            }),
            store = this.store.validate(NotNullValidator(::store)),
            deliveryMode = this.deliveryMode.validate(
                NotNullValidator(::deliveryMode),
                DeliveryModeValidator(
                    ::deliveryMode,
                    this.store.value
                )
            ),
            deliveryAddress = this.deliveryAddress.validate(
                this.deliveryMode.takeIf { it.value == null } ?.let { AlwaysInvalidValidator(::deliveryAddress) },
                this.deliveryMode.takeIf { it.value?.code == "delivery" } ?.let { NotNullValidator(::deliveryAddress) }
            ),
            paymentInfo = this.paymentInfo.validate(
                NotNullValidator(::paymentInfo), PaymentInfoValidator(::paymentInfo)
            ),
            timeSlot = this.timeSlot.validate(TimeSlotValidator(::timeSlot)),
            substitutePreference = this.substitutePreference.validate(SubstitutePreferenceValidator(::substitutePreference)),
            pickupPerson = this.pickupPerson.validate(
                this.deliveryMode.takeIf { it.value == null } ?.let { AlwaysInvalidValidator(::pickupPerson) },
                this.deliveryMode.takeIf { it.value?.code == "pickup" } ?.let { NotNullValidator(::pickupPerson) }
            ),
            pickupVehicleDescription = this.pickupVehicleDescription.validate(
                this.deliveryMode.takeIf { it.value == null } ?.let { AlwaysInvalidValidator(::pickupVehicleDescription) }
            ),
            contactInformation = this.contactInformation.validate(
                this.deliveryMode.takeIf { it.value == null } ?.let { AlwaysInvalidValidator(::contactInformation) },
                this.deliveryMode.takeIf { it.value?.code == "delivery" } ?.let { NotNullValidator(::contactInformation) }
            ),
            specialBuyExpirationDate = this.specialBuyExpirationDate.validate(
                this.deliveryMode.takeIf { it.value == null } ?.let { AlwaysInvalidValidator(::specialBuyExpirationDate) },
                this.cart.takeIf {
                    // The == true checks treat a null cart, a null flag or a null mode as false. A
                    // non-null expiration date is then required only when the cart has special-buy
                    // items and the mode supports them.
                    it.value?.hasSpecialBuyItems == true && this.deliveryMode.value?.isSpecialBuyAvailable == true
                } ?.let { NotNullValidator(::specialBuyExpirationDate) }
            ),
            specialBuyFlowTimeStamp = this.specialBuyFlowTimeStamp.validate(
                this.deliveryMode.takeIf { it.value == null } ?.let { AlwaysInvalidValidator(::specialBuyFlowTimeStamp) },
                this.cart.takeIf {
                    // Same condition as for the expiration date; keep the two in step so both
                    // special-buy fields are required together.
                    it.value?.hasSpecialBuyItems == true && this.deliveryMode.value?.isSpecialBuyAvailable == true
                } ?.let { NotNullValidator(::specialBuyFlowTimeStamp) }
            )
        )
    }

    /**
     * Resets store, deliveryMode and deliveryAddress to the new cart's values. Fields that are not
     * copied (substitutePreference, the error messages, loading, agreedToTerms) return to their
     * defaults. Carried-over fields keep their existing Validation objects unchanged.
     */
    fun withCart(cart: Cart2?): CheckoutState {
        // The new state is constructed first so the cart-derived defaults apply, and copy then
        // overrides the rest. paymentInfo is rebuilt from the current option and the cart's
        // payment details through applyCachedCvv, which drops its earlier validation.
        return CheckoutState(
            Validation(cart),
        ).copy(
            deliveryInstructions = this.deliveryInstructions,
            paymentInfo = Validation(
                value = applyCachedCvv(
                    this.paymentInfo.value,
                    cart?.paymentDetails?.toBillingInfo()
                )
            ),
            timeSlot = this.timeSlot,
            pickupPerson = this.pickupPerson,
            pickupVehicleDescription = this.pickupVehicleDescription,
            contactInformation = this.contactInformation,
            highValuePromosShown = this.highValuePromosShown,
            earlyDelivery = this.earlyDelivery,
            specialBuyExpirationDate = this.specialBuyExpirationDate,
            specialBuyFlowTimeStamp = this.specialBuyFlowTimeStamp,
        )
    }
}
