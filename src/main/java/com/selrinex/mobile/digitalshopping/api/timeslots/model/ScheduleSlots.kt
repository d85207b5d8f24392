package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot

// Flattens every reservation slot of every pickup day into domain time slots.
fun Schedule.toDomainSlots(): List<ReservableTimeSlot> =
    pickupDays.flatMap { day ->
        day.reservationSlots.map { slot ->
            ReservableTimeSlot(
                id = slot.id,
                storeId = this.storeId,
                scheduleType = day.scheduleType,
                date = day.date,
                startTime = slot.startTime,
                endTime = slot.endTime,
                zone = slot.slotTimeZone,
                isAvailable = slot.isAvailable,
            )
        }
    }
