/*
 * Reopens the trip's transaction through the repository on the IO scheduler and reports the
 * outcome through the success or error callback. The subscription is held in a
 * CompositeDisposable, and clearing it in cleanup stops either callback from firing later.
 */
package mobile.selrinex.com.meijergo.processes

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository

class NextGenRecreateCartProcess(
    private val shoppingTripRepository: NextGenShoppingTripRepository
): RecreateCartProcess {

    private val disposables = CompositeDisposable()

    override fun cleanup() {
        // clear disposes the held subscriptions but leaves the container usable, so execute can be
        // called again after cleanup.
        disposables.clear()
    }

    override fun execute(
        success: () -> Unit,
        error: () -> Unit
    ) {
        disposables.add(shoppingTripRepository
                .updateTransactionStatusToOpen()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            success()
                        },
                        {
                            // The throwable is dropped, so error receives no details about the
                            // failure.
                            error()
                        }
                ))
    }

}
