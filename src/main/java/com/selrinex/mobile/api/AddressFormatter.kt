/*
 * Wraps AddressApi so callers get a checked PostalAddress instead of a raw response. formatAddress
 * maps each emitted response through extractPostalAddress, which unwraps the tax area result and
 * throws when that fails. Anything thrown there reaches subscribers as an error of the returned
 * Single.
 */
package com.selrinex.mobile.api

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.throwIfFailing
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import io.reactivex.Single
import requests.VertexRequest
import responses.PostalAddress
import responses.VertexResponse
import retrofit2.Response

class AddressFormatter(private val addressApi: AddressApi) {

    private fun extractPostalAddress(response: Response<VertexResponse>): PostalAddress {
        // Any exception from reading the body is caught into a Resource, and throwIfFailing then
        // rethrows it.
        return Resource.catching { response.bodyOrThrow()?.taxAreaResponse?.taxAreaResult }
            .throwIfFailing { it }
            .let { postalAddressResource ->
                when {
                    postalAddressResource.data?.addressCleansingResultMessage != null -> {
                        throw NoAddressMatchFoundException()
                    }
                    else -> postalAddressResource.data?.postalAddress?.takeIf { address ->
                        address.streetAddress1.isNullOrBlank().not() &&
                                address.city.isNullOrBlank().not() &&
                                address.mainDivision.isNullOrBlank().not() &&
                                address.postalCode.isNullOrBlank().not()
                    } ?: throw IllegalStateException(
                        "Malformed or null PostalAddress returned!"
                    )
                }
            }
    }

    fun formatAddress(vertexRequest: VertexRequest): Single<PostalAddress> {
        return addressApi.formatAddress(vertexRequest)
            .map { vertexResponse -> extractPostalAddress(vertexResponse) }
    }
}
