/*
 * java.util time zones shared by the date helpers. EASTERN_TIME_ZONE is their default zone, and
 * EASTERN is the same instance.
 */
package com.selrinex.mobile.core.util.dates

import java.util.TimeZone

object TimeUnits {

    @JvmField
    val EASTERN_TIME_ZONE: TimeZone = TimeZone.getTimeZone("US/Eastern")

    @JvmField
    val EASTERN: TimeZone = EASTERN_TIME_ZONE

    @JvmField
    val UTC: TimeZone = TimeZone.getTimeZone("UTC")

    private val CENTRAL_TIME_ZONE: TimeZone = TimeZone.getTimeZone("US/Central")
}
