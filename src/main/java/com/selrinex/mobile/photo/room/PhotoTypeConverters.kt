package com.selrinex.mobile.photo.room

import android.net.Uri
import androidx.room.TypeConverter
import com.selrinex.mobile.photo.model.SourceType

/**
 * Stores a [com.selrinex.mobile.photo.model.Photo]'s uri as its string and its source type by name.
 */
class PhotoTypeConverters {
    @TypeConverter
    fun fromUri(uri: Uri): String = uri.toString()

    @TypeConverter
    fun toUri(value: String): Uri = Uri.parse(value)

    @TypeConverter
    fun fromSourceType(sourceType: SourceType): String = sourceType.name

    @TypeConverter
    fun toSourceType(value: String): SourceType = SourceType.valueOf(value)
}
