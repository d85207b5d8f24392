/*
 * Signals that the store service answered with no stores; the message is fixed.
 */
package mobile.selrinex.com.mfuel.service.exceptions

class EmptyStoreListException : Exception() {
  override val message: String
    get() = EMPTY_STORE_RESPONSE_MESSAGE

  companion object {

    private const val EMPTY_STORE_RESPONSE_MESSAGE = "Store service returned an empty list"
  }
}
