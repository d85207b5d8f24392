/*
 * Keeps only Moshi JsonDataException failures when building cacheable slot sets and returns null
 * for anything else.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

import com.squareup.moshi.JsonDataException

internal object SnapshotErrorMapper : (Throwable) -> Throwable? {
    override fun invoke(input: Throwable): Throwable? = when (input) {
        is JsonDataException -> input
        else -> null
    }
}
