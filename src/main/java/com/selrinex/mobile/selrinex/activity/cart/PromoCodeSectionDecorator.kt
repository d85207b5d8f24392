package com.selrinex.mobile.selrinex.activity.cart

import com.google.android.material.textfield.TextInputLayout
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.PromoCodeResult
import com.selrinex.mobile.selrinex.R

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
    val validationState: Int get() = status
    val errorMessage: FormattedString get() = FormattedString.ofText(message.orEmpty())

    /** Once a code is applied the field is rewritten (emptied) and left. */
    val shouldResetInput: Boolean get() = status == 1

    /** The end icon applies the typed code while idle, and clears the field's result otherwise. */
    val iconMode: Int get() = TextInputLayout.END_ICON_CUSTOM
    val iconTintAttr: Int? get() = if (status == 2) com.google.android.material.R.attr.colorError else null
    val iconDrawableRes: Int get() = if (status == 0) R.drawable.ic_dds_arrow_right_lg else R.drawable.ic_dds_home_as_close
    val iconContentDescriptionRes: Int get() = if (status == 0) R.string.apply_promo_code else R.string.clear_promo_code

    companion object {
        fun from(resource: Resource<PromoCodeResult>): PromoCodeSectionDecorator = when (resource) {
            is Resource.Success -> PromoCodeSectionDecorator(status = 1, message = resource.data.message)
            is Resource.Failure -> PromoCodeSectionDecorator(status = 2, message = resource.data?.message ?: resource.error.message)
            is Resource.Loading -> PromoCodeSectionDecorator(isLoading = true)
        }
    }
}
