/*
 * Reads and writes DepartmentCardInfoJson with Moshi. fromJson matches each key against options by
 * index, reads the value through the shared string adapter and records in a bitmask which
 * properties appeared. When all three appeared it calls the plain constructor; otherwise it uses a
 * default-arguments constructor that is looked up by reflection once and cached. toJson writes the
 * three keys back in a fixed order.
 */
package com.selrinex.mobile.home.service.models.departmentcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DepartmentCardInfoJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepartmentCardInfoJson>() {
    @Volatile
    private var constructorRef: Constructor<DepartmentCardInfoJson>? = null

    /**
     * The order of these keys fixes the indices that selectName returns, so it must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "seeAllTitle",
            "seeAllDeeplink",
        )

    /**
     * This one adapter reads all three nullable strings; the "title" argument does not limit it to
     * that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    override fun fromJson(reader: JsonReader): DepartmentCardInfoJson {
        var title: String? = null
        var seeAllTitle: String? = null
        var seeAllDeeplink: String? = null
        // Every bit starts set, and reading property i clears bit i, so an explicit JSON null
        // still counts as present. If only title and seeAllTitle arrive, mask0 ends at -4 and bit
        // 4 stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    seeAllTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    seeAllDeeplink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Both the name and the whole value of an unknown key are skipped so the loop
                    // can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were read, so the primary constructor suffices
        if (mask0 == -8) {
            return DepartmentCardInfoJson(
                title = title,
                seeAllTitle = seeAllTitle,
                seeAllDeeplink = seeAllDeeplink,
            )
        }
        // Missing properties take their defaults through the synthetic default-arguments constructor
        val localConstructor: Constructor<DepartmentCardInfoJson> = this.constructorRef
            ?: DepartmentCardInfoJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which arguments to replace with their defaults;
        // the trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(title, seeAllTitle, seeAllDeeplink, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DepartmentCardInfoJson?) {
        // A null value is rejected here; wrapping the adapter with nullSafe handles nulls before
        // this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("seeAllTitle")
        nullableStringAdapter.toJson(writer, value.seeAllTitle)
        writer.name("seeAllDeeplink")
        nullableStringAdapter.toJson(writer, value.seeAllDeeplink)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 44) {
            append("GeneratedJsonAdapter(")
            append("DepartmentCardInfoJson")
            append(')')
        }
    }
}
