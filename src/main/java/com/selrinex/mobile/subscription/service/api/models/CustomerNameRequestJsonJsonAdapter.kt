/*
 * Converts CustomerNameRequestJson to and from JSON with Moshi. Both names are required, so
 * fromJson has no bitmask or defaults path and always builds the value with the plain constructor.
 * Unknown names are skipped, and toJson writes firstName and then lastName.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerNameRequestJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CustomerNameRequestJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "firstName")

	override fun fromJson(reader: JsonReader): CustomerNameRequestJson {
		var firstName: String? = null
		var lastName: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				// A JSON null for either name fails at once with unexpectedNull, while a name that
				// never appears fails after the loop with missingProperty.
				0 -> firstName = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("firstName", "firstName", reader)
				1 -> lastName = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("lastName", "lastName", reader)
			}
		}
		reader.endObject()
		return CustomerNameRequestJson(
			firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
			lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: CustomerNameRequestJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("firstName")
		stringAdapter.toJson(writer, value_.firstName)
		writer.name("lastName")
		stringAdapter.toJson(writer, value_.lastName)
		writer.endObject()
	}

	/**
	 * Capacity 45 is the exact result length: 21 prefix characters, 23 for the class name and one
	 * closing parenthesis.
	 */
	override fun toString(): String = buildString(45) {
		append("GeneratedJsonAdapter(").append("CustomerNameRequestJson").append(')')
	}
}
