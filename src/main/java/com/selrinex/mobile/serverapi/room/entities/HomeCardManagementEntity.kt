/*
 * Room row holding one user's placement and dismissal state for one home card, also written to and
 * read from an Android Parcel so it can pass between components.
 */
package com.selrinex.mobile.serverapi.room.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

/**
 * The composite key allows one row per card type per user; a second row with the same pair
 * conflicts instead of adding a duplicate.
 */
@Entity(tableName = "homecardmanagement", primaryKeys = ["homeCardType", "userDigitalId"])
data class HomeCardManagementEntity(

    var homeCardType: String,
    var userDigitalId: Long,
    var cardTitle: String,
    var userGivenCardPosition: Int,
    var isCardDismissed: Boolean,
    var defaultCardPosition: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeCardType)
        parcel.writeLong(userDigitalId)
        parcel.writeString(cardTitle)
        parcel.writeInt(userGivenCardPosition)
        // The flag travels as an int, 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        parcel.writeInt(if (isCardDismissed) 1 else 0)
        parcel.writeInt(defaultCardPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeCardManagementEntity> {
        override fun createFromParcel(parcel: Parcel): HomeCardManagementEntity {
            // Values must be read in exactly the order writeToParcel wrote them; reordering either
            // side shifts every later field, and a null string read here throws at the !!
            // operator.
            return HomeCardManagementEntity(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeCardManagementEntity?> {
            return arrayOfNulls(size)
        }
    }
}
