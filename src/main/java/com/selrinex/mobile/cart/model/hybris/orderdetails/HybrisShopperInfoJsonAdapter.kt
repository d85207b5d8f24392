/*
 * Reads and writes HybrisShopperInfo JSON through Moshi, treating both keys as optional and
 * nullable. fromJson records which keys appeared by clearing bits in a mask. When both keys are
 * present it calls the normal constructor; otherwise it passes the mask to a reflectively found
 * constructor so the class supplies defaults for the missing ones. That constructor is cached in
 * constructorRef across calls.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisShopperInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HybrisShopperInfo>() {
  /**
   * Volatile makes a cached constructor visible to other threads; two threads racing here may each
   * look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HybrisShopperInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name", "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): HybrisShopperInfo {
    var name: String? = null
    var image: String? = null
    // The mask starts as all ones; reading name clears bit 0x1 and reading image clears bit 0x2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with its low two bits cleared, meaning both keys were seen; an object with
    // only name leaves the mask at -2 and takes the else branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      HybrisShopperInfo(
        name = name,
        image = image
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor.
      val localConstructor: Constructor<HybrisShopperInfo> = this.constructorRef ?:
          HybrisShopperInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      val instance = localConstructor.newInstance(
          name,
          image,
          mask0,
          null
      )
      instance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HybrisShopperInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HybrisShopperInfo").append(')') }}
