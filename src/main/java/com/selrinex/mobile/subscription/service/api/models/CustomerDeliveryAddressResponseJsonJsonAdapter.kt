/*
 * Converts CustomerDeliveryAddressResponseJson to and from JSON with Moshi. fromJson records in a
 * bitmask which defaulted fields were read. It then builds the value through the plain constructor
 * when all of them were present, or otherwise through the synthetic defaults constructor, which is
 * found once by reflection and cached. toJson writes all six names in a fixed order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerDeliveryAddressResponseJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CustomerDeliveryAddressResponseJson>() {
	/**
	 * The position of each name is the index that selectName returns, so the when branches in
	 * fromJson depend on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressType",
			"city", "deliveryAddressId", "state", "zip")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "addressLine1")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
			emptySet(), "deliveryAddressId")

	/**
	 * Caches the defaults constructor; volatile makes a reference stored by one thread visible to
	 * others, and a race between threads only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<CustomerDeliveryAddressResponseJson>? = null


	override fun fromJson(reader: JsonReader): CustomerDeliveryAddressResponseJson {
		var addressLine1: String? = null
		var addressType: String? = null
		var city: String? = null
		var deliveryAddressId: Long? = null
		var state: String? = null
		var zip: String? = null
		// Starts with every bit set; reading an optional field clears its bit, and a bit that is
		// still set tells the defaults constructor to use that parameter's default.
		var mask0: Int = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					addressLine1 = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					addressType = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					city = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				// An explicit null fails here with unexpectedNull, while a key that never appears
				// fails later with missingProperty.
				3 -> deliveryAddressId =
						longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryAddressId",
						"deliveryAddressId", reader)
				4 -> {
					state = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					zip = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
			}
		}
		reader.endObject()
		// Bits 0, 1, 2, 4 and 5 belong to the defaulted fields; clearing all five from -1 leaves
		// 0xffffffc8, because bit 3 for deliveryAddressId is never touched.
		return if (mask0 == 0xffffffc8.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			CustomerDeliveryAddressResponseJson(
				addressLine1 = addressLine1,
				addressType = addressType,
				city = city,
				deliveryAddressId = deliveryAddressId ?: throw
						Util.missingProperty("deliveryAddressId", "deliveryAddressId", reader),
				state = state,
				zip = zip
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<CustomerDeliveryAddressResponseJson> =
					this.constructorRef ?:
					CustomerDeliveryAddressResponseJson::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
					String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
					this.constructorRef = it }
			// The final null fills the marker parameter; if only zip was missing, bit 5 stays set
			// and zip takes its default.
			localConstructor.newInstance(
				addressLine1,
				addressType,
				city,
				deliveryAddressId ?: throw
						Util.missingProperty("deliveryAddressId", "deliveryAddressId", reader),
				state,
				zip,
				mask0,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: CustomerDeliveryAddressResponseJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("addressLine1")
		nullableStringAdapter.toJson(writer, value_.addressLine1)
		writer.name("addressType")
		nullableStringAdapter.toJson(writer, value_.addressType)
		writer.name("city")
		nullableStringAdapter.toJson(writer, value_.city)
		writer.name("deliveryAddressId")
		longAdapter.toJson(writer, value_.deliveryAddressId)
		writer.name("state")
		nullableStringAdapter.toJson(writer, value_.state)
		writer.name("zip")
		nullableStringAdapter.toJson(writer, value_.zip)
		writer.endObject()
	}

	/**
	 * Capacity 57 is the exact result length: 21 prefix characters, 35 for the class name and one
	 * closing parenthesis.
	 */
	override fun toString(): String = buildString(57) {
		append("GeneratedJsonAdapter(").append("CustomerDeliveryAddressResponseJson").append(')')
	}
}
