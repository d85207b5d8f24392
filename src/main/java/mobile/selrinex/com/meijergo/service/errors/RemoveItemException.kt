/*
 * Describes a failed item removal by item id, message and error code.
 */
package mobile.selrinex.com.meijergo.service.errors

class RemoveItemException(
    val itemId: String,
    val msg: String,
    val errorCode: Int
) : Exception()  {

    fun itemAlreadyRemoved(): Boolean {
        return errorCode == 17
    }
}
