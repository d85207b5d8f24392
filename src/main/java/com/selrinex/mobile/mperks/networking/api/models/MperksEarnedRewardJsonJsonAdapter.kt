/*
 * Converts MperksEarnedRewardJson to and from a JSON object with ten keys. A Moshi Long adapter
 * handles the two offer ids and a nullable String adapter handles the other eight fields. fromJson
 * fills local variables as it walks the keys and records the keys it saw in a bit mask. It then
 * builds the object directly, or through a reflected constructor cached in constructorRef when
 * keys were absent. toJson writes every key in a fixed order.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class MperksEarnedRewardJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MperksEarnedRewardJson>() {
    @Volatile
    private var constructorRef: Constructor<MperksEarnedRewardJson>? = null

    /**
     * The branches 0 to 9 in fromJson line up with these names in order, so reordering names
     * without renumbering branches would store values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("logixOfferId", "selrinexOfferId",
        "imageUrl", "title", "description", "termsAndConditions", "transactionDate", "earnDate",
        "redeemDate", "rewardProgram")

    /**
     * Serves both offer ids; fromJson throws whenever it yields null, so neither id can end up
     * null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "logixOfferId")

    /**
     * Serves all eight text fields; its nullable type lets null results be stored as they are.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): MperksEarnedRewardJson {
        // Ids start at 0L only so the casts below succeed; when a key is absent its 0L is passed
        // to the reflected constructor, which uses the declared default instead because that mask
        // bit is still set.
        var logixOfferId: Long? = 0L
        var selrinexOfferId: Long? = 0L
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var termsAndConditions: String? = null
        var transactionDate: String? = null
        var earnDate: String? = null
        var redeemDate: String? = null
        var rewardProgram: String? = null
        // One bit per property; a cleared bit marks a property that was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options lands here, and its value is skipped so the loop can
                    // read the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null id throws rather than being stored, so an explicit null is an error
                    // while an absent key keeps the default.
                    logixOfferId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logixOfferId", "logixOfferId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    selrinexOfferId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selrinexOfferId", "selrinexOfferId", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    termsAndConditions = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    transactionDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    earnDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    redeemDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    rewardProgram = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used.
        if (mask0 == 0x3ff.inv()) {
            // With all ten keys read, mask0 is -1 with bits 0x1 to 0x200 cleared, which is
            // 0x3ff.inv() (-1024), so both id casts apply to values that were actually read.
            return MperksEarnedRewardJson(
                logixOfferId = logixOfferId as Long,
                selrinexOfferId = selrinexOfferId as Long,
                imageUrl = imageUrl,
                title = title,
                description = description,
                termsAndConditions = termsAndConditions,
                transactionDate = transactionDate,
                earnDate = earnDate,
                redeemedDate = redeemDate,
                rewardProgram = rewardProgram,
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<MperksEarnedRewardJson> = this.constructorRef
            ?: MperksEarnedRewardJson::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 is the default mask: for JSON with only logixOfferId and title it is 0x9.inv(), so
        // the other eight parameters take their declared defaults. The final null fills the
        // trailing Util.DEFAULT_CONSTRUCTOR_MARKER parameter. The type list above must match the primary constructor in
        // order, followed by Int and Util.DEFAULT_CONSTRUCTOR_MARKER.
        return localConstructor.newInstance(
            logixOfferId,
            selrinexOfferId,
            imageUrl,
            title,
            description,
            termsAndConditions,
            transactionDate,
            earnDate,
            redeemDate,
            rewardProgram,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MperksEarnedRewardJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written before its value is passed to the adapter, so all ten keys appear on
        // every call, null fields included.
        writer.name("logixOfferId")
        longAdapter.toJson(writer, value.logixOfferId)
        writer.name("selrinexOfferId")
        longAdapter.toJson(writer, value.selrinexOfferId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("termsAndConditions")
        stringAdapter.toJson(writer, value.termsAndConditions)
        writer.name("transactionDate")
        stringAdapter.toJson(writer, value.transactionDate)
        writer.name("earnDate")
        stringAdapter.toJson(writer, value.earnDate)
        writer.name("redeemDate")
        stringAdapter.toJson(writer, value.redeemedDate)
        writer.name("rewardProgram")
        stringAdapter.toJson(writer, value.rewardProgram)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MperksEarnedRewardJson)"
}
