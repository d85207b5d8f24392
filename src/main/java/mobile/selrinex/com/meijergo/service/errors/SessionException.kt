/*
 * Signals a session failure tagged with a SessionError and its message.
 */
package mobile.selrinex.com.meijergo.service.errors

class SessionException(val error: SessionError) : Exception() {
    enum class SessionError(val msg: String) {
        SESSION_NOT_FOUND("Session was not found")
    }
}
