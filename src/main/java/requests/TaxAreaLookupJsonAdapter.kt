package requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import responses.PostalAddress

class TaxAreaLookupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxAreaLookup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("asOfDate", "lookupId", "PostalAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "asOfDate")

  private val nullablePostalAddressAdapter: JsonAdapter<PostalAddress?> = moshi.adapter(PostalAddress::class.java, emptySet(),
      "postalAddress")

  @Volatile
  private var constructorRef: Constructor<TaxAreaLookup>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TaxAreaLookup").append(')') }

  override fun fromJson(reader: JsonReader): TaxAreaLookup {
    var asOfDate: String? = null
    var lookupId: String? = null
    var postalAddress: PostalAddress? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          asOfDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          lookupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          postalAddress = nullablePostalAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      return  TaxAreaLookup(
          asOfDate = asOfDate,
          lookupId = lookupId,
          postalAddress = postalAddress
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TaxAreaLookup> = this.constructorRef ?:
          TaxAreaLookup::class.java.getDeclaredConstructor(String::class.java, String::class.java, PostalAddress::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          asOfDate,
          lookupId,
          postalAddress,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaxAreaLookup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("asOfDate")
    nullableStringAdapter.toJson(writer, value_.asOfDate)
    writer.name("lookupId")
    nullableStringAdapter.toJson(writer, value_.lookupId)
    writer.name("PostalAddress")
    nullablePostalAddressAdapter.toJson(writer, value_.postalAddress)
    writer.endObject()
  }
}
