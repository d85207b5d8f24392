package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubstitutePreference(
    @Json(name = "code") val code: String = "",
    @Json(name = "selrinexCode") val selrinexCode: String,
    @Json(name = "name") val name: String? = null
) {
    /** The text a choice shows and is handed on by: its name, else its code. */
    fun title(): String = name ?: code

    fun id(): String = code

    companion object {
        /** The preferences offered come with the cart's order options; the tree names none of its own. */
        fun all(): List<SubstitutePreference> = emptyList()

        /** The preference whose code the account's settings store. */
        fun fromValue(code: String): SubstitutePreference = SubstitutePreference(code, code)

        /** The preference a form was handed by its title (a preference without a name is titled by its code). */
        fun fromTitle(title: String): SubstitutePreference = fromValue(title)
    }
}
