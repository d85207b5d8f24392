package com.selrinex.mobile.models.account

/**
 * The kind of an account address as the account server names it.
 */
enum class AddressType {
    SHIPPING
}
