/*
 * Turns JSON objects into DepartmentJson instances and back, reaching nested subcategories through
 * a list adapter taken from the same Moshi instance. fromJson matches keys against a fixed options
 * table and holds each value in a local. An int mask records which parameters with defaults
 * appeared in the JSON. If all of them appeared, it calls the primary constructor; otherwise it
 * looks up Kotlin's default-argument constructor once, caches it in constructorRef and passes it
 * the mask. toJson writes all six keys in declaration order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepartmentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepartmentJson>() {

    @Volatile
    private var constructorRef: Constructor<DepartmentJson>? = null

    /**
     * selectName returns a name's index in this table, and the when branches in fromJson depend on
     * that order, so reordering the names would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "id",
            "name",
            "url",
            "hide",
            "subcategories"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hide")

    private val listOfDepartmentJsonAdapter: JsonAdapter<List<DepartmentJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DepartmentJson::class.java),
            emptySet(),
            "subcategories"
        )

    override fun fromJson(reader: JsonReader): DepartmentJson {
        reader.beginObject()

        // Bits cleared here mark parameters with defaults that were present in the JSON
        var mask = -1
        var type: String? = null
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var hide = false
        var subcategories: List<DepartmentJson>? = null

        // A repeated key overwrites the earlier value, and clearing a bit twice changes nothing.
        // Each bit matches a parameter's position: type is parameter 0 (0x1), hide is 4 (0x10) and
        // subcategories is 5 (0x20).
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                // An explicit JSON null for a required string fails here; a missing key is caught
                // only after the loop, by missingProperty.
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> {
                    hide = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hide", "hide", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    subcategories = listOfDepartmentJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcategories", "subcategories", reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All defaulted parameters were read, so the primary constructor can be used directly
        if (mask == -50) {
            // -50 is -1 with 0x1, 0x10 and 0x20 cleared, that is -1 - 1 - 16 - 32. The cast holds
            // because bit 0x20 is cleared only after subcategories has been set to a non-null
            // list.
            return DepartmentJson(
                type = type,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                hide = hide,
                subcategories = subcategories as List<DepartmentJson>
            )
        }

        // Reflection runs only while constructorRef is empty; the volatile field makes a stored
        // constructor visible to other threads.
        val localConstructor = this.constructorRef ?: DepartmentJson::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Each set mask bit makes this constructor use that parameter's default, so a missing hide
        // gives false and missing subcategories an empty list, whatever the locals hold; the final
        // null fills the marker parameter.
        return localConstructor.newInstance(
            type,
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            hide,
            subcategories,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DepartmentJson?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("hide")
        booleanAdapter.toJson(writer, value.hide)

        writer.name("subcategories")
        listOfDepartmentJsonAdapter.toJson(writer, value.subcategories)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DepartmentJson)"
}
