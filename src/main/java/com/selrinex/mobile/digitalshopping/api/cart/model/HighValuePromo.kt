/*
 * Holds one promotion offer read from cart JSON. Every field is nullable, so any key may be
 * missing or null, and expirationDate is parsed with the text date pattern given in its
 * annotation.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class HighValuePromo(

	@Json(name = "advText")
	val advText: String?,

	@DateTimeJsonFormat(format = "EEE MMM dd HH:mm:ss zzz yyyy")
	@Json(name = "expirationDate")
	val expirationDate: ZonedDateTime?,

	@Json(name = "promoDesc")
	val promoDesc: String?,

	@Json(name = "promoNum")
	val promoNum: String?,

	@Json(name = "promptResponse")
	val promptResponse: String?
)
