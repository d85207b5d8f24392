package com.selrinex.mobile.serverapi.util

import okhttp3.Credentials
import okio.ByteString.Companion.encodeUtf8

/**
 * Shared header names and builders for outgoing server requests; holds no state.
 */
object HeaderUtils {
    const val MJR_HEADER_KEY = "mjr"
    const val AUTH_HEADER_KEY = "Authorization"

    /**
     * Both fields are mutable, so a holder can be reused by reassigning key and value.
     */
    class Header (var key: String, var value: String)

    /**
     * Create basic authorization header for a client credentials user
     *
     * @param clientId Client ID
     * @param secret Client Secret
     * @return Base 64-encoded credentials
     */
    fun createSelrinexBasicHeader(clientId: String, secret: String) : String = Credentials.basic(clientId, secret)

    /**
     * Create basic authorization header for authenticated username and password.
     *
     *
     *Username and password are Base 64-encoded before being returned.
     *
     *
     * @param username username of user
     * @param password password of user
     * @return Base 64-encoded credentials
     */
    fun createUserNameHeader(username: String, password: String) : String = "$username||$password".encodeUtf8().base64().replace("\n", "")
}
