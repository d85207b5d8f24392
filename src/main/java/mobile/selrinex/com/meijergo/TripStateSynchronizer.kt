/*
 * Broadcasts trip state changes and also stores each one on the TripManager. Subscribers receive
 * only states set after they subscribe.
 */
package mobile.selrinex.com.meijergo

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobile.selrinex.com.meijergo.managers.TripManager

@StabilityInferred(parameters = 0)
class TripStateSynchronizer(private val tripManager: TripManager) {

    private val tripStateSubject: PublishSubject<TripState> = PublishSubject.create()

    fun observeTripStateChanges(): Observable<TripState> {
        // hide keeps callers from pushing states into the subject.
        return tripStateSubject.hide()
    }

    fun setTripState(tripState: TripState) {
        // Subscribers see the new state before tripManager is updated.
        tripStateSubject.onNext(tripState)
        tripManager.tripState = tripState
    }
}
