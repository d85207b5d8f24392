/*
 * Moshi JSON adapter that turns a JSON object into a ReservationSlot and writes one back out with
 * the same thirteen keys. fromJson matches each key to a slot in the options table, reads the
 * value with a shared per-type adapter and, for the five parameters that have defaults, clears a
 * bit in a mask. If all five keys were present it calls the primary constructor directly.
 * Otherwise it calls Kotlin's synthetic default-argument constructor through reflection, caches
 * that constructor, and passes it the mask. toJson always writes every key in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class ReservationSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationSlot>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on it, so reordering this list changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "activeSlotId",
        "startTime",
        "endTime",
        "slotTimeZone",
        "maxActiveSlotsCount",
        "activeSlotsCount",
        "isAvailable",
        "reservationSlotTransactionId",
        "activeSlotTransactionId",
        "mustOrderBy",
        "mustHoldBy",
        "isHoldable"
    )

    /**
     * One adapter serves every property of its type (id and both transaction ids here); the string
     * argument names only the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Used for the properties that may hold null, so a JSON null is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "activeSlotId"
    )

    private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter(
        LocalTime::class.java,
        emptySet(),
        "startTime"
    )

    private val zoneIdAdapter: JsonAdapter<ZoneId> = moshi.adapter(
        ZoneId::class.java,
        emptySet(),
        "slotTimeZone"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "maxActiveSlotsCount"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isAvailable"
    )

    @Volatile
    private var constructorRef: Constructor<ReservationSlot>? = null

    /**
     * The capacity 37 is exactly the length of "GeneratedJsonAdapter(ReservationSlot)": 21 + 15 +
     * 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReservationSlot").append(')')
    }

    /**
     * Required properties are checked only after the whole object is read, so a missing one throws
     * missingProperty and an explicit null throws unexpectedNull when it is read. Unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): ReservationSlot {
        var id: String? = null
        var activeSlotId: String? = null
        var startTime: LocalTime? = null
        var endTime: LocalTime? = null
        var slotTimeZone: ZoneId? = null
        var maxActiveSlotsCount: Int? = null
        var activeSlotsCount: Int? = null
        var isAvailable: Boolean? = null
        var reservationSlotTransactionId: String? = null
        var activeSlotTransactionId: String? = null
        var mustOrderBy: String? = null
        var mustHoldBy: String? = null
        // Starts as false rather than null so a non-null Boolean is always passed on. When the key
        // is absent, its mask bit stays set and the constructor's own default replaces this value.
        var isHoldable: Boolean? = false
        // All bits start set; a cleared bit means "caller supplied this parameter". Only bits 0,
        // 1, 10, 11 and 12, for the parameters with defaults, are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    // id can only reach here as a non-null string, because a JSON null throws
                    // above before the bit is cleared.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so null is kept rather than
                    // replaced by the default.
                    activeSlotId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                // Required properties never touch the mask; their presence is enforced by the
                // missingProperty checks after endObject.
                2 -> startTime = localTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "startTime",
                    "startTime",
                    reader
                )
                3 -> endTime = localTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "endTime",
                    "endTime",
                    reader
                )
                4 -> slotTimeZone = zoneIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "slotTimeZone",
                    "slotTimeZone",
                    reader
                )
                5 -> maxActiveSlotsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "maxActiveSlotsCount",
                    "maxActiveSlotsCount",
                    reader
                )
                6 -> {
                    activeSlotsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "activeSlotsCount",
                        "activeSlotsCount",
                        reader
                    )
                }
                7 -> {
                    isAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isAvailable",
                        "isAvailable",
                        reader
                    )
                }
                8 -> {
                    // The transaction ids use the non-null adapter, so a JSON null here fails
                    // immediately even though the value is a String.
                    reservationSlotTransactionId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "reservationSlotTransactionId",
                            "reservationSlotTransactionId",
                            reader
                        )
                }
                9 -> {
                    activeSlotTransactionId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "activeSlotTransactionId",
                            "activeSlotTransactionId",
                            reader
                        )
                }
                10 -> {
                    mustOrderBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    mustHoldBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    isHoldable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isHoldable",
                        "isHoldable",
                        reader
                    )
                    mask = mask and 0x00001000.inv()
                }
                -1 -> {
                    // selectName returned -1 for a key outside options, so both the name and its
                    // whole value are consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask == 0xffffe3fc.toInt()) {
            // The casts hold on this path because the mask shows id and isHoldable were both read
            // and neither reader accepts null.
            return ReservationSlot(
                id = id as ResourceId,
                activeSlotId = activeSlotId,
                startTime = startTime ?: throw missingProperty("startTime", "startTime", reader),
                endTime = endTime ?: throw missingProperty("endTime", "endTime", reader),
                slotTimeZone = slotTimeZone
                    ?: throw missingProperty("slotTimeZone", "slotTimeZone", reader),
                maxActiveSlotsCount = maxActiveSlotsCount
                    ?: throw missingProperty(
                        "maxActiveSlotsCount",
                        "maxActiveSlotsCount",
                        reader
                    ),
                activeSlotsCount = activeSlotsCount
                    ?: throw missingProperty("activeSlotsCount", "activeSlotsCount", reader),
                isAvailable = isAvailable
                    ?: throw missingProperty("isAvailable", "isAvailable", reader),
                reservationSlotTransactionId = reservationSlotTransactionId
                    ?: throw missingProperty(
                        "reservationSlotTransactionId",
                        "reservationSlotTransactionId",
                        reader
                    ),
                activeSlotTransactionId = activeSlotTransactionId
                    ?: throw missingProperty(
                        "activeSlotTransactionId",
                        "activeSlotTransactionId",
                        reader
                    ),
                mustOrderBy = mustOrderBy,
                mustHoldBy = mustHoldBy,
                isHoldable = isHoldable as Boolean
            )
        }
        // The parameter list mirrors the primary constructor and adds the Int bitmask and the
        // marker that Kotlin's synthetic default constructor takes. It must change whenever
        // ReservationSlot's constructor changes, or the lookup throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ReservationSlot> = constructorRef ?: ReservationSlot::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            LocalTime::class.java,
            LocalTime::class.java,
            ZoneId::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Absent defaulted values go in as null or false placeholders. The set bits in mask tell
        // the synthetic constructor to substitute each declared default, and the marker argument
        // is always null.
        val localResult = localConstructor.newInstance(
            id,
            activeSlotId,
            startTime ?: throw missingProperty("startTime", "startTime", reader),
            endTime ?: throw missingProperty("endTime", "endTime", reader),
            slotTimeZone ?: throw missingProperty("slotTimeZone", "slotTimeZone", reader),
            maxActiveSlotsCount ?: throw missingProperty(
                "maxActiveSlotsCount",
                "maxActiveSlotsCount",
                reader
            ),
            activeSlotsCount ?: throw missingProperty(
                "activeSlotsCount",
                "activeSlotsCount",
                reader
            ),
            isAvailable ?: throw missingProperty("isAvailable", "isAvailable", reader),
            reservationSlotTransactionId ?: throw missingProperty(
                "reservationSlotTransactionId",
                "reservationSlotTransactionId",
                reader
            ),
            activeSlotTransactionId ?: throw missingProperty(
                "activeSlotTransactionId",
                "activeSlotTransactionId",
                reader
            ),
            mustOrderBy,
            mustHoldBy,
            isHoldable,
            /* mask = */ mask,
            /* DefaultConstructorMarker = */ null
        )
        return localResult
    }

    /**
     * Rejects a null value instead of writing JSON null; nullSafe() must wrap this adapter for
     * nullable uses.
     */
    override fun toJson(writer: JsonWriter, value: ReservationSlot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen properties are written in options order. Nullable ones go through
        // nullableStringAdapter, so a later fromJson of this output takes the primary-constructor
        // path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("activeSlotId")
        nullableStringAdapter.toJson(writer, value.activeSlotId)
        writer.name("startTime")
        localTimeAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        localTimeAdapter.toJson(writer, value.endTime)
        writer.name("slotTimeZone")
        zoneIdAdapter.toJson(writer, value.slotTimeZone)
        writer.name("maxActiveSlotsCount")
        intAdapter.toJson(writer, value.maxActiveSlotsCount)
        writer.name("activeSlotsCount")
        intAdapter.toJson(writer, value.activeSlotsCount)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.name("reservationSlotTransactionId")
        stringAdapter.toJson(writer, value.reservationSlotTransactionId)
        writer.name("activeSlotTransactionId")
        stringAdapter.toJson(writer, value.activeSlotTransactionId)
        writer.name("mustOrderBy")
        nullableStringAdapter.toJson(writer, value.mustOrderBy)
        writer.name("mustHoldBy")
        nullableStringAdapter.toJson(writer, value.mustHoldBy)
        writer.name("isHoldable")
        booleanAdapter.toJson(writer, value.isHoldable)
        writer.endObject()
    }
}
