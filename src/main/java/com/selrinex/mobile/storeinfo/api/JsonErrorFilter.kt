/*
 * Returns the throwable unchanged when it is a JsonDataException, and null otherwise.
 */
package com.selrinex.mobile.storeinfo.api

import com.squareup.moshi.JsonDataException

internal object JsonErrorFilter : (Throwable?) -> Throwable? {
    override fun invoke(e: Throwable?): Throwable? = e as? JsonDataException
}
