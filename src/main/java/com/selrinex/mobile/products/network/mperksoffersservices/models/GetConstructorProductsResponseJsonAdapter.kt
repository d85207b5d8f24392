/*
 * Moshi adapter for GetConstructorProductsResponse. fromJson walks the object keys, passes the
 * products array to a List<Result> adapter and skips any other key. A bitmask records whether
 * products was seen. If it was, the normal constructor is called. If not, a reflective defaults
 * constructor is looked up, cached in constructorRef and invoked, so the Kotlin default of an
 * empty list applies.
 */
package com.selrinex.mobile.products.network.mperksoffersservices.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.constructor.data.model.common.Result
import java.lang.reflect.Constructor

class GetConstructorProductsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetConstructorProductsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val listOfResultAdapter: JsonAdapter<List<Result>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), setOf(),
      "products")

  /**
   * Volatile lets a constructor cached on one thread be seen by other threads. Racing first calls
   * may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<GetConstructorProductsResponse>? = null

  override fun fromJson(reader: JsonReader): GetConstructorProductsResponse {
    var products: List<Result>? = null
    // Bit 0 set means products is missing. The value -1 starts with all bits set, and clearing bit
    // 0 gives 1.inv(), which is -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for products throws here instead of falling back to the default.
          products = listOfResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("products", "products", reader)
          // Mark the defaulted "products" parameter as present
          mask0 = mask0 and 1.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 1.inv()) {
      return GetConstructorProductsResponse(
          products = products as List<Result>
      )
    } else {
      // Missing values are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<GetConstructorProductsResponse> = this.constructorRef ?:
          GetConstructorProductsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 tells this constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          products,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetConstructorProductsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfResultAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetConstructorProductsResponse").append(')')
  }
}
