/*
 * Keeps only Moshi JsonDataException failures from schedule responses and returns null for any
 * other throwable.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

import com.squareup.moshi.JsonDataException

internal object ScheduleErrorMapper : (Throwable) -> Throwable? {
    override fun invoke(throwable: Throwable): Throwable? = when (throwable) {
        is JsonDataException -> throwable
        else -> null
    }
}
