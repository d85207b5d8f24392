/*
 * Holds one cart line as Gson decodes it from the point-of-sale JSON, with each property bound to
 * its wire key by @SerializedName. Prices, allocations, unit prices and rewards are kept exactly
 * as received. The only derived value is upc, built from the optional normalized block or from the
 * raw barcode joined to its check digit. itemStatus turns the numeric status codes into enum
 * constants.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class CartItemResponse(
    @SerializedName("itemStatus")
    val itemStatus: ItemStatus,
    @SerializedName("lineNumber")
    val lineNumber: Int,
    @SerializedName("correlationId")
    val id: String,
    // Kept private: callers read upc, which prefers the normalized barcode
    // and only falls back to barcode plus check digit.
    @SerializedName("upc")
    private val barcode: String,
    @SerializedName("checkDigit")
    private val checkDigit: String,
    @SerializedName("symbologyType")
    val symbologyType: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("itemDesc")
    val itemDesc: String,
    @SerializedName("isCombinable")
    val isCombinable: Boolean,
    @SerializedName("isLinkedItem")
    val isLinkedItem: Boolean,
    @SerializedName("taxFlags")
    val taxFlags: String,
    @SerializedName("wasPrice")
    val wasPrice: Double,
    @SerializedName("nowPrice")
    val nowPrice: Double,
    @SerializedName("deposit")
    val deposit: Double,
    @SerializedName("savings")
    val savings: Double,
    @SerializedName("netPrice")
    val netPrice: Double,
    @SerializedName("unitPrices")
    val unitPrices: ArrayList<UnitPrice>,
    @SerializedName("rewards")
    val rewards: ArrayList<Reward>,
    @SerializedName("normalized")
    private val normalizeBarcodeParams: Normalized? = null,
    @SerializedName("tmdGmAllocation")
    val tmdGmAllocation: Double,
    @SerializedName("tmdObAllocation")
    val tmdObAllocation: Double,
    @SerializedName("pluPricingText")
    val pluPricingText: String
) {
    /**
     * Computed on each read, with no caching. For example, if normalized is absent, barcode
     * "00012345" and checkDigit "6" give "000123456".
     */
    val upc: String
        get() = normalizeBarcodeParams?.upc ?: "$barcode$checkDigit"

    /**
     * Gson maps the status codes "0" through "3" onto these constants by their SerializedName
     * values.
     */
    enum class ItemStatus {

        @SerializedName("0")
        SUCCESS,
        @SerializedName("1")
        NOT_ON_FILE,
        @SerializedName("2")
        CHECK_DIGIT_ERROR,
        @SerializedName("3")
        PRICE_REQUIRED
    }
}
