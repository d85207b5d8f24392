/*
 * Holds one fuel entry parsed from JSON through Moshi: its type, a description text and an amount.
 * It can also move between Android components as a Parcelable. Moshi maps the wire codes to enum
 * constants through the Json names, while the parcel path writes the enum by its constant name and
 * reads the three fields back in the same order.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fuel(
    @Json(name = "fuelType") val type: FuelType,
    @Json(name = "fuelTypeDescription") val description: String,
    @Json(name = "fuelAmount") val fuelAmount: Double
) : Parcelable {

    /**
     * With generateAdapter false, Moshi's built-in enum handling reads each Json name as the wire
     * code, so "DSL" becomes DIESEL.
     */
    @JsonClass(generateAdapter = false)
    enum class FuelType(val description: String) {
        @Json(name = "UNL") REGULAR("Regular Unleaded"),
        @Json(name = "MID") MEDIUM("Medium Unleaded"),
        @Json(name = "PREM") PREMIUM("Premium Unleaded"),
        @Json(name = "DSL") DIESEL("Diesel"),
        @Json(name = "E85") ETHANOL("Premium Unleaded"),
        @Json(name = "KERO") KEROSENE("Kerosene"),
        @Json(name = "REC") DEFAULT("E0")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The constant name, not the JSON code, goes into the parcel so that FuelType.valueOf in
        // createFromParcel can restore it.
        out.writeString(type.name)
        out.writeString(description)
        out.writeDouble(fuelAmount)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<Fuel> {

            // Reads in the order writeToParcel wrote, which is type name, description, then
            // amount; a missing string makes the !! throw.
            override fun createFromParcel(parcel: Parcel): Fuel {
                return Fuel(
                    FuelType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Fuel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
