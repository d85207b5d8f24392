package com.selrinex.mobile.selrinex.activity.home.legacy

/**
 * Keys for customer fields passed to analytics and push registration.
 */
private const val CUSTOMER_FIRSTNAME_KEY = "cusFirstName"
private const val CUSTOMER_LASTNAME_KEY = "cusLastName"
private const val CUSTOMER_EMAIL_KEY = "cusEmail"
private const val ADOBE_CUSTOMER_ID_KEY = "cusCustomerId"
private const val USER_KEY = "userKey"
private const val PUSH_PLATFORM_KEY = "pushPlatform"
/**
 * Push platform value sent with PUSH_PLATFORM_KEY.
 */
private const val PUSH_PLATFORM = "gcm"
