package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads and writes an enum by its @Json name, or by the constant's name when it has none. An
 * unknown name is an error.
 */
class EnumJsonAdapter(enumType: Class<*>) : JsonAdapter<Any>() {

    private val constants: Array<Enum<*>> = enumType.enumConstants.map { it as Enum<*> }.toTypedArray()
    private val names: Array<String> = Array(constants.size) { i ->
        val name = constants[i].name
        enumType.getField(name).getAnnotation(Json::class.java)?.name ?: name
    }

    override fun fromJson(reader: JsonReader): Any? {
        val value = reader.nextString()
        val index = names.indexOf(value)
        if (index < 0) {
            throw JsonDataException("Expected one of ${names.toList()} but was $value at path ${reader.path}")
        }
        return constants[index]
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        writer.value((value as Enum<*>?)?.let { names[it.ordinal] })
    }
}
