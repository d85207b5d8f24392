/*
 * Holds a cart read through Gson from the JSON keys named in each annotation: store and terminal
 * codes, price totals, flags, items, loyalty, payment and rewards. Two derived values sit on top:
 * a UPC lookup over cartItems and a combined savings figure.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("storeId") val storeId: Int,
    @SerializedName("terminalType") val terminalType: Int,
    @SerializedName("depositTotal") val depositTotal: Double,
    @SerializedName("cartWasTotal") val wasTotal: Double,
    @SerializedName("cartNowTotal") val nowTotal: Double,
    @SerializedName("cartSavingsTotal") val savingsTotal: Double,
    @SerializedName("cartRewardTotal") val rewardTotal: Double,
    @SerializedName("rollDepositsInPrimary") val rollDepositsInPrimary: Boolean,
    @SerializedName("reportUnitPricing") val reportUnitPricing: Boolean,
    @SerializedName("cartItems") val cartItems: List<CartItemResponse>,
    @SerializedName("loyalty") val loyalty: Loyalty?,
    @SerializedName("loyaltySVIDs") val loyaltySVIDs: List<Int>,
    @SerializedName("payment") val payment: Payment?,
    @SerializedName("rewards") val rewards: List<Reward>,
    @SerializedName("cartTmdDiscount") val cartTmdDiscount: Double?
) {

    /**
     * Null until mappedCartItems is first read; being outside the constructor, it is left out of
     * equals, hashCode and copy.
     */
    private var hashMap: HashMap<String, CartItemResponse>? = null

    // Built on first use and cached: cart items keyed by UPC.
    val mappedCartItems: HashMap<String, CartItemResponse> get() {
        if (hashMap == null) {
            hashMap = HashMap()
            cartItems.forEach {
                // If two items share a UPC, the later one replaces the earlier, so the map can
                // hold fewer entries than cartItems.
                hashMap!!.put(it.upc, it)
            }
        }
        return hashMap!!
    }

    val totalSavings: Double get() {
        // For example, 2.50 in savings plus 1.00 in rewards gives 3.50.
        return savingsTotal + rewardTotal
    }
}
