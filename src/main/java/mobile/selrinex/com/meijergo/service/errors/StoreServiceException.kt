/*
 * Signals a store service failure whose exception message is the message text of its error value.
 */
package mobile.selrinex.com.meijergo.service.errors

class StoreServiceException(val error: StoreServiceError) : Exception() {
    override val message = error.msg

    enum class StoreServiceError(val msg: String) {
        EMPTY_SELRINEX_GO_STORE_RESPONSE("No Selrinex Go enabled stores found"),
    }
}
