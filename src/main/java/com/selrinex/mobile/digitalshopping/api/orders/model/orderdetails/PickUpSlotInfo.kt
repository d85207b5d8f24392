/*
 * Models one order pickup slot as read from JSON: slot and transaction identifiers, the slot's
 * date, times and time zone, and availability and early-delivery flags. Every property has a
 * default, so a payload that lacks any key still builds an instance. Date and time properties
 * carry a DateTimeJsonFormat pattern, which picks the Moshi adapter that parses them.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * generateAdapter = true ties this class to PickUpSlotInfoJsonAdapter. That adapter looks up the
 * defaults constructor by parameter types in declaration order, so any change to the parameter
 * list must be matched there.
 */
@JsonClass(generateAdapter = true)
data class PickUpSlotInfo(
    @Json(name = "pickUpSlotId")
    val pickUpSlotId:String ="",

    @DateTimeJsonFormat(format = "h:mm a")
    @Json(name = "pickUpEndTime")
    val pickUpEndTime: LocalTime? = null,

    @Json(name = "activePickupSlotId")
    val activePickupSlotId:String? = null,

    @DateTimeJsonFormat(format = "h:mm a")
    @Json(name = "pickUpSlotTimeString")
    val pickUpSlotTimeString: LocalTime?=null,

    @DateTimeJsonFormat(format = "MM/dd/yyyy")
    @Json(name = "pickUpDate")
    val pickUpDate: LocalDate? =null,

    @Json(name = "pickUpSlotTimeZone")
    val pickUpSlotTimeZone:ZoneId?=null,

    @Json(name = "pickUpSlotIsAvailable")
    val pickUpSlotIsAvailable:Boolean=false,

    @Json(name = "activeSlotTransactionId")
    val activeSlotTransactionId:String?=null,

    @DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ssZ")
    @Json(name = "pickUpSlotTime")
    val pickUpSlotTime: LocalTime?=null,

    @Json(name = "pickUpSlotDay")
    val pickUpSlotDay:String="",

    @Json(name = "scheduleTypeId")
    val scheduleTypeId:String?=null,

    @DateTimeJsonFormat(format = "MM/dd/yyyy")
    @Json(name = "pickUpSlotDateString")
    val pickUpSlotDateString: LocalDate? = null,

    @Json(name = "earlyDelivery")
    val earlyDelivery: Boolean = false
)
