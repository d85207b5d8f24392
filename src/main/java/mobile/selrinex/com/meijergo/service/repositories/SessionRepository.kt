/*
 * Supplies add-item-to-cart messages. They are fetched from the store labor service only when the
 * manager says the cached copy is due; otherwise the cached list is returned.
 */
package mobile.selrinex.com.meijergo.service.repositories

import io.reactivex.Observable
import mobile.selrinex.com.meijergo.managers.AddItemToCartMessageManager
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.StoreLaborService
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessageList
import java.util.Date

class SessionRepository(
    private val addItemToCartMessageManager: AddItemToCartMessageManager,
    private val storeLaborService: StoreLaborService
) {

    /**
     * Returns add item to cart message list
     */
    fun getAddItemToCartMessages(environment: SessionEnvironment): Observable<List<AddItemToCartMessage>> {
        // Compares the current time with the manager's last saved time; the rule for when messages
        // are due lives in the manager.
        return if (addItemToCartMessageManager.shouldFetchAddItemToCartMessages(
                Date(),
                Date(addItemToCartMessageManager.lastSavedTime)
            )
        ) {
            storeLaborService.addItemToCartMessages(environment)
                .flatMap { responseForMessage ->
                    cacheAddItemToCartMessages(this, responseForMessage)
                }
        } else
            Observable.just(addItemToCartMessageManager.addItemToCartMessages)
    }

    /**
     * Cache add item to cart messages
     */
    private fun cacheAddItemToCartMessages(
        repository: SessionRepository,
        addItemToCartMessageListResponse: AddItemToCartMessageList
    ): Observable<List<AddItemToCartMessage>> {
        // Only successful responses are cached and time-stamped. An unsuccessful response still
        // emits its list, but nothing is saved and the saved time is not refreshed.
        if (addItemToCartMessageListResponse.successful)
            repository.addItemToCartMessageManager.saveAddItemToCartMessages(
                addItemToCartMessageListResponse.addItemToCartMessageList, Date()
            )
        return Observable.just(addItemToCartMessageListResponse.addItemToCartMessageList)
    }
}
