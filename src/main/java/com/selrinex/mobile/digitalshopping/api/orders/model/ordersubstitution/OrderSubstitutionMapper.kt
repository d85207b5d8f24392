package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderSubstitutionsDetail

/**
 * Maps the API response to the domain model; a null lineItems stays null rather than becoming an
 * empty list.
 */
fun OrderSubstitutionResponse.toDomain(): OrderSubstitutionsDetail {
    return OrderSubstitutionsDetail(
        id = id,
        orderId = orderId,
        fulfillmentPartner = fulfillmentPartner,
        lineItems = lineItems?.map {
            it.toDomainModel()
        },
        substitutionPreference = substitutionPreference
    )
}
