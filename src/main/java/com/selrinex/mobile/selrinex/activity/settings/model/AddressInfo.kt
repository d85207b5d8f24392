/*
 * Holds address form fields and maps them into a new shipping AccountAddress. AddressFormatter
 * joins the street number and street name into one first address line, and city, state short name
 * and zip are copied across unchanged.
 */
package com.selrinex.mobile.selrinex.activity.settings.model

import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.models.account.AddressType

data class AddressInfo(
    val streetNumber: String,
    val streetName: String,
    val city: String,
    val stateShortName: String,
    val zipCode: String
) {
    companion object AddressInfoMapper {
        fun toAccountAddress(addressInfo: AddressInfo): AccountAddress {
            val nwAddress = AccountAddress()
            // AddressInfo carries no id, so the id is fixed at 0 instead of being copied.
            nwAddress.id = 0
            nwAddress.addressLine1 =
                AddressFormatter.format(addressInfo.streetNumber, addressInfo.streetName)
            nwAddress.addressType = AddressType.SHIPPING
            nwAddress.city = addressInfo.city
            nwAddress.state = addressInfo.stateShortName
            nwAddress.zipCode = addressInfo.zipCode
            return nwAddress
        }
    }
}
