/*
 * Models one weekly ad flyer that Gson can fill from snake_case or camelCase keys, and that can be
 * passed through a Parcel. Dates stay as raw strings and are parsed with DateFormats.FLYER_DATE
 * each time they are read. The flyer type string is mapped to a WeeklyAdType on demand. compareTo
 * orders publications by start status, then type, then id. The Parcel constructor and
 * writeToParcel must list the same fourteen fields in the same order.
 */
package com.selrinex.mobile.core.models.weeklyad

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.isFuture
import com.selrinex.mobile.core.util.dates.parseOrNull

import java.util.Date

class WeeklyAdPublication : Parcelable, Comparable<WeeklyAdPublication> {
    @SerializedName(value = "flyer_type", alternate = ["flyerType"])
    private var flyerType: String? = null

    @SerializedName(value = "first_page_thumbnail_2000h_url")
    private var firstPageThumbnail2000hUrl: String? = null

    @SerializedName(value = "first_page_thumbnail_400h_url", alternate = ["thumbnailURL"])
    var thumbnail400hUrl: String? = null
        private set

    @SerializedName(value = "first_page_thumbnail_150h_url")
    private var thumbnail150hUrl: String? = null

    @SerializedName(value = "first_page_thumbnail_url")
    private var firstPageThumbnailUrl: String? = null

    @SerializedName(value = "total_pages")
    private var totalPages = 0

    @SerializedName(value = "id")
    var publicationId = 0
        private set

    @SerializedName(value = "flyer_run_id")
    private var flyerRunId = 0

    @SerializedName(value = "flyer_type_id")
    private var flyerTypeId = 0

    @SerializedName(value = "postal_code")
    private var postalCode: String? = null

    @SerializedName(value = "valid_from", alternate = ["validFromDate"])
    private var validFrom: String? = null

    @SerializedName(value = "valid_to", alternate = ["validToDate"])
    private var validTo: String? = null

    @SerializedName(value = "name")
    var name: String? = null
        private set

    @SerializedName(value = "external_display_name", alternate = ["externalDisplayName"])
    private var externalDisplayName: String? = null

    /**
     * Prefers the external display name. A null or empty one falls back to name, which may itself
     * be null.
     */
    val title: String?
        get() = if (externalDisplayName.isNullOrEmpty()) name else externalDisplayName

    constructor()
    /**
     * Reads five strings, four ints and five strings, matching the order in writeToParcel.
     * Reordering either side shifts every value after the change.
     */
    protected constructor(`in`: Parcel) {
        flyerType = `in`.readString()
        firstPageThumbnail2000hUrl = `in`.readString()
        thumbnail400hUrl = `in`.readString()
        thumbnail150hUrl = `in`.readString()
        firstPageThumbnailUrl = `in`.readString()
        totalPages = `in`.readInt()
        publicationId = `in`.readInt()
        flyerRunId = `in`.readInt()
        flyerTypeId = `in`.readInt()
        postalCode = `in`.readString()
        validFrom = `in`.readString()
        validTo = `in`.readString()
        name = `in`.readString()
        externalDisplayName = `in`.readString()
    }

    val validToDate: Date?
        get() = DateFormats.FLYER_DATE.parseOrNull(validTo)

    val validFromDate: Date?
        get() = DateFormats.FLYER_DATE.parseOrNull(validFrom)

    // Any flyer type containing "pullout" is a pullout; otherwise the name must match a type constant.
    private fun parseType(): WeeklyAdType {
        val cleanedFlyerType = trimmedFlyerType.lowercase()
        // The check is a substring match, so a type such as "Holiday Pullout" becomes PULLOUT
        // before any enum lookup happens.
        if (cleanedFlyerType.contains("pullout")) return WeeklyAdType.PULLOUT
        return try {
            // valueOf matches case-sensitively, which is why the type is uppercased first; for
            // example, "insert" is looked up as "INSERT". A name with no matching constant throws,
            // and the catch maps that to UNKNOWN.
            WeeklyAdType.valueOf(trimmedFlyerType.uppercase())
        } catch (e: IllegalArgumentException) {
            WeeklyAdType.UNKNOWN
        }
    }

    /**
     * If flyerType is null or blank, the default constant name is used. Otherwise the value is
     * trimmed of leading and trailing characters at or below the space code.
     */
    private val trimmedFlyerType: String
        get() = if (flyerType.isNullOrBlank()) DEFAULT_FLYER_TYPE else flyerType!!.trim { it <= ' ' }

    /**
     * Same-type publications are ordered by id, with the higher id after. Equal ids compare
     * as 0. Different types compare by WeeklyAdType declaration order.
     */
    override fun compareTo(other: WeeklyAdPublication): Int {
        return when {
            // Start status is checked first. A publication that has not started sorts before one
            // that has, whatever their types or ids.
            !hasStarted() && other.hasStarted() -> -1
            hasStarted() && !other.hasStarted() -> 1
            // For example, if both have started and share a type, ids 12 and 30 give a negative
            // result, so 12 comes first.
            other.parseType() === parseType() -> publicationId.compareTo(other.publicationId)
            else -> parseType().ordinal.compareTo(other.parseType().ordinal)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flyerType)
        dest.writeString(firstPageThumbnail2000hUrl)
        dest.writeString(thumbnail400hUrl)
        dest.writeString(thumbnail150hUrl)
        dest.writeString(firstPageThumbnailUrl)
        dest.writeInt(totalPages)
        dest.writeInt(publicationId)
        dest.writeInt(flyerRunId)
        dest.writeInt(flyerTypeId)
        dest.writeString(postalCode)
        dest.writeString(validFrom)
        dest.writeString(validTo)
        dest.writeString(name)
        dest.writeString(externalDisplayName)
    }

    fun hasStarted(): Boolean {
        // A null validFromDate counts as not started, so compareTo places that publication with
        // the not-yet-started ones.
        return validFromDate?.let { !isFuture(it) } ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances from a Parcel through the companion CREATOR field, which holds
     * one of these.
     */
    class WeeklyAdPublicationCreator : Parcelable.Creator<WeeklyAdPublication> {
        override fun createFromParcel(source: Parcel): WeeklyAdPublication {
            return WeeklyAdPublication(source)
        }

        override fun newArray(size: Int): Array<WeeklyAdPublication?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * With this default, parseType looks up the name "UNKNOWN" for a null or blank flyerType.
         */
        private const val DEFAULT_FLYER_TYPE = "UNKNOWN"

        @JvmField
        val CREATOR: WeeklyAdPublicationCreator = WeeklyAdPublicationCreator()
    }
}
