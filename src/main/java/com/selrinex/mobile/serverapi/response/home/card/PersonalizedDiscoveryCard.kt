/*
 * Personalized discovery home card holding products; forStore returns a new card whose every
 * product has storeId set to the given store.
 */
package com.selrinex.mobile.serverapi.response.home.card

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.serverapi.response.home.Card

@StabilityInferred(parameters = 0)
data class PersonalizedDiscoveryCard(
    @SerializedName("products") val products: List<ProductFullDetails> = emptyList(),
) : Card(Type.PERSONALIZED_DISCOVERY) {

    /**
     * The receiver is left as is; an empty list gives an empty copy.
     */
    fun forStore(storeId: Int) =
        copy(products = products.map { it.copy(storeId = storeId) })
}
