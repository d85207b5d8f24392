/*
 * Converts CustomerNameResponseJson to and from JSON with Moshi. fromJson records in a bitmask
 * which of the two defaulted names appeared and uses the plain constructor only when both did.
 * Otherwise it calls the synthetic defaults constructor, which is found by reflection the first
 * time it is needed and then cached in constructorRef. toJson writes both names in a fixed order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerNameResponseJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CustomerNameResponseJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "firstName")

	@Volatile
	private var constructorRef: Constructor<CustomerNameResponseJson>? = null


	override fun fromJson(reader: JsonReader): CustomerNameResponseJson {
		var firstName: String? = null
		var lastName: String? = null
		// Bit 0 stands for firstName and bit 1 for lastName; a bit that stays set means the field
		// was absent and its default applies.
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
					firstName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					lastName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
			}
		}
		reader.endObject()
		// -4 is -1 with bits 0 and 1 cleared, which is what remains after both names were read,
		// even if either one was an explicit null.
		return if (mask0 == -4) {
			// All parameters with defaults are set, invoke the constructor directly
			CustomerNameResponseJson(
				firstName = firstName,
				lastName = lastName
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<CustomerNameResponseJson> =
					this.constructorRef ?:
					CustomerNameResponseJson::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
					this.constructorRef = it }
			// If only firstName was present, mask0 is -3, so the set bit 1 makes lastName take its
			// default.
			localConstructor.newInstance(
				firstName,
				lastName,
				mask0,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: CustomerNameResponseJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("firstName")
		nullableStringAdapter.toJson(writer, value_.firstName)
		writer.name("lastName")
		nullableStringAdapter.toJson(writer, value_.lastName)
		writer.endObject()
	}

	override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("CustomerNameResponseJson").append(')')
	}
}
