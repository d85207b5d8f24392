/*
 * Converts between the token JSON object, which uses snake_case keys, and TokenResponse. Reading
 * walks the object key by key, matches each name against options by position and keeps the value
 * in a local variable. Once the object closes, all four fields must have been seen. Writing emits
 * all four keys in a fixed order, and one String adapter serves the three string fields.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
    /**
     * The position of each key here is the index that selectName returns, so this list must stay
     * in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token", "refresh_token", "token_type", "expires_in"
    )

    /**
     * Shared by all three string fields of TokenResponse.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expiresIn")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }

    /**
     * A key that is present with a JSON null value fails at once as an unexpected null. A key that
     * never appears fails only after endObject, as a missing property. Both errors name the Kotlin
     * property and the JSON key. If a key repeats, the last value wins, so two access_token
     * entries leave the second one.
     */
    override fun fromJson(reader: JsonReader): TokenResponse {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var expiresIn: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    accessToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accessToken", "access_token", reader
                        )
                1 ->
                    refreshToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "refreshToken", "refresh_token", reader
                        )
                2 ->
                    tokenType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tokenType", "token_type", reader
                        )
                3 ->
                    expiresIn =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expiresIn", "expires_in", reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
        )
    }

    /**
     * The output always holds all four keys, in the order access_token, refresh_token, token_type,
     * expires_in.
     */
    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        intAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }
}
