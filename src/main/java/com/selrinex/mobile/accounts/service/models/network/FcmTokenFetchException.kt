package com.selrinex.mobile.accounts.service.models.network

/**
 * Thrown when the FCM token could not be fetched.
 */
class FcmTokenFetchException : Exception("FCM token fetch exception")
