/*
 * Reads and writes Pagination as a JSON object with four integer keys, and parses all four through
 * one shared Int adapter. fromJson records in a bit mask which keys appeared. If all four
 * appeared, it calls the primary constructor. Otherwise it calls a cached reflective defaults
 * constructor, which fills the absent keys from Pagination's defaults. toJson always writes all
 * four keys in the same order.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Pagination>() {
  /**
   * The indexes here must match the when branches in fromJson: selectName returns 0 for
   * currentPage through 3 for totalResults, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "pageSize",
      "totalPages", "totalResults")

  /**
   * All four properties share this adapter because they have the same type and no qualifier
   * annotations.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "currentPage")

  /**
   * If two threads race here, the lookup only runs twice, and each run yields an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Pagination>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')') }

  override fun fromJson(reader: JsonReader): Pagination {
    // Starting at 0 instead of null keeps every argument non-null, so the reflective call passes a
    // boxed 0 for an absent key, and that key's mask bit makes the constructor ignore it.
    var currentPage: Int? = 0

    var pageSize: Int? = 0

    var totalPages: Int? = 0

    var totalResults: Int? = 0

    // Each bit starts set and is cleared when its key is read: bit 0 is currentPage, bit 1
    // pageSize, bit 2 totalPages and bit 3 totalResults. A repeated key clears the same bit again,
    // and its later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed together with its whole value, including any nested object
          // or array.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currentPage = intAdapter.fromJson(reader)
          if (currentPage == null) {
            // A null result is rejected here by throwing what Util.unexpectedNull returns.
            throw Util.unexpectedNull("currentPage", "currentPage", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw Util.unexpectedNull("pageSize", "pageSize", reader)
          }

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalPages = intAdapter.fromJson(reader)
          if (totalPages == null) {
            throw Util.unexpectedNull("totalPages", "totalPages", reader)
          }

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalResults = intAdapter.fromJson(reader)
          if (totalResults == null) {
            throw Util.unexpectedNull("totalResults", "totalResults", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when all four low bits are cleared: -1 with bits 0 to 3 cleared is
    // 0xfffffff0. If only currentPage and pageSize arrived, the mask is 0xfffffffc and the else
    // branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // Non-transient properties are all recognized, invoke the constructor
      // directly with all property values
      return Pagination(
          currentPage = currentPage!!,
          pageSize = pageSize!!,
          totalPages = totalPages!!,
          totalResults = totalResults!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor so that properties
      // missing from the json get their default values.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Pagination> = this.constructorRef ?:
          Pagination::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Bits still set in mask0 make the defaults constructor use Pagination's defaults for those
      // positions, so the 0 placeholders never reach the object.
      return localConstructor.newInstance(currentPage, pageSize, totalPages, totalResults,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Pagination?) {
    // A null Pagination cannot be written directly; writing JSON null needs the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("totalResults")
    intAdapter.toJson(writer, value_.totalResults)
    writer.endObject()
  }
}
