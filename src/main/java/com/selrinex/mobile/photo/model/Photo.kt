/*
 * A photo picked for printing, stored by Room in photos_to_print and passed between components as
 * a Parcelable. Only photoId, uri and sourceType are columns, and PhotoTypeConverters converts
 * them. Room ignores width, height and rotation, so they come back as 0 from the database but
 * survive parceling.
 */
package com.selrinex.mobile.photo.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.selrinex.mobile.photo.room.PhotoTypeConverters

@Entity(tableName = "photos_to_print")
@TypeConverters(PhotoTypeConverters::class)
data class Photo @JvmOverloads constructor(
    @PrimaryKey val photoId: String,
    val uri: Uri,
    val sourceType: SourceType,
    @Ignore var width: Int = 0,
    @Ignore var height: Int = 0,
    @Ignore var rotation: Int = 0,
) : Parcelable {

    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(Uri::class.java.classLoader)!!,
        parcel.readSerializable() as SourceType,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    val isSquare: Boolean
        get() = width == height

    val contentDescription: String
        get() = "$photoId selected for printing"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoId)
        parcel.writeParcelable(uri, 0)
        parcel.writeSerializable(sourceType)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(rotation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel)
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
