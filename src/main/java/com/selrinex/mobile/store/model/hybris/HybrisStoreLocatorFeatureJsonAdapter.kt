/*
 * Converts HybrisStoreLocatorFeature to and from a JSON object for Moshi. fromJson accepts names
 * in any order, matches each against options to pick the delegate adapter for its value, and
 * records in mask0 which optional fields appeared. toJson writes all seven fields back in a fixed
 * order. The delegate adapters are fetched from the Moshi instance once, at construction, and the
 * reflective defaults constructor is cached in constructorRef after its first use.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisStoreLocatorFeatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<HybrisStoreLocatorFeature>() {
  /**
   * The position of each name in this list is the index selectName returns, so the numbers in
   * fromJson's when branches must stay aligned with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "openingSchedule",
      "phone", "storeFeaturePickUpType", "storeFeaturePickUpTypeData", "storeFeatureServiceType",
      "storeFeatureServiceTypeData")

  private val hybrisStoreAddressAdapter: JsonAdapter<HybrisStoreAddress> =
      moshi.adapter(HybrisStoreAddress::class.java, emptySet(), "address")

  private val nullableHybrisOpeningScheduleAdapter: JsonAdapter<HybrisOpeningSchedule?> =
      moshi.adapter(HybrisOpeningSchedule::class.java, emptySet(), "openingSchedule")

  /**
   * Shared by phone, storeFeaturePickUpType and storeFeatureServiceType, because all three are
   * nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phone")

  private val nullableHybrisStoreFeaturePickUpTypeDataAdapter:
      JsonAdapter<HybrisStoreFeaturePickUpTypeData?> =
      moshi.adapter(HybrisStoreFeaturePickUpTypeData::class.java, emptySet(),
      "storeFeaturePickUpTypeData")

  private val nullableHybrisStoreFeatureServiceTypeDataAdapter:
      JsonAdapter<HybrisStoreFeatureServiceTypeData?> =
      moshi.adapter(HybrisStoreFeatureServiceTypeData::class.java, emptySet(),
      "storeFeatureServiceTypeData")

  /**
   * Volatile so that a constructor found on one thread is visible to other threads; a race only
   * means the lookup runs more than once.
   */
  @Volatile
  private var constructorRef: Constructor<HybrisStoreLocatorFeature>? = null

  public override fun fromJson(reader: JsonReader): HybrisStoreLocatorFeature? {
    // Every bit starts set, and bit n stands for constructor parameter n. Each optional field that
    // is present clears its bit, so the bits still set mark parameters that should take their
    // declared default.
    var mask0 = -1
    var address: HybrisStoreAddress? = null
    var openingSchedule: HybrisOpeningSchedule? = null
    var phone: String? = null
    var storeFeaturePickUpType: String? = null
    var storeFeaturePickUpTypeData: HybrisStoreFeaturePickUpTypeData? = null
    var storeFeatureServiceType: String? = null
    var storeFeatureServiceTypeData: HybrisStoreFeatureServiceTypeData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null for address throws here, while an address that is missing entirely is caught
        // after the loop.
        0 -> address = hybrisStoreAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> {
          openingSchedule = nullableHybrisOpeningScheduleAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          storeFeaturePickUpType = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          storeFeaturePickUpTypeData =
              nullableHybrisStoreFeaturePickUpTypeDataAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          storeFeatureServiceType = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          storeFeatureServiceTypeData =
              nullableHybrisStoreFeatureServiceTypeDataAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A name not in options is dropped together with its whole value, including any nested
          // objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff81 has only bits 1 through 6 clear, which means all six optional fields were
    // present, so the primary constructor can be called directly. For example, if only address and
    // phone arrive, mask0 is 0xfffffffb and the reflective path below is taken.
    if (mask0 == 0xffffff81.toInt()) {
      return HybrisStoreLocatorFeature(address = address ?: throw Util.missingProperty("address", "address", reader), openingSchedule = openingSchedule,
          phone = phone, storeFeaturePickUpType = storeFeaturePickUpType,
          storeFeaturePickUpTypeData = storeFeaturePickUpTypeData,
          storeFeatureServiceType = storeFeatureServiceType,
          storeFeatureServiceTypeData = storeFeatureServiceTypeData)
    } else {
      // Looks up Kotlin's synthetic constructor, which takes the seven values plus an int mask and
      // a marker; set bits in the mask tell it which parameters get their defaults.
      val localConstructor: Constructor<HybrisStoreLocatorFeature> = this.constructorRef ?:
          HybrisStoreLocatorFeature::class.java.getDeclaredConstructor(HybrisStoreAddress::class.java, HybrisOpeningSchedule::class.java,
          String::class.java, String::class.java, HybrisStoreFeaturePickUpTypeData::class.java,
          String::class.java, HybrisStoreFeatureServiceTypeData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          address ?: throw Util.missingProperty("address", "address", reader),
          openingSchedule,
          phone,
          storeFeaturePickUpType,
          storeFeaturePickUpTypeData,
          storeFeatureServiceType,
          storeFeatureServiceTypeData,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HybrisStoreLocatorFeature?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    hybrisStoreAddressAdapter.toJson(writer, value_.address)
    writer.name("openingSchedule")
    nullableHybrisOpeningScheduleAdapter.toJson(writer, value_.openingSchedule)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("storeFeaturePickUpType")
    nullableStringAdapter.toJson(writer, value_.storeFeaturePickUpType)
    writer.name("storeFeaturePickUpTypeData")
    nullableHybrisStoreFeaturePickUpTypeDataAdapter.toJson(writer,
        value_.storeFeaturePickUpTypeData)
    writer.name("storeFeatureServiceType")
    nullableStringAdapter.toJson(writer, value_.storeFeatureServiceType)
    writer.name("storeFeatureServiceTypeData")
    nullableHybrisStoreFeatureServiceTypeDataAdapter.toJson(writer,
        value_.storeFeatureServiceTypeData)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HybrisStoreLocatorFeature").append(')') }
}
