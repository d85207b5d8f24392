/*
 * Holds the phone number, email and password typed into a login form. It travels between Android
 * components as a Parcelable. The display forms of the email and phone are recomputed from the raw
 * fields on each read.
 */
package com.selrinex.mobile.selrinex.activity.login.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.utils.PhoneFormatter
import com.selrinex.mobile.utils.ValidationUtils

data class LoginEntryFormData(
    var phoneNumber: String? = null,
    var email: String? = null,
    var password: String? = null
) : Parcelable {

    val formattedEmail: CharSequence
        get() {
            return ValidationUtils.formatEmail(email)
        }

    val formattedPhoneNumber: CharSequence
        get() {
            return PhoneFormatter.formatForDisplay(phoneNumber)
        }

    val hasPhoneNumber: Boolean
        get() = !phoneNumber.isNullOrBlank()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written as phone, email, then password. createFromParcel must read them in
        // this same order, or values land in the wrong fields.
        out.writeString(phoneNumber)
        out.writeString(email)
        out.writeString(password)
    }

    companion object {
        private class LoginEntryFormDataCreator : Parcelable.Creator<LoginEntryFormData> {

            override fun createFromParcel(parcel: Parcel): LoginEntryFormData {
                return LoginEntryFormData(
                    phoneNumber = parcel.readString(),
                    email = parcel.readString(),
                    password = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LoginEntryFormData?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<LoginEntryFormData> = LoginEntryFormDataCreator()
    }
}
