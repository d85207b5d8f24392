/*
 * Error signalled when a Firebase messaging token cannot be obtained.
 */
package com.selrinex.mobile.serverapi.rxjava.exceptions

class FcmTokeFetchException : Exception("FCM token fetch exception")
