/*
 * Loads and validates pickup and delivery time slots from the time-slot API, and authenticates
 * each request with the first token the token provider emits. Two read paths share
 * requestSchedules. fetchFulfillmentSlots maps the response straight into a schedule grouped by
 * day. getCachedFulfillmentSlots serves a flat slot list from SlotSetCache and goes to the network
 * only when the cached set is stale. While an earlier caller for a cart key is still waiting on a
 * refetch, later cached reads join that caller's BehaviorSubject instead of starting another
 * fetch.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.map
import com.selrinex.mobile.core.util.content.throwIfFailing
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.FulfillmentSchedule
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.FulfillmentDay
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.digitalshopping.api.timeslots.model.FulfillmentSlotRequest
import com.selrinex.mobile.digitalshopping.api.timeslots.model.LineItem
import com.selrinex.mobile.digitalshopping.api.timeslots.model.Schedule
import com.selrinex.mobile.digitalshopping.api.timeslots.model.TimeSlotsRequestDeliveryAddress
import com.selrinex.mobile.digitalshopping.api.timeslots.model.toDomainSlots
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Duration
import timber.log.Timber

/**
 * Holds no slot data itself: cached slots live in timeSlotsStore, and results of fetches still in
 * progress pass through subjectsByKey.
 */
class FulfillmentSlotRepository(
    private val tokenProvider: TokenProvider,
    private val timeSlotApi: TimeSlotApi,
    private val timeSlotsStore: SlotSetCache
) {
    /**
     * Holds one subject per SlotSetCache key, which carries the latest network result to every
     * waiting caller; this class only adds or replaces entries, so a key stays mapped after its
     * fetch ends.
     */
    private val subjectsByKey: MutableMap<String, io.reactivex.subjects.BehaviorSubject<Resource<FulfillmentSlotSet?>>> =
        mutableMapOf()

    /**
     * Uses only the first token the provider emits; firstOrError fails the Single if the token
     * stream completes without one.
     */
    fun validateFulfillmentSlot(cart: Cart2, fulfillmentSlot: ReservableTimeSlot): Single<Boolean> {

        return tokenProvider
            .fetchToken()
            .firstOrError()
            .map(::BearerToken)
            .flatMap { authToken ->
                validateSlotWithToken(cart, fulfillmentSlot, authToken)
            }
    }

    /**
     * Returns the schedules grouped by day rather than as the flat cached list, and never reads or
     * writes SlotSetCache, so each call goes to the network.
     */
    fun fetchFulfillmentSlots(cart: Cart2) = tokenProvider
        .fetchToken()
        .firstOrError()
        .map { BearerToken(it) }
        .flatMap { requestSchedules(it, cart) }
        .map() { response ->
            Resource.catching {
                // A null body or a null schedules list makes the Resource value null rather than
                // an empty schedule.
                response.bodyOrThrow()?.schedules?.let { schedules ->
                    val storeId = cart.pointOfService.storeId
                    // Days from every schedule are flattened into one list, so two schedules with
                    // 3 and 2 pickup days give 5 FulfillmentDay entries; the top-level storeId
                    // comes from the cart, while each slot keeps its own schedule's storeId.
                    FulfillmentSchedule(
                        storeId,
                        schedules.flatMap { schedule ->
                            schedule.pickupDays.map { day ->
                                FulfillmentDay(
                                    date = day.date,
                                    fulfillmentSlots = day.reservationSlots.map { slot ->
                                        ReservableTimeSlot(
                                            id = slot.id,
                                            storeId = schedule.storeId,
                                            scheduleType = day.scheduleType,
                                            date = day.date,
                                            startTime = slot.startTime,
                                            endTime = slot.endTime,
                                            zone = slot.slotTimeZone,
                                            isAvailable = slot.isAvailable,
                                        )
                                    })
                            }
                        }
                    )
                }
            }.throwIfFailing { it?.let(ScheduleErrorMapper) }
        }

    /**
     * The lock makes the subject lookup, its registration and the fetch decision happen as one
     * step per call, but callers subscribe only after the lock is released.
     */
    @Synchronized
    fun getCachedFulfillmentSlots(
        cart: Cart2,
        staleDuration: Duration = Duration.ofMinutes(2)
    ): Single<Resource<List<ReservableTimeSlot>>> {

        val key = SlotSetCache.keyFor(cart)
        // Keep the subject registered for this key while it passes hasObservers(), otherwise register a new one
        val subject = subjectsByKey[key]?.takeIf { it.hasObservers() }
            ?: io.reactivex.subjects.BehaviorSubject.create<Resource<FulfillmentSlotSet?>>()
                .also { subjectsByKey[key] = it }
        // A set is taken even on first use, and its isStale result alone decides between the cache
        // and the network.
        val slotSet = timeSlotsStore.getOrCreateSlotSet(cart)

        return if (!slotSet.isStale(staleDuration)) {
            Timber.d("Cache hit [$key]! Using recently retrieved time slots from: ${slotSet.updatedAt}")
            // On this branch the cached set itself is the success value, and neither the subject
            // nor the network is touched.
            Single.just<Resource<List<ReservableTimeSlot>>>(Resource.Success(slotSet))
        } else {
            // Stale cache: feed a fresh network result into the subject and cache it on success
            if (!subject.hasObservers()) {
                // A fetch is started only when the current subject has not yet passed hasObservers();
                // otherwise the existing subject is reused.
                fetchSlotsFromNetwork(cart)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // The cache is written before the subject emits, so a caller arriving
                        // after the emission already finds a fresh set.
                        cacheSchedules(cart, it)
                    }
                    .toObservable()
                    .subscribe({ subject.onNext(it) }, { subject.onError(it) })
            }
            // Each caller maps the shared slot-set resource to its own slot list, and
            // firstOrError yields the latest emitted result.
            subject.map(Function {
                // If the fetch failed, the subject holds the error and every subscriber's Single
                // fails; the next call then finds no observers and registers a new subject.
                mapResourceToSlots(it)
            })
                .firstOrError()
        }
    }

    /**
     * Unlike requestSchedules, this passes a null fulfillment type when the cart has no delivery
     * mode; a missing body or flag yields false.
     */
    private fun validateSlotWithToken(
        cart: Cart2,
        fulfillmentSlot: ReservableTimeSlot,
        authToken: BearerToken
    ) = timeSlotApi.validateReservation(
        authToken = authToken,
        mfcStore = null,
        deliveryPartner = cart.pointOfService.deliveryPartner,
        fulfillmentType = cart.deliveryMode?.code,
        curbsidePartner = cart.pointOfService.curbsidePartner,
        slotId = fulfillmentSlot.id,
        storeId = cart.pointOfService.storeId
    ).map { response ->
        response.bodyOrThrow()?.isReservationSlotActive ?: false
    }

    /**
     * Uses the same token and request chain as fetchFulfillmentSlots, but builds a flat
     * FulfillmentSlotSet for caching and uses SnapshotErrorMapper for failures.
     */
    private fun fetchSlotsFromNetwork(cart: Cart2): Single<Resource<FulfillmentSlotSet?>> {
        Timber.d("Cache miss [${SlotSetCache.keyFor(cart)}]! Updating time slots for store ${cart.storeId}")

        return tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { requestSchedules(it, cart) }
            .map { response ->
                Resource.catching {
                    // A null body or null schedules gives a null set, which SlotListExtractor
                    // later turns into an empty list.
                    response.bodyOrThrow()?.schedules?.let {
                        buildFulfillmentSlotSet(cart, it)
                    }
                }.throwIfFailing { it?.let(SnapshotErrorMapper) }
            }
    }

    /**
     * Both read paths use this call; without a cart delivery mode the request is sent as "pickup",
     * and a delivery address is added only when the cart has one.
     */
    fun requestSchedules(
        authToken: BearerToken,
        cart: Cart2
    ) = timeSlotApi.reserveSlots(authToken = authToken,
        mfcStore = null,
        deliveryPartner = cart.pointOfService.deliveryPartner,
        fulfillmentType = cart.deliveryMode?.code ?: "pickup",
        curbsidePartner = cart.pointOfService.curbsidePartner,
        fulfillmentSlotRequest = FulfillmentSlotRequest(
            storeId = cart.pointOfService.storeId.toString(),
            deliveryAddress = cart.deliveryAddress
                ?.let { TimeSlotsRequestDeliveryAddress(
                    line1 = "${it.line1} ${it.line2}",
                    city = it.town,
                    zipCode = it.postalCode,
                    state = it.region.isoCode
                ) },
            lineItems = cart.entries
                .map {
                    // Every cart entry becomes one line item with its product id marked as a UPC,
                    // so a cart with 4 entries sends 4 items whatever their quantities.
                    LineItem(
                        retailerProductId = it.product.productId,
                        retailerProductIdType = "UPC",
                        quantity = it.quantity,
                        isAlcohol = it.product.alcohol
                    )
                }
        ))

    /**
     * fulfillmentMode stays null when the cart has no delivery mode, even though the request
     * itself was sent as "pickup".
     */
    private fun buildFulfillmentSlotSet(cart: Cart2, schedules: List<Schedule>) = FulfillmentSlotSet(
        storeId = cart.pointOfService.storeId,
        fulfillmentMode = cart.deliveryMode?.code,
        slots = schedules.flatMap { schedule ->
            schedule.toDomainSlots()
        }
    )

    private fun cacheSchedules(
        cart: Cart2,
        resource: Resource<FulfillmentSlotSet?>
    ) {
        // The resource's data is passed on unchanged and is null when the response carried no
        // schedules.
        timeSlotsStore.putSlots(
            cart = cart,
            newSlots = resource.data
        )
    }

    private fun mapResourceToSlots(resource: Resource<FulfillmentSlotSet?>) =
        resource.map(SlotListExtractor)
}
