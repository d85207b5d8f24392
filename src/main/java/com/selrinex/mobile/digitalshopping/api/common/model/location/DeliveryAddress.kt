/*
 * Models a delivery address exchanged as JSON, with defaults for optional contact fields and the
 * shipping, billing, default and visibility flags. When JSON gives no formattedAddress, one is
 * built from line1, line2, the region's name, town and postal code, joined by commas.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/* formattedAddress and NullToEmptyMapper allows for keeping null values out of the displayed string. */

@JsonClass(generateAdapter = true)
data class DeliveryAddress(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "titleCode") val titleCode: String? = "rev",
    @Json(name = "firstName") val firstName: String = "",
    @Json(name = "lastName") val lastName: String = "",
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "line1") val line1: String,
    @Json(name = "line2") val line2: String? = null,
    @Json(name = "town") val town: String,
    @Json(name = "region") val region: Region,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "country") val country: Country,
    @Json(name = "shippingAddress") val isShippingAddress: Boolean = true,
    @Json(name = "billingAddress") val isBillingAddress: Boolean = false,
    @Json(name = "defaultAddress") val isDefault: Boolean = false,
    @Json(name = "visibleInAddressBook") val isVisibleInAddressBook: Boolean = false,
    @Json(name = "formattedAddress") val formattedAddress: String =
        listOf(line1,
            line2,
            region.name,
            town,
            postalCode
        ).joinToString(", ", transform = NullToEmptyMapper)
) {
  /**
   * Turns null into an empty string, so a missing line2 leaves an empty slot, as in "1 Main St, ,
   * North, Springfield, 12345".
   */
  private object NullToEmptyMapper : (String?) -> CharSequence {
    override fun invoke(value: String?): CharSequence = value ?: ""
  }
}
