package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import timber.log.Timber

object JsonAdapters {

    /**
     * Reads a list marked [SkipBadElements]: an element that is null or does not read as the
     * element type is left out, so one bad element does not fail the whole list.
     */
    object Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val nextAnnotations = Types.nextAnnotations(annotations, SkipBadElements::class.java) ?: return null
            if (!Collection::class.java.isAssignableFrom(Types.getRawType(type))) return null
            val elementType = Types.collectionElementType(type, Collection::class.java)
            return SkipBadElementsAdapter(moshi.adapter<Any?>(elementType, nextAnnotations))
        }
    }

    object JsonAdapterFactory {
        val instance = Factory
    }

    val ArrayJsonAdapterFactory = Factory

    private class SkipBadElementsAdapter(private val elementAdapter: JsonAdapter<Any?>) : JsonAdapter<List<Any>>() {

        override fun fromJson(reader: JsonReader): List<Any>? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            val elements = mutableListOf<Any>()
            reader.beginArray()
            while (reader.hasNext()) {
                val value = reader.readJsonValue()
                try {
                    elementAdapter.fromJsonValue(value)?.let(elements::add)
                } catch (e: RuntimeException) {
                    Timber.w(e, "Skipped a bad list element")
                }
            }
            reader.endArray()
            return elements
        }

        override fun toJson(writer: JsonWriter, value: List<Any>?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginArray()
            value.forEach { elementAdapter.toJson(writer, it) }
            writer.endArray()
        }
    }
}
