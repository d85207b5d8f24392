package com.selrinex.mobile.selrinex.activity.cart

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.PromoCodeResult

/**
 * The promo code field: the code typed, and its state (0 idle, 1 applied, 2 refused) with the
 * server's message.
 */
data class PromoCodeSectionDecorator(
    val promoCode: String = "",
    val status: Int = 0,
    val isLoading: Boolean = false,
    val message: String? = null,
) {
    companion object {
        fun from(resource: Resource<PromoCodeResult>): PromoCodeSectionDecorator = when (resource) {
            is Resource.Success -> PromoCodeSectionDecorator(status = 1, message = resource.data.message)
            is Resource.Failure -> PromoCodeSectionDecorator(status = 2, message = resource.data?.message ?: resource.error.message)
            is Resource.Loading -> PromoCodeSectionDecorator(isLoading = true)
        }
    }
}
