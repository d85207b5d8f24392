/*
 * Room type converters that store lists of Long or String as pretty-printed JSON text and dates as
 * epoch-millisecond Long values. The list writers go through the gsonToJson extension, while the
 * readers parse with the shared companion Gson and a TypeToken that keeps the element type. Each
 * converter passes null through as null, and a list read that Gson rejects with a parse exception
 * also comes back null instead of throwing.
 */
package com.selrinex.mobile.serverapi.room

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.util.Date

class TypeConverter {
    companion object {
        /**
         * Shared by both list readers; the writers build their own Gson inside gsonToJson.
         */
        val gson: Gson = GsonBuilder()
            .setPrettyPrinting()
            .create()

        @JvmStatic
        @androidx.room.TypeConverter
        fun fromListOfLong(listOfLongs: List<Long>?): String? {
            return listOfLongs?.gsonToJson()
        }

        @JvmStatic
        @androidx.room.TypeConverter
        fun fromListOfString(listOfString: List<String>?): String? {
            return listOfString?.gsonToJson()
        }

        @JvmStatic
        @androidx.room.TypeConverter
        fun toListOfLong(listOfLongJson: String?): List<Long>? {
            var listOfLong: List<Long>? = null

            if (listOfLongJson != null) {
                try {
                    // The anonymous TypeToken subclass carries the full generic type, so Gson
                    // builds a list of Long; for example "[1, 2]" becomes [1, 2].
                    listOfLong = gson.fromJson<List<Long>>(
                        listOfLongJson,
                        object : TypeToken<List<Long>>() {}.type
                    )
                } catch (e: JsonParseException) {
                    // Malformed JSON yields null.
                }
            }

            return listOfLong
        }

        @JvmStatic
        @androidx.room.TypeConverter
        fun toListOfString(listOfStringJson: String?): List<String>? {
            var listOfString: List<String>? = null

            if (listOfStringJson != null) {
                try {
                    listOfString = gson.fromJson<List<String>>(
                        listOfStringJson,
                        object : TypeToken<List<String>>() {}.type
                    )
                } catch (e: JsonParseException) {
                    // Malformed JSON yields null.
                }
            }

            return listOfString
        }

        @JvmStatic
        @androidx.room.TypeConverter
        fun dateToTimeStamp(date: Date?): Long? {
            // Milliseconds since the epoch, which timeStampToDate turns back into an equal Date.
            return date?.time
        }

        @JvmStatic
        @androidx.room.TypeConverter
        fun timeStampToDate(timeStamp: Long?): Date? {
            return timeStamp?.let { Date(it) }
        }
    }
}
