package responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxAreaResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxAreaResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taxAreaId", "asOfDate", "confidenceIndicator", "Jurisdiction", "PostalAddress", "AddressCleansingResultMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "taxAreaId")

  private val nullableListOfJurisdictionAdapter: JsonAdapter<List<Jurisdiction>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Jurisdiction::class.java), emptySet(),
      "jurisdiction")

  private val nullablePostalAddressAdapter: JsonAdapter<PostalAddress?> = moshi.adapter(PostalAddress::class.java, emptySet(),
      "postalAddress")

  private val nullableAddressCleansingResultMessageAdapter: JsonAdapter<AddressCleansingResultMessage?> = moshi.adapter(AddressCleansingResultMessage::class.java, emptySet(),
      "addressCleansingResultMessage")

  @Volatile
  private var constructorRef: Constructor<TaxAreaResult>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TaxAreaResult").append(')') }

  override fun fromJson(reader: JsonReader): TaxAreaResult {
    var taxAreaId: String? = null
    var asOfDate: String? = null
    var confidenceIndicator: String? = null
    var jurisdiction: List<Jurisdiction>? = null
    var postalAddress: PostalAddress? = null
    var addressCleansingResultMessage: AddressCleansingResultMessage? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          taxAreaId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          asOfDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          confidenceIndicator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          jurisdiction = nullableListOfJurisdictionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> postalAddress = nullablePostalAddressAdapter.fromJson(reader)
        5 -> {
          addressCleansingResultMessage = nullableAddressCleansingResultMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -48) {
      // All parameters with defaults are set, invoke the constructor directly
      return  TaxAreaResult(
          taxAreaId = taxAreaId,
          asOfDate = asOfDate,
          confidenceIndicator = confidenceIndicator,
          jurisdiction = jurisdiction,
          postalAddress = postalAddress,
          addressCleansingResultMessage = addressCleansingResultMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TaxAreaResult> = this.constructorRef ?:
          TaxAreaResult::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, PostalAddress::class.java, AddressCleansingResultMessage::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          taxAreaId,
          asOfDate,
          confidenceIndicator,
          jurisdiction,
          postalAddress,
          addressCleansingResultMessage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaxAreaResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxAreaId")
    nullableStringAdapter.toJson(writer, value_.taxAreaId)
    writer.name("asOfDate")
    nullableStringAdapter.toJson(writer, value_.asOfDate)
    writer.name("confidenceIndicator")
    nullableStringAdapter.toJson(writer, value_.confidenceIndicator)
    writer.name("Jurisdiction")
    nullableListOfJurisdictionAdapter.toJson(writer, value_.jurisdiction)
    writer.name("PostalAddress")
    nullablePostalAddressAdapter.toJson(writer, value_.postalAddress)
    writer.name("AddressCleansingResultMessage")
    nullableAddressCleansingResultMessageAdapter.toJson(writer, value_.addressCleansingResultMessage)
    writer.endObject()
  }
}
