/*
 * Wraps a cause and always reports the ITEM_NOT_FOUND code, 16.
 */
package mobile.selrinex.com.meijergo.service.errors

class ItemNotFoundException(exception: Exception) : Exception(exception), HasResponseCode {
    override val responseCode: Int
        get() = ItemResponseCodes.ITEM_NOT_FOUND.code
}
