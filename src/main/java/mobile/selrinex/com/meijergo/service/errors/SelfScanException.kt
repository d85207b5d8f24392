/*
 * Adapts an MDCException, reading its message and error code value again on every access.
 */
package mobile.selrinex.com.meijergo.service.errors

import com.sytevel.selfscan.MDCException

class SelfScanException(
    private val exception: MDCException
) : Exception(), HasResponseCode {
    override val message: String?
        get() = exception.message
    override val responseCode: Int
        get() = exception.errorCode.value
}
