package com.selrinex.mobile.selrinex.activity.login.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.utils.PhoneFormatter
import com.selrinex.mobile.utils.ValidationUtils

/**
 * Holds the one sign-in entry field, checked as a phone number and saved as a Parcelable.
 */
data class LoginLandingEntryFormData(
    private var _entry: String? = null
) : Parcelable {

    val isBlank: Boolean
        get() {
            return ValidationUtils.isBlank(entryData)
        }

    val hasInvalidFormat: Boolean
        get() {
            // True for an entry in a phone number's format: the sign-in screen looks its email up.
            return PhoneFormatter.validate(entryData)
        }

    val isValid: Boolean
        get() {
            // True for an entry that is neither an email nor a phone number (blank included): the
            // sign-in screen shows its message instead of going on.
            return !ValidationUtils.isValidEmail(entryData) && !hasInvalidFormat
        }

    /**
     * Trims when writing and reading, so a raw value given to the constructor still comes back
     * trimmed.
     */
    var entryData: String?
        get() = _entry?.trim()
        set(value) {
            _entry = value?.trim()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the stored field directly; on restore it passes through the constructor and is
        // trimmed when read.
        out.writeString(_entry)
    }

    companion object {
        private class LoginLandingEntryFormDataCreator : Parcelable.Creator<LoginLandingEntryFormData> {

            override fun createFromParcel(parcel: Parcel): LoginLandingEntryFormData {
                return LoginLandingEntryFormData(
                    _entry = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LoginLandingEntryFormData?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<LoginLandingEntryFormData> = LoginLandingEntryFormDataCreator()
    }
}
