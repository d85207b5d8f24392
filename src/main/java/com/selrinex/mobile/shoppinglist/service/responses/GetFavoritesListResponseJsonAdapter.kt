/*
 * Converts GetFavoritesListResponse to and from JSON with Moshi, delegating the items to a
 * List<FavoriteListItemWireModel> adapter obtained once at construction. fromJson tracks in a
 * bitmask whether favoriteListItems appeared. It calls the primary constructor when the key
 * appeared, and otherwise a reflectively found default-filling constructor kept in constructorRef.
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

class GetFavoritesListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetFavoritesListResponse>() {
  /**
   * A selectName result of 0 means favoriteListItems; -1 means an unrecognised key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favoriteListItems")

  private val listOfFavoriteListItemWireModelAdapter:
      JsonAdapter<List<FavoriteListItemWireModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          FavoriteListItemWireModel::class.java), emptySet(), "favoriteListItems")

  /**
   * Volatile so a constructor found by one thread is visible to others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetFavoritesListResponse>? = null

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetFavoritesListResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetFavoritesListResponse {
    var favoriteListItems: List<FavoriteListItemWireModel>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value throws rather than defaulting.
          favoriteListItems =
              listOfFavoriteListItemWireModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("favoriteListItems", "favoriteListItems", reader)
          // Clearing bit 0 takes the mask from -1 to -2, marking the list as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      GetFavoritesListResponse(
        favoriteListItems = favoriteListItems!!
      )
    } else {
      // With the key absent the mask stays -1 and the list is null, so this constructor
      // substitutes listOf().
      val localConstructor: Constructor<GetFavoritesListResponse> = this.constructorRef ?:
          GetFavoritesListResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          favoriteListItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetFavoritesListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favoriteListItems")
    listOfFavoriteListItemWireModelAdapter.toJson(writer, value_.favoriteListItems)
    writer.endObject()
  }
}
