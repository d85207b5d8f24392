/*
 * Wraps the add-to-cart messages for one request; successful is transient, so Gson skips it.
 */
package mobile.selrinex.com.meijergo.service.datamodels

class AddItemToCartMessageList(
    val addItemToCartMessageList: List<AddItemToCartMessage>,
) {
    @Transient
    var successful: Boolean = true
}
