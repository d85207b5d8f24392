/*
 * Converts the store listings wrapper to and from JSON. Its single key, pointOfServices, is
 * optional because the model gives it a default. fromJson records in a bit mask whether the key
 * was read. It then calls either the normal constructor or, reflectively, the Kotlin defaults
 * constructor, so the empty-list default applies.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisStoreListingsJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisStoreListings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pointOfServices")

  private val listOfHybrisPointOfServiceAdapter: JsonAdapter<List<HybrisPointOfService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybrisPointOfService::class.java), emptySet(),
      "pointOfServices")

  /**
   * Caches the defaults constructor after the first lookup. Volatile makes a lookup by one thread
   * visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HybrisStoreListings>? = null

  override fun fromJson(reader: JsonReader): HybrisStoreListings {
    var pointOfServices: List<HybrisPointOfService>? = null
    // All bits start set, meaning the defaulted parameter is still missing. Bit 0 stands for
    // pointOfServices.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pointOfServices =
              listOfHybrisPointOfServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointOfServices", "pointOfServices", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the key present, the mask becomes 0xfffffffe and the direct constructor runs. With the
    // key absent, the mask stays -1 and the defaults path supplies an empty list.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HybrisStoreListings(pointOfServices as List<HybrisPointOfService>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybrisStoreListings> =
          this.constructorRef ?:
          HybrisStoreListings::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the possibly null list, the mask telling Kotlin which parameters to
      // default, and null for the marker slot.
      return localConstructor.newInstance(pointOfServices, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisStoreListings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pointOfServices")
    listOfHybrisPointOfServiceAdapter.toJson(writer, value_.pointOfServices)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HybrisStoreListings").append(')')
    }
}
