/*
 * Converts HybrisClassification to and from a JSON object with "code" and "features" through
 * Moshi. It delegates the string to stringAdapter and the list to an adapter for
 * List<HybrisClassificationFeature> taken from the same Moshi instance. fromJson marks each name
 * it reads by clearing one bit of mask0, then uses that mask to call either the plain constructor
 * or a reflective defaults constructor cached in constructorRef. Unknown names are skipped, and an
 * explicit JSON null for either field throws rather than defaulting. toJson writes both fields in
 * a fixed order.
 */
package com.selrinex.mobile.product.model.hybris.api.models.classification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 *
 *```
 * //sampleJson:
 * {
 *   "code": "ELECTRONIC (snt/V+e)",
 *   "features": [
 *     {
 *       "code": "WIRELESS FEATURES (snt/PA)",
 *       "comparable": false,
 *       "featureValues": [
 *         {
 *           "value": "Ninja"
 *         }
 *       ],
 *       "name": "Wireless Features",
 *       "range": false
 *     }
 *   ]
 * }
 *```
 */
@Suppress("unused")
class HybrisClassificationJsonAdapter(
  moshi: Moshi
  ) : JsonAdapter<HybrisClassification>() {

  /**
   * The order of names here sets the indices selectName returns: 0 for "code" and 1 for
   * "features".
   */
  private val options: JsonReader.Options =  JsonReader.Options.of("code", "features" )

  private val stringAdapter: JsonAdapter<String> =  moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "code"
    )

  /**
   * Types.newParameterizedType builds the generic List<HybrisClassificationFeature> type, so Moshi
   * supplies an adapter that also converts each element.
   */
  private val listOfHybrisClassificationFeatureAdapter: JsonAdapter<List<HybrisClassificationFeature>> =  moshi.adapter<List<HybrisClassificationFeature>>(
      Types.newParameterizedType(List::class.java, HybrisClassificationFeature::class.java),
      emptySet(),
      "features"
    )

  @Volatile
  private var constructorRef: Constructor<HybrisClassification>? =  null

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(")
    append("HybrisClassification")
    append(')')
  }

  override fun toJson(writer: JsonWriter, value: HybrisClassification?) {
    if (value ==  null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    
    writer.beginObject()
    writer.name("code" )
    stringAdapter.toJson(writer, value.code)

    writer.name("features" )
    listOfHybrisClassificationFeatureAdapter.toJson(writer, value.features)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): HybrisClassification {

    var code__: String? =  null
    var features__: List<HybrisClassificationFeature>? =  null
    // Bit 0 tracks "code" and bit 1 tracks "features"; a set bit means that field was not seen and
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val codeFromJson = stringAdapter.fromJson(reader)
          if (codeFromJson == null) {
            throw Util.unexpectedNull("code", "code", reader)
          } else {
            code__ = codeFromJson
          }
          mask0 = mask0 and 0xfffffffe.toInt() 
        }
          
        1 -> {
          val featuresFromJson = listOfHybrisClassificationFeatureAdapter.fromJson(reader)
          if (featuresFromJson == null) {
            throw Util.unexpectedNull("features", "features", reader)
          } else {
            features__ = featuresFromJson
          }
          // 0xfffffffd clears bit 1, so after both fields -1 and 0xfffffffe and 0xfffffffd gives
          // 0xfffffffc.
          mask0 = mask0 and 0xfffffffd.toInt() 
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    
    reader.endObject()
    // Example: JSON with only "code" leaves mask0 at 0xfffffffe, so bit 1 is still set and the
    // defaults constructor fills features with an empty list.
    return if (mask0 ==  0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      HybrisClassification(
        code = code__!!,
        features = features__!!,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") 
      val localConstructor = this.constructorRef ?: HybrisClassification::class.java.getDeclaredConstructor(
        String::class.java, 
        List::class.java, 
        Int::class.javaPrimitiveType, 
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }


      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
        code__,
        features__,
        mask0,
        null 
      )
    }

  }
}
