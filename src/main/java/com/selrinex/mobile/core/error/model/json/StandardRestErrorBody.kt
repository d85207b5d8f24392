/*
 * Holds the fields of an API error body, read by a Moshi-generated adapter, and shares one Moshi
 * instance built on first use.
 */
package com.selrinex.mobile.core.error.model.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * [JsonClass] represents a JSON object parsed from HTTP response bodies
 * whenever the API returns an error.
 *
 * @property[status] as an optional HTTP status code.
 */
@JsonClass(generateAdapter = true)
internal data class StandardRestErrorBody(
    @Json(name = "type") val type: String,

    @Json(name = "title") val title: String,

    @Json(name = "detail") val detail: String,

    @Json(name = "status") val status: Int? = null,

    @Json(name = "traceId") val traceId: String? = null,

    @Json(name = "referenceCode") val referenceCode: String? = null,

    val source: String? = null
) {

    companion object {
        /**
         * Kotlin's default synchronized lazy builds the instance once, even when first read from
         * several threads at the same time.
         */
        private val moshiLazy = lazy { createMoshi() }

        internal val moshi: Moshi
            get() = moshiLazy.value

        /**
         * No custom adapters are added, so this instance knows only Moshi's built-in adapters and
         * the ones generated from JsonClass.
         */
        private fun createMoshi(): Moshi {
            return Moshi
                .Builder()
                .build()
        }
    }
}
