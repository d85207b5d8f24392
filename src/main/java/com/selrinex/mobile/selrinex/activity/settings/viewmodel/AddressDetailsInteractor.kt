package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import com.selrinex.mobile.api.AddressFormatter
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountDeleteAddressCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountSaveAddressCall
import io.reactivex.Observable
import io.reactivex.Single
import requests.TaxAreaLookup
import requests.TaxAreaRequest
import requests.VertexRequest
import responses.PostalAddress

/**
 * The address screen's server calls: the address check (POST address/validate), and saving and deleting an
 * account address.
 */
class AddressDetailsInteractor(
    private val deleteAddressCall: AccountDeleteAddressCall,
    private val saveAddressCall: AccountSaveAddressCall,
    private val addressFormatter: AddressFormatter
) {
    /** The checked address; a failure with NoAddressMatchFoundException means the check found no match. */
    fun checkAddress(address: AccountAddress): Single<PostalAddress> =
        addressFormatter.formatAddress(
            VertexRequest(
                TaxAreaRequest(
                    TaxAreaLookup(
                        postalAddress = PostalAddress(
                            streetAddress1 = address.addressLine1,
                            streetAddress2 = address.addressLine2,
                            city = address.city,
                            mainDivision = address.state,
                            postalCode = address.zipCode,
                            country = "USA"
                        )
                    )
                )
            )
        )

    fun saveAddress(address: AccountAddress): Observable<UpdateConfirmationResponse> =
        saveAddressCall.getObservable(address)

    fun deleteAddress(addressId: Long): Observable<UpdateConfirmationResponse> =
        deleteAddressCall.getObservable(addressId)
}
