package com.selrinex.mobile.event.account

/**
 * Posted on the event bus when the account's token cannot be refreshed.
 */
class AccountErrorEvent(
    val isLoggedIn: Boolean,
    val message: String,
    val showError: Boolean
)
