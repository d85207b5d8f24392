/*
 * Room converters that store a Platform as pretty-printed JSON text and parse it back, both using
 * one shared Gson instance.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform

object StartTripTypeConverter {
    val gson: Gson

    @TypeConverter
    @JvmStatic
    fun fromPlatformInfo(platform: Platform): String {
        return gson.toJson(platform)
    }

    @TypeConverter
    @JvmStatic
    fun toPlatformInfo(platformInfoJson: String): Platform {
        // Gson throws on malformed JSON, so a corrupt stored value fails the read.
        return gson.fromJson(platformInfoJson, Platform::class.java)
    }

    /**
     * Runs on first access to the object, so gson is assigned before any converter call.
     */
    init {
        val builder = GsonBuilder()
        gson = builder.setPrettyPrinting().create()
    }
}
