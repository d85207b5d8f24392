/*
 * Personalized shopping-list home card holding products; forStore returns a copy with every
 * product's storeId replaced.
 */
package com.selrinex.mobile.serverapi.response.home.card

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.serverapi.response.home.Card

@StabilityInferred(parameters = 0)
data class PersonalizedShoppingListCard(
    @SerializedName("products") val products: List<ProductFullDetails> = emptyList(),
) : Card(Type.PERSONALIZED_SHOPPING_LIST) {

    /**
     * The receiver is not changed, and an empty product list yields an empty copy.
     */
    fun forStore(storeId: Int) =
        copy(products = products.map { it.copy(storeId = storeId) })
}
