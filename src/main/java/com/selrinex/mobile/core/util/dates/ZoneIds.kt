/*
 * threetenbp ZoneId counterparts of the US Eastern and Central zones.
 */
package com.selrinex.mobile.core.util.dates

import org.threeten.bp.ZoneId

object ZoneIds {

    @JvmField
    val EASTERN: ZoneId = ZoneId.of("US/Eastern")

    private val CENTRAL_ZONE_ID: ZoneId = ZoneId.of("US/Central")
}
