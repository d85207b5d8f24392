/*
 * Returns the shopping-trip repository that matches the trip manager's useNextGen flag: the
 * next-gen one when true, the self-scan one otherwise.
 */
package mobile.selrinex.com.meijergo.classes

import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.repositories.BaseShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository

class ShoppingTripRepositoryProvider(
    private val tripManager: TripManager,
    private val nextGenShoppingTripRepository: NextGenShoppingTripRepository,
    private val selfScanShoppingTripRepository: SelfScanShoppingTripRepository
) {

    /**
     * The flag is checked on each call, so a caller that holds on to the returned repository keeps
     * that choice after the flag changes.
     */
    fun getShoppingTripRepository(): BaseShoppingTripRepository {
        return if (tripManager.useNextGen) {
            nextGenShoppingTripRepository
        } else {
            selfScanShoppingTripRepository
        }
    }
}
