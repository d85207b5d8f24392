/*
 * Wraps a single product code as an MProductIdentity, exposing it as productId. The code is read
 * from the JSON field code and carried through Android Parcels.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductIdentity as MProductIdentity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductIdentity(
  @Json(name = "code") private val code: String
): MProductIdentity {

  override val productId: String
    get() = code

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(code)
  }

  companion object CREATOR : Parcelable.Creator<ProductIdentity> {
    override fun createFromParcel(parcel: Parcel): ProductIdentity {
      // Reads back the one string that writeToParcel wrote. If that string is null, !! fails with
      // a NullPointerException.
      return ProductIdentity(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ProductIdentity?> {
      return arrayOfNulls(size)
    }
  }
}
