/*
 * Reads and writes HighValuePromoRequest with Moshi, tracking in a bit mask which of its two
 * defaulted lists the JSON supplied. When both are present it calls the normal constructor.
 * Otherwise it calls, through reflection, the defaults constructor Kotlin generates, which fills
 * an empty list for each bit still set.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HighValuePromoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighValuePromoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applied", "notApplied")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "applied")

  @Volatile
  private var constructorRef: Constructor<HighValuePromoRequest>? = null

  override fun fromJson(reader: JsonReader): HighValuePromoRequest {
    var applied: List<String>? = null
    var notApplied: List<String>? = null
    // Bits still set mark parameters that take their default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the default; only an absent
          // key gets the empty list.
          applied = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("applied", "applied", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          notApplied = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notApplied", "notApplied", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 0 and 1 gives -4, which means both keys were read. If
    // only applied came, the mask is -2, and bit 1 tells the defaults constructor to use an empty
    // notApplied.
    if (mask0 == -4) {
      return HighValuePromoRequest(
          applied = applied as List<String>,
          notApplied = notApplied as List<String>
      )
    }
    // Missing values are filled in by the defaults constructor
    val localConstructor: Constructor<HighValuePromoRequest> = this.constructorRef ?:
        HighValuePromoRequest::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The constructor lookup is cached in the volatile field, and two threads racing may both look
    // it up, which only repeats the work. The trailing null fills the marker parameter.
    return localConstructor.newInstance(applied, notApplied, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: HighValuePromoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("applied")
    listOfStringAdapter.toJson(writer, value.applied)
    writer.name("notApplied")
    listOfStringAdapter.toJson(writer, value.notApplied)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HighValuePromoRequest").append(')')
    }
}
