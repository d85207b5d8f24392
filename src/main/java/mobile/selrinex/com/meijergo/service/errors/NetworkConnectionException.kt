/*
 * Wraps a cause and always reports the NETWORK_CONNECTION_FAILURE code, 99.
 */
package mobile.selrinex.com.meijergo.service.errors

class NetworkConnectionException(exception: Exception) : Exception(exception), HasResponseCode {
    override val responseCode: Int
        get() = ItemResponseCodes.NETWORK_CONNECTION_FAILURE.code
}
