/*
 * Reads and writes RewardClubTermsRequest with Moshi under the keys clubId and newTerms. clubId
 * has a default and newTerms does not, so fromJson tracks only clubId in mask0. When clubId was
 * read, it calls the plain constructor. Otherwise the default-arguments constructor, found by
 * reflection and cached in constructorRef, supplies 0. newTerms is required on both paths, and an
 * explicit null for either key is rejected.
 */
package com.selrinex.mobile.mperks.creditcard.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RewardClubTermsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardClubTermsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clubId",
        "newTerms"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clubId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "newTerms")

    @Volatile
    private var constructorRef: Constructor<RewardClubTermsRequest>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RewardClubTermsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RewardClubTermsRequest {
        // Preset to 0, which is the value passed in the constructor's clubId slot when the key is
        // absent; the mask bit then makes the declared default apply instead.
        var clubId: Int? = 0
        var newTerms: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clubId = intAdapter.fromJson(reader)
                    if (clubId == null) {
                        throw Util.unexpectedNull("clubId", "clubId", reader)
                    }
                    // Assigned outright rather than masked because clubId is the only defaulted
                    // parameter; clearing bit 0 marks it as provided.
                    mask0 = 0xfffffffe.toInt()
                }
                1 -> {
                    newTerms = booleanAdapter.fromJson(reader)
                    if (newTerms == null) {
                        throw Util.unexpectedNull("newTerms", "newTerms", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only if clubId was read, and the null check above makes it non-null, so the
        // !! cannot throw.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are non-null
            return RewardClubTermsRequest(
                    clubId = clubId!!,
                    newTerms = newTerms ?: throw Util.missingProperty("newTerms", "newTerms",
                        reader)
            )
        }
        val localConstructor: Constructor<RewardClubTermsRequest> = this.constructorRef ?:
        RewardClubTermsRequest::class.java.getDeclaredConstructor(Int::class.java,
        Boolean::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 is still -1 here, so bit 0 tells the constructor to ignore the passed 0 and use
        // the default, while a missing newTerms still throws.
        return localConstructor.newInstance(
                clubId,
                newTerms ?: throw Util.missingProperty("newTerms", "newTerms", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardClubTermsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clubId")
        intAdapter.toJson(writer, value.clubId)
        writer.name("newTerms")
        booleanAdapter.toJson(writer, value.newTerms)
        writer.endObject()
    }
}
