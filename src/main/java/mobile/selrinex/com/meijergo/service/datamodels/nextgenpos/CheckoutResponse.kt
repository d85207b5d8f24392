/*
 * Holds a checkout result as Gson decodes it, including the business date, pay-on-phone
 * eligibility, and the nested Cart and Tax objects. The basket total and timestamps are kept as
 * raw strings, not parsed here.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class CheckoutResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("businessDate")
    val date: String,
    @SerializedName("payOnPhoneEligible")
    val payOnPhoneEligible: Boolean,
    @SerializedName("basketTotalWithTax")
    val basketTotalWithTax: String,
    @SerializedName("transactionType")
    val transactionType: String,
    @SerializedName("transactionDateTime")
    val transactionDateTime: String,
    @SerializedName("cashierID")
    val cashierID: String,
    @SerializedName("cart")
    val cart: Cart,
    @SerializedName("tax")
    val tax: Tax
)
