/*
 * Converts HybrisDepartment to and from JSON, recursing through subcategories so a whole
 * department tree is read or written in one call. id, name and url are required: a missing key or
 * a null value throws. mask0 tracks the defaulted properties type, hide, collectionId and
 * subcategories. When all four appear, the constructor is called directly; otherwise the cached
 * reflective constructor receives the mask, so absent properties take their declared defaults.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class HybrisDepartmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisDepartment>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "id", "name", "url", "hide",
      "collectionId", "subcategories")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?>
      = moshi.adapter(kotlin.String::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.java, emptySet(), "hide")

  /**
   * The element adapter comes from the same Moshi instance, so nested departments are parsed by
   * the same kind of adapter to whatever depth the JSON has.
   */
  private val listOfHybrisDepartmentAdapter:
      JsonAdapter<kotlin.collections.List<HybrisDepartment>> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, HybrisDepartment::class.java), emptySet(),
      "subcategories")

  @Volatile
  private var constructorRef: Constructor<HybrisDepartment>? =
      null

  public override fun toString(): kotlin.String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HybrisDepartment").append(')') }

  public override
  fun fromJson(reader: JsonReader): HybrisDepartment {
    var type: kotlin.String? = null
    var id: kotlin.String? = null
    var name: kotlin.String? = null
    var url: kotlin.String? = null
    // hide needs a non-null starting value because the reflective call passes it to a primitive
    // boolean parameter, which cannot take null.
    var hide: kotlin.Boolean? = false
    // Only bits 0, 4, 5 and 6 (type, hide, collectionId, subcategories) are ever cleared. Bits 1
    // to 3 belong to the required fields and stay set.
    var mask0 = -1
    var collectionId: kotlin.String? = null
    var subcategories: kotlin.collections.List<HybrisDepartment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit null is accepted here and still clears bit 0, unlike the other defaulted
          // keys, which throw on null.
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // id, name and url clear no mask bit. Their presence is checked after the loop instead.
          id = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id",
              reader)

        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name",
              reader)

        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("url", "url",
              reader)

        }
        4 -> {
          hide = booleanAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("hide", "hide",
              reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          collectionId = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("collectionId",
              "collectionId", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          subcategories = listOfHybrisDepartmentAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("subcategories",
              "subcategories", reader)

          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> {
          // Unexpected JSON property name encountered.
        }
      }
    }
    reader.endObject()
    // -1 with 0x71 (bits 0, 4, 5 and 6) removed is 0xffffff8e. Even on this branch a missing id,
    // name or url throws, because those keys do not affect the mask.
    if (mask0 == 0xffffff8e.toInt()) {
      // Single invocation branch: all arguments are present in the serialized form
      return HybrisDepartment(
        type = type,
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id",
            "id", reader),
        name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name",
            "name", reader),
        url = url ?: throw com.squareup.moshi.internal.Util.missingProperty("url",
            "url", reader),
        hide = hide!!,
        collectionId = collectionId!!,
        subcategories = subcategories!!
      )
    } else {
      // Example: {"id":"1","name":"A","url":"/a","hide":true} clears only bit 4, leaving
      // 0xffffffef. type, collectionId and subcategories then get null, "" and an empty list.
      return (this.constructorRef ?: HybrisDepartment::class.java.getDeclaredConstructor(
          kotlin.String::class.java,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
          kotlin.Boolean::class.javaPrimitiveType, kotlin.String::class.java,
          kotlin.collections.List::class.java, kotlin.Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }).newInstance(
          type,
          id ?: throw com.squareup.moshi.internal.Util.missingProperty("id",
              "id", reader),
          name ?: throw com.squareup.moshi.internal.Util.missingProperty("name",
              "name", reader),
          url ?: throw com.squareup.moshi.internal.Util.missingProperty("url",
              "url", reader),
          hide,
          collectionId,
          subcategories,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: HybrisDepartment?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, including type when it is null. With a writer whose serializeNulls is
    // off, Moshi drops that name and the null together.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("hide")
    booleanAdapter.toJson(writer, value_.hide)
    writer.name("collectionId")
    stringAdapter.toJson(writer, value_.collectionId)
    writer.name("subcategories")
    listOfHybrisDepartmentAdapter.toJson(writer, value_.subcategories)
    writer.endObject()
  }
}
