/*
 * Holds one discount from an order's details. It is read from JSON through Moshi and passed
 * between Android components as a Parcelable. Every property has a default, so any JSON key may be
 * missing.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discount(
  @Json(name = "promoDesc") val promoDesc: String? = null,
  @Json(name = "promoNum") val promoNum: String? = null,
  @Json(name = "rewardAmount") val rewardAmount: Double = 0.0
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must match the read order in createFromParcel. writeString accepts null, so
   * null descriptions and numbers survive the round trip.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(promoDesc)
    out.writeString(promoNum)
    out.writeDouble(rewardAmount)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Discount> = object : Parcelable.Creator<Discount> {
      override fun createFromParcel(parcel: Parcel): Discount {
        val promoDesc = parcel.readString()
        val promoNum = parcel.readString()
        val rewardAmount = parcel.readDouble()
        return Discount(
            promoDesc = promoDesc,
            promoNum = promoNum,
            rewardAmount = rewardAmount
        )
      }

      override fun newArray(size: Int): Array<Discount?> {
        return arrayOfNulls(size)
      }
    }
  }
}
