/*
 * Holds one store's location, address, contact details, amenities, mFuel flag and fuel prices,
 * decoded from JSON through Moshi and passed between Android components through a hand-written
 * Parcel format. writeToParcel and CREATOR.createFromParcel share the Parcel's read/write
 * position, so both must handle the same fields in the same order. Nested amenity and fuel-price
 * lists delegate to their own element writers and readers.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreInformationResponse(
        @Json(name = "unitid") val storeId: Int,
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
        @Json(name = "storeName") val storeName: String,
        @Json(name = "streetAddress") val streetAddress: String,
        @Json(name = "city") val city: String,
        @Json(name = "state") val state: String,
        @Json(name = "zip") val zip: String,
        @Json(name = "milesFrom") val milesFrom: Double,
        @Json(name = "storeShortName") val storeShortName: String,
        @Json(name = "storePhoneNumber") val storePhoneNumber: String,
        @Json(name = "GasStationAmenities") val amenities: List<AmenityResponse>?,
        @Json(name = "MfuelFlag") val isMFuelEnabled: Boolean?,
        @Json(name = "FuelPrices") val fuelPrices: List<FuelPriceResponse>?
) : Parcelable {

    /**
     * The field order here is the wire format, so a new field must go at the same position in
     * createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(storeName)
        parcel.writeString(streetAddress)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeDouble(milesFrom)
        parcel.writeString(storeShortName)
        parcel.writeString(storePhoneNumber)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (amenities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count goes before the elements so the reader knows how many records
            // follow.
            parcel.writeInt(amenities.size)
            amenities.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (isMFuelEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes an int after its presence flag: true writes 1 then 1, false
            // writes 1 then 0, and null writes a single 0.
            parcel.writeInt(if (isMFuelEnabled) 1 else 0)
        }
        if (fuelPrices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fuelPrices.size)
            fuelPrices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreInformationResponse> {
        /**
         * The reads mirror writeToParcel. The !! calls throw if a string slot is null, which
         * cannot happen for data written from the non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): StoreInformationResponse {
            return StoreInformationResponse(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<AmenityResponse>().apply {
                        // The range is built once, so the count is read before the first element,
                        // e.g. a count of 2 reads two amenity records.
                        for (i in 0 until parcel.readInt()) {
                            add(AmenityResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero stored value is read as true.
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<FuelPriceResponse>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(FuelPriceResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * The framework calls newArray to allocate arrays when it unparcels collections of this
         * type.
         */
        override fun newArray(size: Int): Array<StoreInformationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
