/*
 * Request body pairing a store with its cart items, plus fixed terminal fields.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class CalculateCartRequest(
  @SerializedName("storeId") val storeId: Int,
  @SerializedName("cartItems") val cartItems: List<CartItemRequest>
) {
  /**
   * Declared in the body rather than the constructor, so equals, copy and toString ignore these
   * fixed values.
   */
  @SerializedName("terminalType")
  val terminalType: Int = 68

  @SerializedName("terminalNumber")
  val terminalNumber: Int = 184

  @SerializedName("rollDepositsInPrimary")
  val rollDepositsInPrimary: Boolean = true
}
