/*
 * Groups a store's fulfillment days under its numeric store id.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel

data class FulfillmentSchedule(
    val storeId: Int,
    val fulfillmentDays: List<FulfillmentDay>
)
