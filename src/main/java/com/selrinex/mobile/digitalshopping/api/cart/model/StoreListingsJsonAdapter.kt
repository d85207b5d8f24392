/*
 * Converts StoreListings to and from JSON with Moshi for its single pointOfServices list. fromJson
 * reads the list through a parameterized list adapter, records its presence in one bit of mask0
 * and skips other names. A present key goes to the primary constructor. An absent one goes through
 * a cached reflective constructor that supplies the empty-list default. toJson writes the list
 * under the same key.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * @JsonClass(generateAdapter = true)
 * data class StoreListings(
 *   @Json(name = "pointOfServices")
 *   val pointOfServices: List<PointOfService> = listOf()
 * )
 * ```
 */
public class StoreListingsJsonAdapter(moshi: Moshi) : JsonAdapter<StoreListings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pointOfServices")

  /**
   * Built from List<PointOfService>, so each element is decoded by the adapter Moshi resolves for
   * PointOfService.
   */
  private val listOfPointOfServiceAdapter: JsonAdapter<List<PointOfService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PointOfService::class.java),
      emptySet(), "pointOfServices")

  @Volatile
  private var constructorRef: Constructor<StoreListings>? = null

  override fun fromJson(reader: JsonReader): StoreListings {
    var pointOfServices: List<PointOfService>? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of yielding the empty default.
          pointOfServices = listOfPointOfServiceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pointOfServices", "pointOfServices", reader)
          mask0 = mask0 and 1.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 1 from -1 gives -2, so this means the key was present; if it is absent, mask0
    // stays -1.
    if (mask0 == -2) {
      return StoreListings(
          pointOfServices = pointOfServices as List<PointOfService>
      )
    }
    // A missing property takes its default through the synthetic constructor.
    val localConstructor: Constructor<StoreListings> = this.constructorRef
        ?: StoreListings::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // With mask0 at -1 the constructor ignores the null pointOfServices and uses listOf().
    return localConstructor.newInstance(
        pointOfServices,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreListings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pointOfServices")
    listOfPointOfServiceAdapter.toJson(writer, value_.pointOfServices)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StoreListings)"
}
