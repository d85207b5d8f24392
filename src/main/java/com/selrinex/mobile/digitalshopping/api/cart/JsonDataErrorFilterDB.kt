/*
 * Keeps a throwable only if it is a Moshi JsonDataException; any other error, or null, yields
 * null.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.squareup.moshi.JsonDataException

private object JsonDataErrorFilterDB : (@JvmSuppressWildcards Throwable?) -> Throwable? {
    override fun invoke(e: Throwable?): Throwable? {
        return e?.takeIf { e is JsonDataException }
    }
}
