/*
 * Personalized on-sale home card holding products; forStore copies the card, setting storeId on
 * each product.
 */
package com.selrinex.mobile.serverapi.response.home.card

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.serverapi.response.home.Card

@StabilityInferred(parameters = 0)
data class PersonalizedOnSaleCard(
    @SerializedName("products") val products: List<ProductFullDetails> = emptyList(),
) : Card(Type.PERSONALIZED_ON_SALE) {

    /**
     * This builds a new list, so the receiver keeps its products, and an empty list stays empty.
     */
    fun forStore(storeId: Int) =
        copy(products = products.map { it.copy(storeId = storeId) })
}
