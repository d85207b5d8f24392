/*
 * Reads and writes FavoriteListAddItemResponse as JSON through Moshi, delegating list contents to
 * a List<FavoriteListItemWireModel> adapter fetched at construction. fromJson records in a bitmask
 * whether updateConfirmations was read, then uses either the primary constructor or a reflective
 * default-filling constructor cached in constructorRef.
 */
package com.selrinex.mobile.shoppinglist.service.responses

import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteListAddItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoriteListAddItemResponse>() {
  /**
   * selectName returns 0 for updateConfirmations and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updateConfirmations")

  private val listOfFavoriteListItemWireModelAdapter:
      JsonAdapter<List<FavoriteListItemWireModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          FavoriteListItemWireModel::class.java), emptySet(), "updateConfirmations")

  @Volatile
  private var constructorRef: Constructor<FavoriteListAddItemResponse>? = null

  /**
   * 49 is the exact length: 21 for the prefix, 27 for the name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FavoriteListAddItemResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): FavoriteListAddItemResponse {
    var updateConfirmations: List<FavoriteListItemWireModel>? = null
    // Set bits mark properties not yet read, so -1 means nothing seen; bit 0 belongs to
    // updateConfirmations.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of taking the default.
          updateConfirmations =
              listOfFavoriteListItemWireModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updateConfirmations", "updateConfirmations", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so the list is non-null here.
    return if (mask0 == 0xfffffffe.toInt()) {
      FavoriteListAddItemResponse(
        updateConfirmations = updateConfirmations!!
      )
    } else {
      // For {} the mask stays -1, so the list arrives null and the constructor substitutes
      // listOf().
      val localConstructor: Constructor<FavoriteListAddItemResponse> = this.constructorRef ?:
          FavoriteListAddItemResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          updateConfirmations,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FavoriteListAddItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateConfirmations")
    listOfFavoriteListItemWireModelAdapter.toJson(writer, value_.updateConfirmations)
    writer.endObject()
  }
}
