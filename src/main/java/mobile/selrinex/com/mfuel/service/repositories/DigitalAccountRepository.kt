/*
 * Passes the card request straight through to DigitalAccountService, exposing the cards as a
 * stream of CreditCard lists.
 */
package mobile.selrinex.com.mfuel.service.repositories

import io.reactivex.Observable
import mobile.selrinex.com.mfuel.fragments.payment.models.CreditCard
import mobile.selrinex.com.mfuel.service.DigitalAccountService

class DigitalAccountRepository(private val digitalAccountService: DigitalAccountService) {
  fun getCards(): Observable<List<CreditCard>> {
    return digitalAccountService.getCards()
  }
}
