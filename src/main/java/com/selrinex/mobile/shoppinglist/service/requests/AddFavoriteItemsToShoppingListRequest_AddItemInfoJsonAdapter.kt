/*
 * Reads and writes one AddItemInfo JSON object, which has a required listItemId number and an
 * optional itemPartNumber string. fromJson tracks listItemId through its nullable local and
 * itemPartNumber through bit 1 of a mask. When the part number was seen, it builds the object with
 * the primary constructor; when it was not, it uses the cached reflective defaults constructor. A
 * missing listItemId fails in both branches.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Request:
 * {
 *  "listItems": [{
 *      "listItemId": NUMBER,
 *      "itemPartNumber": STRING
 *  }]
 * }
 */
class AddFavoriteItemsToShoppingListRequest_AddItemInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddFavoriteItemsToShoppingListRequest.AddItemInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listItemId", "itemPartNumber")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),"listItemId")

    private val nullableStringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java, emptySet(),"itemPartNumber")

    @Volatile
    private var constructorRef: Constructor<AddFavoriteItemsToShoppingListRequest.AddItemInfo>? = null

    override fun fromJson(reader: JsonReader): AddFavoriteItemsToShoppingListRequest.AddItemInfo {
        var listItemId : Long? = null
        var itemPartNumber: String? = null
        // Only bit 1 is tracked because listItemId has no default; reading itemPartNumber clears
        // that bit, so -1 becomes -3.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Parse `listItemId` to a non-nullable Long from JSON value
                    listItemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listItemId", "listItemId", reader)
                }
                1 -> {
                    // Parse `itemPartNumber` to a nullable String from JSON value
                    itemPartNumber = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so it counts as present and goes
                    // to the primary constructor as null.
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"listItemId": 5, "itemPartNumber": "A1"} leaves the mask at -3 and uses
        // the primary constructor, while {"listItemId": 5} keeps -1 and takes the defaults branch.
        return when (mask0 == -3) {
            true -> {
                // Construct a new instance using the known parameter set
                AddFavoriteItemsToShoppingListRequest.AddItemInfo(
                    listItemId = listItemId ?: throw Util.missingProperty("listItemId", "listItemId", reader),
                    itemPartNumber = itemPartNumber
                )
            }
            else -> {
                // A property with a default value was absent, so the defaults constructor supplies that value.
                val localConstructor = this.constructorRef
                    ?: AddFavoriteItemsToShoppingListRequest.AddItemInfo::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                // Arguments follow the synthetic constructor's order: both properties, then the
                // mask naming which defaults to apply, then a null marker; listItemId is checked
                // while the arguments are built, so a missing id fails before the constructor is
                // invoked.
                localConstructor.newInstance(
                    listItemId ?: throw Util.missingProperty("listItemId", "listItemId", reader),
                    itemPartNumber,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, info: AddFavoriteItemsToShoppingListRequest.AddItemInfo?) {
        // Writing a null value throws; wrap the adapter with nullSafe() to allow nulls.
        info ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("listItemId")
        longAdapter.toJson(writer, info.listItemId)
        writer.name("itemPartNumber")
        // A null part number reaches the writer as a JSON null, and the writer's
        // null-serialization setting decides whether the name appears.
        nullableStringAdapter.toJson(writer, info.itemPartNumber)
        writer.endObject()
    }

    override fun toString(): String  = "GeneratedJsonAdapter(AddFavoriteItemsToShoppingListRequest.AddItemInfo)"

}
