/*
 * Holds a reward entry: its amount, its promotion description and number, a reward type, and line
 * and sequencing numbers. It is read from JSON through Moshi and passed between Android components
 * as a Parcelable. Every property except rewardAmount is nullable, and all have defaults, so
 * missing JSON keys fall back to null, 0.0 or 0. The parcel form writes the fields in declaration
 * order. Each nullable Int gets a presence flag first, so null and 0 stay distinct after the round
 * trip.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningCartReward(
  @Json(name = "promoDesc") val promoDesc: String? = null,
  @Json(name = "rewardAmount") val rewardAmount: Double = 0.0,
  @Json(name = "lineNumber") val lineNumber: Int? = 0,
  @Json(name = "linChildInstance") val linChildInstance: Int? = 0,
  @Json(name = "promoNum") val promoNum: Int? = 0,
  @Json(name = "rewardCode") val rewardCode: Int? = 0,
  @Json(name = "rewardType") val rewardType: String? = null,
  @Json(name = "customOfferCode") val customOfferCode: Int? = 0,
  @Json(name = "grantSequence") val grantSequence: Int? = 0,
  @Json(name = "executionCycle") val executionCycle: Int? = 0
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * This order is a contract with createFromParcel: promoDesc, rewardAmount, four flagged Ints,
   * rewardType, then three flagged Ints. Adding or moving a field in only one of the two methods
   * shifts every later read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(promoDesc)
    out.writeDouble(rewardAmount)
    // Example: lineNumber 5 writes 1 and then 5, while null writes only 0. The reader must
    // therefore check the flag before reading a value.
    if (lineNumber == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(lineNumber)
    }
    if (linChildInstance == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(linChildInstance)
    }
    if (promoNum == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(promoNum)
    }
    if (rewardCode == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(rewardCode)
    }
    // rewardType sits between the two Int groups and uses writeString, which handles null itself.
    out.writeString(rewardType)
    if (customOfferCode == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(customOfferCode)
    }
    if (grantSequence == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(grantSequence)
    }
    if (executionCycle == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(executionCycle)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LightningCartReward> = object :
        Parcelable.Creator<LightningCartReward> {
      override fun createFromParcel(parcel: Parcel): LightningCartReward {
        val promoDesc = parcel.readString()
        val rewardAmount = parcel.readDouble()
        // The flag is read first. A zero flag means no value follows, so the next readInt belongs
        // to the next field.
        val lineNumber = if (parcel.readInt() == 0) null else parcel.readInt()
        val linChildInstance = if (parcel.readInt() == 0) null else parcel.readInt()
        val promoNum = if (parcel.readInt() == 0) null else parcel.readInt()
        val rewardCode = if (parcel.readInt() == 0) null else parcel.readInt()
        val rewardType = parcel.readString()
        val customOfferCode = if (parcel.readInt() == 0) null else parcel.readInt()
        val grantSequence = if (parcel.readInt() == 0) null else parcel.readInt()
        val executionCycle = if (parcel.readInt() == 0) null else parcel.readInt()
        return LightningCartReward(
            promoDesc = promoDesc,
            rewardAmount = rewardAmount,
            lineNumber = lineNumber,
            linChildInstance = linChildInstance,
            promoNum = promoNum,
            rewardCode = rewardCode,
            rewardType = rewardType,
            customOfferCode = customOfferCode,
            grantSequence = grantSequence,
            executionCycle = executionCycle
        )
      }

      // Creates the typed array Android needs when unparcelling arrays of this type; every slot
      // starts null.
      override fun newArray(size: Int): Array<LightningCartReward?> {
        return arrayOfNulls(size)
      }
    }
  }
}
