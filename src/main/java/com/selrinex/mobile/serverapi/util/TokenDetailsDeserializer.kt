package com.selrinex.mobile.serverapi.util

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse
import okio.ByteString.Companion.decodeBase64
import timber.log.Timber
import java.lang.reflect.Type

/**
 * Gson adapter that reads a token string and turns its middle dot-separated segment into
 * TokenDetails.
 */
class TokenDetailsDeserializer : JsonDeserializer<UserTokenResponse.TokenDetails> {
    private val gson = Gson()

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): UserTokenResponse.TokenDetails? {
        Timber.d("Deserializing TokenDetails")
        // Throws if the element is not a JSON primitive, so the token must arrive as a plain
        // string.
        val tokenString = json.asString
        return decodeDetails(tokenString, type)
    }

    /**
     * Decodes a token payload from a base 64 string to Java object. Sets the "tokenString" member with the original
     * string.
     *
     * @param tokenString the tokenized string to decode
     * @param type        the type of object used for deserialization
     * @return the token details of the tokenized string if deserialization succeeds; null otherwise
     */
    @VisibleForTesting
    fun decodeDetails(tokenString: String, type: Type?): UserTokenResponse.TokenDetails? {
        // Stays null when the token does not split into exactly three parts or the payload parses
        // to nothing.
        var tokenDetails: UserTokenResponse.TokenDetails? = null

        // token has a signature and two '.'
        val pieces = tokenString.split(".")
        if (pieces.size == 3) {
            // A payload that is not valid base64 decodes to null and becomes an empty string,
            // which Gson returns as null rather than throwing.
            tokenDetails = gson.fromJson(pieces[1].decodeBase64()?.string(Charsets.UTF_8) ?: "", type)
            // Keeps the full undecoded token alongside the parsed fields so it can be sent back as
            // is.
            tokenDetails?.tokenString = tokenString
        } else {
            Timber.w("token data is invalid. returning null")
        }
        return tokenDetails
    }
}
