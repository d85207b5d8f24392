package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutState
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.DayDecorator
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.FulfillmentSlotHeaderDecorator
import org.threeten.bp.LocalDate

/**
 * The slots screen's state: the checkout it picks a time for, the store's days with their times (one day shown, at
 * most one time picked) and whether the shopper asked for early delivery.
 */
data class FulfillmentSlotsViewState(
    val loading: Boolean = false,
    val earlyDelivery: Boolean = false,
    val checkoutState: CheckoutState = CheckoutState(),
    val checkoutFlowState: CheckoutFlowState? = null,
    val dayDecorators: Validation<List<DayDecorator>> = Validation(emptyList()),
) {
    val isLoading: Boolean get() = loading
    val days: Validation<List<DayDecorator>> get() = dayDecorators

    /** "pickup" or "delivery": the cart's fulfilment mode. */
    val deliveryType: String? get() = checkoutState.deliveryMode.value?.code

    /** The time the checkout holds now. */
    val selectedTimeSlot: ReservableTimeSlot? get() = checkoutState.timeSlot.value

    val numberOfAvailableTimeSlots: Int get() = dayDecorators.value.sumOf { day -> day.day.fulfillmentSlots.count { it.isAvailable } }
    val hasSlots: Boolean get() = dayDecorators.value.any { it.isAvailable() }
    val isCurrentSelectionVisible: Boolean get() = dayDecorators.value.any { it.selectedSlot != null }

    /** Today's schedule decides the header: no free time left today adds the disclaimer. */
    val header: FulfillmentSlotHeaderDecorator
        get() = FulfillmentSlotHeaderDecorator.create(dayDecorators.value.firstOrNull { it.date() == LocalDate.now() }?.day)

    val title: FormattedString
        get() = FormattedString.of(if (deliveryType == "delivery") R.string.time_slot_title_delivery else R.string.time_slot_title_pickup)
    val daysTitle: FormattedString get() = FormattedString.of(R.string.time_slot_days_title)
    val dayHeading: FormattedString get() = FormattedString.of(R.string.time_slot_day_heading)
    val noSlotsText: FormattedString get() = FormattedString.of(R.string.time_slot_no_slots)
    val timeSlotsHeading: FormattedString get() = FormattedString.of(R.string.time_slot_full_heading)
    val footerText: FormattedString get() = FormattedString.of(R.string.time_slot_none_full)

    /** Today needs no heading of its own: the screen's header speaks of it. */
    fun isSelectedDay(day: DayDecorator): Boolean = day.date() == LocalDate.now()

    /**
     * The state as the screen shows it: with no day chosen, the day of the picked time is shown, else the first day
     * with free times (else the first day).
     */
    fun toPublished(): FulfillmentSlotsViewState {
        val days = dayDecorators.value
        if (days.isEmpty() || days.any { it.isSelected }) return this
        val shown = days.firstOrNull { it.selectedSlot != null } ?: days.firstOrNull { it.isAvailable() } ?: days.first()
        return copy(dayDecorators = Validation(days.map { if (it === shown) it.copy(isSelected = true) else it }))
    }
}
