/*
 * Converts AddOrUpdateAccountAddressRequest to and from JSON with Moshi. fromJson reads each known
 * key into a local, rejects nulls in required string fields, and records in a bitmask which
 * defaulted parameters actually appeared. It then calls either the plain constructor or a
 * reflectively found defaults constructor. That constructor is looked up once and cached in a
 * volatile field shared by all calls. toJson writes all nine keys in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class AddOrUpdateAccountAddressRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddOrUpdateAccountAddressRequest>() {
  /**
   * The position of each name here is the index matched in fromJson's when, so reordering these
   * strings remaps every field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "contactFirstName",
      "contactLastName",
      "streetAddressLine1",
      "streetAddressLine2",
      "city",
      "state",
      "zip",
      "isPrimary"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used for required fields; a null it returns is turned into an error by the elvis throws in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "streetAddressLine1")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrimary")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; if two threads race,
   * the lookup only repeats.
   */
  @Volatile
  private var constructorRef: Constructor<AddOrUpdateAccountAddressRequest>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AddOrUpdateAccountAddressRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddOrUpdateAccountAddressRequest {
    var name: String? = null
    var contactFirstName: String? = null
    var contactLastName: String? = null
    var streetAddressLine1: String? = null
    var streetAddressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    // false is only a placeholder: if the key is absent its mask bit stays set, so the class's own
    // default is used instead.
    var isPrimary: Boolean = false

    // A cleared bit marks a defaulted parameter that was read from the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 8 follow the order of names in options; -1 covers any other key, whose value
      // is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> contactFirstName = nullableStringAdapter.fromJson(reader)
        2 -> contactLastName = nullableStringAdapter.fromJson(reader)
        // A required key that is present but null fails here with unexpectedNull, while a key that
        // is absent fails only after the loop, with missingProperty.
        3 -> streetAddressLine1 = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("streetAddressLine1", "streetAddressLine1", reader)
        4 -> {
          streetAddressLine2 = nullableStringAdapter.fromJson(reader)
          // Clears bit 4 (0x10), the fifth constructor parameter.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> city = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("city", "city", reader)
        6 -> state = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("state", "state", reader)
        7 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        8 -> {
          isPrimary = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isPrimary", "isPrimary", reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: when both streetAddressLine2 and isPrimary are read, -1 and 0xffffffef and
    // 0xfffffeff gives 0xfffffeef, so the plain constructor is used. If isPrimary is missing, the
    // mask stays 0xffffffef and the else branch runs.
    return if (mask == 0xfffffeef.toInt()) {
      AddOrUpdateAccountAddressRequest(
          name = name,
          contactFirstName = contactFirstName,
          contactLastName = contactLastName,
          streetAddressLine1 = streetAddressLine1 ?: throw Util.missingProperty("streetAddressLine1",
              "streetAddressLine1", reader),
          streetAddressLine2 = streetAddressLine2,
          city = city ?: throw Util.missingProperty("city", "city", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
          isPrimary = isPrimary
      )
    } else {
      // The signature is the nine fields followed by an Int mask and the marker type, matching
      // Kotlin's synthetic constructor for default arguments.
      val localConstructor = constructorRef ?:
          AddOrUpdateAccountAddressRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set mask bits tell that constructor which parameters to replace with their defaults; the
      // marker argument is passed as null.
      localConstructor.newInstance(
          name,
          contactFirstName,
          contactLastName,
          streetAddressLine1 ?: throw Util.missingProperty("streetAddressLine1", "streetAddressLine1",
              reader),
          streetAddressLine2,
          city ?: throw Util.missingProperty("city", "city", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          zip ?: throw Util.missingProperty("zip", "zip", reader),
          isPrimary,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddOrUpdateAccountAddressRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written in options order, including the nullable ones.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("contactFirstName")
    nullableStringAdapter.toJson(writer, value.contactFirstName)
    writer.name("contactLastName")
    nullableStringAdapter.toJson(writer, value.contactLastName)
    writer.name("streetAddressLine1")
    stringAdapter.toJson(writer, value.streetAddressLine1)
    writer.name("streetAddressLine2")
    nullableStringAdapter.toJson(writer, value.streetAddressLine2)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("zip")
    stringAdapter.toJson(writer, value.zip)
    writer.name("isPrimary")
    booleanAdapter.toJson(writer, value.isPrimary)
    writer.endObject()
  }
}
