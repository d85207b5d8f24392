/*
 * Reads and writes PickUpSlotInfo as a JSON object with nine fixed keys, using Moshi adapters for
 * the string, boolean and date/time values. fromJson matches each key against options by index,
 * decodes it with the matching child adapter and clears one bit of mask0 for each key seen,
 * skipping any key it does not know. When every key was seen it calls the primary constructor
 * directly; otherwise it passes the values and the mask to a constructor found by reflection and
 * cached in constructorRef. toJson writes all nine keys in the same order whatever their values.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

class PickUpSlotInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickUpSlotInfo>() {
    /**
     * The order here fixes the index selectName returns in fromJson, from 0 for activePickupSlotId
     * to 8 for scheduleTypeId, so reordering also means changing the when branches and their mask
     * bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("activePickupSlotId", "activeSlotTransactionId", "pickUpSlotDay", "pickUpSlotIsAvailable", "pickUpSlotTime", "pickUpSlotTimeString", "pickupDate", "pickupSlotId", "scheduleTypeId")

    /**
     * One String adapter is shared by all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activePickupSlotId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "pickUpSlotIsAvailable")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "pickUpSlotTime")

    /**
     * The qualifier sits on this field so getFieldJsonQualifierAnnotations can read it back by the
     * field's name and ask Moshi for a LocalTime adapter tied to the "h:mm a" pattern; renaming
     * the field without changing the string breaks that lookup.
     */
    @field:DateTimeJsonFormat(format = "h:mm a")
    private val nullableLocalTimeAtDateTimeJsonFormatAdapter: JsonAdapter<LocalTime?> = moshi.adapter(LocalTime::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "nullableLocalTimeAtDateTimeJsonFormatAdapter"), "pickUpSlotTimeString")

    /**
     * Same field-name lookup as above, carrying the "MM/dd/yyyy" pattern for pickupDate.
     */
    @field:DateTimeJsonFormat(format = "MM/dd/yyyy")
    private val nullableLocalDateAtDateTimeJsonFormatAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "nullableLocalDateAtDateTimeJsonFormatAdapter"), "pickupDate")

    @Volatile
    private var constructorRef: Constructor<PickUpSlotInfo>? = null

    override fun fromJson(reader: JsonReader): PickUpSlotInfo {
        reader.beginObject()
        var activePickupSlotId: String? = null
        var activeSlotTransactionId: String? = null
        var pickUpSlotDay: String? = null
        // Starts as false rather than null because the reflective constructor takes a primitive
        // boolean, so an absent key still passes a usable value.
        var pickUpSlotIsAvailable: Boolean? = false
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var pickUpSlotTime: OffsetDateTime? = null
        var pickUpSlotTimeString: LocalTime? = null
        var pickupDate: LocalDate? = null
        var pickupSlotId: String? = null
        var scheduleTypeId: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null property throws, naming both the property and
                    // the JSON key, instead of storing null.
                    activePickupSlotId = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("activePickupSlotId", "activePickupSlotId", reader)
                    // -2 clears bit 0; each later branch clears its own bit from 1 to 8 with -3,
                    // -5, -9 and so on up to -257.
                    mask0 = mask0 and -2
                }
                1 -> {
                    activeSlotTransactionId = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("activeSlotTransactionId",
                        "activeSlotTransactionId", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    pickUpSlotDay = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pickUpSlotDay", "pickUpSlotDay", reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    pickUpSlotIsAvailable = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pickUpSlotIsAvailable",
                        "pickUpSlotIsAvailable", reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    // The three date/time properties accept JSON null, so no unexpectedNull check
                    // follows them.
                    pickUpSlotTime = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    pickUpSlotTimeString =
                        this.nullableLocalTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    pickupDate = this.nullableLocalDateAtDateTimeJsonFormatAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    pickupSlotId = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pickupSlotId", "pickupSlotId", reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    scheduleTypeId = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("scheduleTypeId", "scheduleTypeId", reader)
                    mask0 = mask0 and -257
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing all nine low bits gives -512; a missing key leaves its bit
        // set, e.g. without pickupDate bit 6 stays and mask0 is -448, which falls through to the
        // constructor below.
        if (mask0 == -512) {
            return PickUpSlotInfo(
                activePickupSlotId = activePickupSlotId as String,
                activeSlotTransactionId = activeSlotTransactionId as String,
                pickUpSlotDay = pickUpSlotDay as String,
                pickUpSlotIsAvailable = pickUpSlotIsAvailable!!,
                pickUpSlotTime = pickUpSlotTime,
                pickUpSlotTimeString = pickUpSlotTimeString,
                pickupDate = pickupDate,
                pickupSlotId = pickupSlotId as String,
                scheduleTypeId = scheduleTypeId as String
            )
        }
        // Missing properties fall back to their defaults through the synthetic default-arguments constructor
        val localConstructor: Constructor<PickUpSlotInfo> = this.constructorRef ?:
                PickUpSlotInfo::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, Boolean::class.javaPrimitiveType, OffsetDateTime::class.java, LocalTime::class.java, LocalDate::class.java, java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the constructor which arguments to replace with their defaults, and the
        // trailing null fills its marker parameter.
        return localConstructor.newInstance(activePickupSlotId, activeSlotTransactionId, pickUpSlotDay, pickUpSlotIsAvailable, pickUpSlotTime, pickUpSlotTimeString, pickupDate, pickupSlotId, scheduleTypeId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PickUpSlotInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, nullable ones included, in the same order that options lists them.
        writer.name("activePickupSlotId")
        this.stringAdapter.toJson(writer, value.activePickupSlotId)
        writer.name("activeSlotTransactionId")
        this.stringAdapter.toJson(writer, value.activeSlotTransactionId)
        writer.name("pickUpSlotDay")
        this.stringAdapter.toJson(writer, value.pickUpSlotDay)
        writer.name("pickUpSlotIsAvailable")
        this.booleanAdapter.toJson(writer, value.pickUpSlotIsAvailable)
        writer.name("pickUpSlotTime")
        this@PickUpSlotInfoJsonAdapter.nullableOffsetDateTimeAdapter.toJson(writer,
            value.pickUpSlotTime)
        writer.name("pickUpSlotTimeString")
        this@PickUpSlotInfoJsonAdapter.nullableLocalTimeAtDateTimeJsonFormatAdapter.toJson(writer,
            value.pickUpSlotTimeString)
        writer.name("pickupDate")
        this@PickUpSlotInfoJsonAdapter.nullableLocalDateAtDateTimeJsonFormatAdapter.toJson(writer,
            value.pickupDate)
        writer.name("pickupSlotId")
        this.stringAdapter.toJson(writer, value.pickupSlotId)
        writer.name("scheduleTypeId")
        this.stringAdapter.toJson(writer, value.scheduleTypeId)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of the result: 21 characters of prefix, 14 of class name and 1
        // for the closing parenthesis.
        val sb = java.lang.StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("PickUpSlotInfo").append(')')
        val string = sb.toString()
        return string
    }
}
