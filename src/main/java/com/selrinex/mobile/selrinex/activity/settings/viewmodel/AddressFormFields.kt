package com.selrinex.mobile.selrinex.activity.settings.viewmodel

/**
 * The fields of the address form, as AddressDetailsActivity reports them to AddressDetailsViewModel.
 */
object AddressFormFields {
    enum class AddressField {
        FIRST_NAME,
        LAST_NAME,
        ADDRESS_LINE_ONE,
        ADDRESS_LINE_TWO,
        CITY,
        STATE,
        ZIP_CODE
    }
}
