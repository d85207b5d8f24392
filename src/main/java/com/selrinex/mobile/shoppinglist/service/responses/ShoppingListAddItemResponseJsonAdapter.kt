/*
 * Reads and writes a JSON object whose only known key, updateConfirmations, holds a list of item
 * wire models, building a ShoppingListAddItemResponse from it and back. fromJson records in a bit
 * mask whether the key was seen. It then calls either the plain constructor or a defaults
 * constructor found by reflection, which is cached in constructorRef for later calls.
 */
package com.selrinex.mobile.shoppinglist.service.responses

import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShoppingListAddItemResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ShoppingListAddItemResponse>() {
  /**
   * selectName returns 0 for this key and -1 for any other key, so the when branches below depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updateConfirmations")

  private val listOfShoppingListItemWireModelAdapter:
      JsonAdapter<List<ShoppingListItemWireModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShoppingListItemWireModel::class.java), emptySet(), "updateConfirmations")

  @Volatile
  private var constructorRef: Constructor<ShoppingListAddItemResponse>? = null

  public override fun fromJson(reader: JsonReader): ShoppingListAddItemResponse {
    var updateConfirmations: List<ShoppingListItemWireModel>? = null
    // All bits start set. Bit 0 is cleared once updateConfirmations is read, so an absent key
    // leaves mask0 at -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the list is rejected with a JsonDataException naming the
          // key; it does not fall back to the default.
          updateConfirmations = listOfShoppingListItemWireModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("updateConfirmations", "updateConfirmations", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 0).inv() is -2, which mask0 holds only after the key was read.
    if (mask0 == (1 shl 0).inv()) {
      // Every field with a default was present, so the constructor can be called directly.
      return ShoppingListAddItemResponse(
          updateConfirmations = updateConfirmations as List<ShoppingListItemWireModel>,
      )
    }
    // Missing fields: use the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<ShoppingListAddItemResponse> = this.constructorRef
        ?: ShoppingListAddItemResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // The set bits of mask0 tell the defaults constructor which arguments to replace, and the
    // trailing null fills its marker parameter.
    return localConstructor.newInstance(updateConfirmations, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: ShoppingListAddItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateConfirmations")
    listOfShoppingListItemWireModelAdapter.toJson(writer, value.updateConfirmations)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ShoppingListAddItemResponse").append(')') }
}
