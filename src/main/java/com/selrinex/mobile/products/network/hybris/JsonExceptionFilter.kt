package com.selrinex.mobile.products.network.hybris

import com.squareup.moshi.JsonDataException

/**
 * Passes a [JsonDataException] through; any other throwable maps to null.
 */
internal object JsonExceptionFilter : (Throwable) -> Throwable? {
    /**
     * Used with omitIf so that only JSON parse failures are singled out; every other error yields
     * null.
     */
    override fun invoke(e: Throwable): Throwable? = e.takeIf { it is JsonDataException }
}
