/*
 * Maps PostalAddress to and from a JSON object whose seven keys use the capitalized spelling from
 * the data class annotations. fromJson collects each recognized value into a local, ignores
 * unrecognized keys and passes all seven locals to the constructor. toJson writes the seven keys
 * in the order of options. Every value goes through the single nullable String adapter built from
 * the supplied Moshi.
 */
package responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostalAddressJsonAdapter(moshi: Moshi) : JsonAdapter<PostalAddress>() {
    /**
     * Matching uses the exact spelling, so a lower-case key such as "city" counts as unknown and
     * is skipped. Positions 0 to 6 pair with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("StreetAddress1", "StreetAddress2", "City", "MainDivision",
            "SubDivision", "PostalCode", "Country")

    /**
     * The label passed here names only the first property, yet the same adapter serves all seven
     * values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "streetAddress1"
    )

    override fun fromJson(reader: JsonReader): PostalAddress {
        var streetAddress1: String? = null
        var streetAddress2: String? = null
        var city: String? = null
        var mainDivision: String? = null
        var subDivision: String? = null
        var postalCode: String? = null
        var country: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"City":"A","Zip":"1"}, "City" gives index 2 and sets city, while "Zip" gives -1
            // and is skipped with its value. The other six properties stay null.
            when (reader.selectName(options)) {
                0 -> streetAddress1 = nullableStringAdapter.fromJson(reader)
                1 -> streetAddress2 = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> mainDivision = nullableStringAdapter.fromJson(reader)
                4 -> subDivision = nullableStringAdapter.fromJson(reader)
                5 -> postalCode = nullableStringAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostalAddress(
                streetAddress1 = streetAddress1,
                streetAddress2 = streetAddress2,
                city = city,
                mainDivision = mainDivision,
                subDivision = subDivision,
                postalCode = postalCode,
                country = country
        )
    }

    override fun toJson(writer: JsonWriter, value: PostalAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StreetAddress1")
        nullableStringAdapter.toJson(writer, value.streetAddress1)
        writer.name("StreetAddress2")
        nullableStringAdapter.toJson(writer, value.streetAddress2)
        writer.name("City")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("MainDivision")
        nullableStringAdapter.toJson(writer, value.mainDivision)
        writer.name("SubDivision")
        nullableStringAdapter.toJson(writer, value.subDivision)
        writer.name("PostalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("Country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    /**
     * The capacity of 35 is 21 for "GeneratedJsonAdapter(", 13 for "PostalAddress" and 1 for ')'.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PostalAddress").append(')')
    }
}
