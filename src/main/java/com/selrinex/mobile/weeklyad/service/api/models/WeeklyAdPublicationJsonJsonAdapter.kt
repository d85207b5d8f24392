/*
 * Converts between JSON objects and WeeklyAdPublicationJson using Moshi, mapping JSON keys such as
 * noOfPages, vehicleName and PdfURL onto the differently named Kotlin properties. fromJson matches
 * each key to an index in options, stores its value in a local variable, and rejects null or
 * missing required fields. A bit in mask0 records whether thumbnailImageUrl appeared. If it did,
 * the primary constructor is called; otherwise a reflective defaults constructor is used, looked
 * up once and kept in constructorRef. toJson writes all ten keys back in a fixed order.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WeeklyAdPublicationJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeeklyAdPublicationJson>() {
    /**
     * Cached after the first lookup; two threads racing here can each look it up and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyAdPublicationJson>? = null

    /**
     * selectName returns the position of the matched key in this list, so the order must match the
     * indices in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vehicleId",
        "noOfPages",
        "totalPagesHeight",
        "vehicleName",
        "PdfURL",
        "validFrom",
        "validTo",
        "availableFrom",
        "availableTo",
        "thumbnailImageUrl",
    )

    /**
     * One adapter serves every required String field; the last argument only names a property for
     * Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "vehicleId")

    /**
     * Uses the primitive int type and serves both noOfPages and totalPagesHeight.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "numberOfPages")

    /**
     * Used for vehicleName and thumbnailImageUrl, where a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "weeklyAdsName")

    override fun fromJson(reader: JsonReader): WeeklyAdPublicationJson {
        // All bits start set, meaning every defaulted property is absent; only bit 9
        // (thumbnailImageUrl) is ever cleared.
        var mask0 = -1
        // Null here means the key has not been read yet; a duplicate key overwrites the earlier
        // value.
        var vehicleId: String? = null
        var numberOfPages: Int? = null
        var totalPagesHeight: Int? = null
        var weeklyAdsName: String? = null
        var pdfURL: String? = null
        var validFrom: String? = null
        var validTo: String? = null
        var availableFrom: String? = null
        var availableTo: String? = null
        var thumbnailImageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws, naming both the Kotlin
                // property and the JSON key.
                0 -> vehicleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
                1 -> numberOfPages = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numberOfPages", "noOfPages", reader)
                2 -> totalPagesHeight = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPagesHeight", "totalPagesHeight", reader)
                // No mask bit is kept for this field, so an absent vehicleName and a JSON null
                // both end up as null.
                3 -> weeklyAdsName = nullableStringAdapter.fromJson(reader)
                4 -> pdfURL = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pdfURL", "PdfURL", reader)
                5 -> validFrom = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validFrom", "validFrom", reader)
                6 -> validTo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validTo", "validTo", reader)
                7 -> availableFrom = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableFrom", "availableFrom", reader)
                8 -> availableTo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableTo", "availableTo", reader)
                9 -> {
                    // An explicit null still clears the bit, so null is kept instead of the
                    // declared default.
                    thumbnailImageUrl = nullableStringAdapter.fromJson(reader)
                    // thumbnailImageUrl was present, so its default value is not needed
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields never fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Since the other bits never change, this tests only whether thumbnailImageUrl was seen:
        // -1 with bit 9 cleared is -513.
        if (mask0 == (1 shl 9).inv()) {
            // Required fields that never appeared throw missingProperty here, even on the fast
            // path.
            return WeeklyAdPublicationJson(
                vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
                numberOfPages = numberOfPages ?: throw Util.missingProperty("numberOfPages", "noOfPages", reader),
                totalPagesHeight = totalPagesHeight ?: throw Util.missingProperty("totalPagesHeight", "totalPagesHeight", reader),
                weeklyAdsName = weeklyAdsName,
                pdfURL = pdfURL ?: throw Util.missingProperty("pdfURL", "PdfURL", reader),
                validFrom = validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
                validTo = validTo ?: throw Util.missingProperty("validTo", "validTo", reader),
                availableFrom = availableFrom ?: throw Util.missingProperty("availableFrom", "availableFrom", reader),
                availableTo = availableTo ?: throw Util.missingProperty("availableTo", "availableTo", reader),
                thumbnailImageUrl = thumbnailImageUrl,
            )
        }
        // Some defaulted properties were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<WeeklyAdPublicationJson> =
            this.constructorRef ?: WeeklyAdPublicationJson::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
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
        // The synthetic constructor takes the ten values, then mask0 and a marker; bit 9 set makes
        // it replace the null passed for thumbnailImageUrl with the declared default.
        return localConstructor.newInstance(
            vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
            numberOfPages ?: throw Util.missingProperty("numberOfPages", "noOfPages", reader),
            totalPagesHeight ?: throw Util.missingProperty("totalPagesHeight", "totalPagesHeight", reader),
            weeklyAdsName,
            pdfURL ?: throw Util.missingProperty("pdfURL", "PdfURL", reader),
            validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
            validTo ?: throw Util.missingProperty("validTo", "validTo", reader),
            availableFrom ?: throw Util.missingProperty("availableFrom", "availableFrom", reader),
            availableTo ?: throw Util.missingProperty("availableTo", "availableTo", reader),
            thumbnailImageUrl,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeeklyAdPublicationJson?) {
        // Null values are refused; a nullSafe wrapper handles them before this adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written under its JSON name, with the nullable fields going through
        // nullableStringAdapter.
        writer.beginObject()
        writer.name("vehicleId")
        stringAdapter.toJson(writer, value_.vehicleId)
        writer.name("noOfPages")
        intAdapter.toJson(writer, value_.numberOfPages)
        writer.name("totalPagesHeight")
        intAdapter.toJson(writer, value_.totalPagesHeight)
        writer.name("vehicleName")
        nullableStringAdapter.toJson(writer, value_.weeklyAdsName)
        writer.name("PdfURL")
        stringAdapter.toJson(writer, value_.pdfURL)
        writer.name("validFrom")
        stringAdapter.toJson(writer, value_.validFrom)
        writer.name("validTo")
        stringAdapter.toJson(writer, value_.validTo)
        writer.name("availableFrom")
        stringAdapter.toJson(writer, value_.availableFrom)
        writer.name("availableTo")
        stringAdapter.toJson(writer, value_.availableTo)
        writer.name("thumbnailImageUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailImageUrl)
        writer.endObject()
    }

    /**
     * The capacity of 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the type name
     * and 1 for ")".
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("WeeklyAdPublicationJson").append(')')
        }
}
