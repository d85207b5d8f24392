/*
 * Converts PersonalizedProducts to and from JSON with Moshi, passing each field to a child adapter
 * taken from the Moshi instance at construction. fromJson reads the object once and records in a
 * bitmask which of the four fields it saw. It then builds the result with the plain constructor,
 * or, when any field was absent, through a cached reflective call to the Kotlin defaults
 * constructor. toJson writes the fields back in a fixed order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizedProductsJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedProducts>() {
  /**
   * The index of each name here is what selectName returns below, so cases 0 to 3 must keep this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resultCode", "resultDescription", "totalProducts",
      "products")

  /**
   * Shared by resultCode and totalProducts; both are read and written through it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "resultCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultDescription")

  private val listOfProductFullDetailsAdapter: JsonAdapter<List<ProductFullDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductFullDetails::class.java), emptySet(), "products")

  @Volatile
  private var constructorRef: Constructor<PersonalizedProducts>? = null

  override fun fromJson(reader: JsonReader): PersonalizedProducts {
    // Every bit starts set, and each field found clears its own bit: resultCode 0,
    // resultDescription 1, totalProducts 2, products 3.
    var mask0 = -1
    var resultCode: Int? = 0
    var resultDescription: String? = null
    var totalProducts: Int? = 0
    var products: List<ProductFullDetails>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are consumed along with their values and ignored.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to a default, and a repeated key
          // overwrites the earlier value.
          resultCode = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("resultCode",
                  "resultCode", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          resultDescription = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("resultDescription",
                  "resultDescription", reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          totalProducts = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("totalProducts",
                  "totalProducts", reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          products = listOfProductFullDetailsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("products", "products",
                  reader)
          mask0 = mask0 and 0x0008.inv()
        }
      }
    }
    reader.endObject()
    // This holds only when all four low bits were cleared; for example, a body without products
    // leaves bit 3 set, giving 0xfffffff8 and the reflective branch.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are non-null, can construct directly.
      return PersonalizedProducts(
          resultCode = resultCode as Int,
          resultDescription = resultDescription as String,
          totalProducts = totalProducts as Int,
          products = products as List<ProductFullDetails>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PersonalizedProducts> = this.constructorRef ?:
          PersonalizedProducts::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, Int::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the defaults constructor which arguments to replace with their declared
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          resultCode,
          resultDescription,
          totalProducts,
          products,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in the order resultCode, resultDescription, totalProducts, products.
   */
  override fun toJson(writer: JsonWriter, value_: PersonalizedProducts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("resultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.name("resultDescription")
    stringAdapter.toJson(writer, value_.resultDescription)
    writer.name("totalProducts")
    intAdapter.toJson(writer, value_.totalProducts)
    writer.name("products")
    listOfProductFullDetailsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PersonalizedProducts").append(')')
    }
}
