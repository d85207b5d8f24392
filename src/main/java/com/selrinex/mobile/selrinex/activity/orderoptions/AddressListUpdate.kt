/*
 * Turns a list of account addresses into delivery addresses and applies them to the order options
 * state. The instance is itself a state-to-state function, so invoking it returns a copy of the
 * state with a new address count and address list and with loading cleared.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.digitalshopping.api.common.model.location.Country
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.common.model.location.Region
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.models.account.AddressType

internal class AddressListUpdate(private val addresses: List<AccountAddress>) :
  (OrderOptionsViewModel.State2) -> OrderOptionsViewModel.State2 {
  override fun invoke(oldState: OrderOptionsViewModel.State2) = oldState.copy(
    count = addresses.size,
    addresses = addresses.map {
      DeliveryAddress(
        id = it.id.toString(),
        country = Country(isoCode = "US"),
        isVisibleInAddressBook = it.isPrimary,
        firstName = it.nameFirst.orEmpty(),
        lastName = it.nameLast.orEmpty(),
        line1 = it.addressLine1.orEmpty(),
        line2 = it.addressLine2,
        phone = it.phoneNumber,
        postalCode = it.zipCode.orEmpty(),
        region = Region(isoCode = "US-${it.state}", isoCodeShort = it.state),
        isShippingAddress = it.addressType == AddressType.SHIPPING,
        town = it.city.orEmpty()
      )
    },
    isLoading = false
  )
}
