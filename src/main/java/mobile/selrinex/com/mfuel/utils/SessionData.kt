/*
 * Makes session details parcelable: writeToParcel stores the environment ordinal and then both
 * strings, and CREATOR rebuilds them through the Parcel constructor, which must read them in that
 * same order.
 */
package mobile.selrinex.com.mfuel.utils

import android.os.Parcel
import android.os.Parcelable

data class SessionData(val sessionEnvironment: SessionEnvironment, val userId: String, val mPerksPhoneNumber: String) :
    Parcelable {
    /**
     * Null strings come back as empty strings, and an ordinal outside the enum's range throws
     * here.
     */
    constructor(source: Parcel) : this(
        SessionEnvironment.values()[source.readInt()],
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(sessionEnvironment.ordinal)
        writeString(userId)
        writeString(mPerksPhoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionData> = object : Parcelable.Creator<SessionData> {
            override fun createFromParcel(source: Parcel): SessionData = SessionData(source)
            override fun newArray(size: Int): Array<SessionData?> = arrayOfNulls(size)
        }
    }
}
