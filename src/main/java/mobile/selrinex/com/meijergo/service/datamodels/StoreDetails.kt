/*
 * Holds one store's details parsed from JSON by Gson, with each field tied to its wire key through
 * @SerializedName and the state and unit type read into enums. The mobile shopping and payment
 * flags arrive as text and stay private, so callers read them only through the two boolean
 * accessors.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class StoreDetails(
        @SerializedName("unitid")
        val storeId: Int,
        @SerializedName("streetAddress")
        val streetAddress: String,
        @SerializedName("city")
        var city: String,
        @SerializedName("state")
        val state: State,
        @SerializedName("zip")
        val zip: String,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("storeHours")
        val storeHours: String,
        @SerializedName("storeName")
        val storeName: String,
        @SerializedName("milesFrom")
        val milesFrom: Double,
        @SerializedName("storeShortName")
        val storeShortName: String,
        @SerializedName("storePhoneNumber")
        val storePhoneNumber: String,
        @SerializedName("pharmacyPhone")
        val pharmacyPhone: String,
        @SerializedName("isPharmacy")
        val isPharmacy: Boolean,
        @SerializedName("IsMobileShoppingEnabled")
        private val isMobileShoppingEnabled: String,
        @SerializedName("IsMobilePaymentEnabled")
        private val isMobilePaymentEnabled: String,
        @SerializedName("UnitType")
        val storeType: StoreType
) {
    /**
     * True only when the raw flag is "y" in either case, so "Y" passes while "yes", "N" or "" give
     * false.
     */
    fun mobileShoppingEnabled() = isMobileShoppingEnabled.equals("y", true)
    /**
     * Same rule as above, for the payment flag.
     */
    fun mobilePaymentEnabled() = isMobilePaymentEnabled.equals("y", true)
}
