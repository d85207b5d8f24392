/*
 * Plain Exception subclass taking a message and an optional cause that defaults to null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

class TimeSlotNotFoundException(message: String, cause: Throwable? = null) : Exception(message, cause)
