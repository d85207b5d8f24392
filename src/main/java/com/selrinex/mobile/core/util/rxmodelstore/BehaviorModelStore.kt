/*
 * Keeps a state value that changes through queued reducers. reduce pushes a transformer into a
 * serialized relay. On a single-thread scheduler, scan applies the transformers one by one,
 * starting from the initial state. Each result is stored in a behavior relay, which modelState
 * replays to its subscribers. The pipeline is subscribed at construction.
 */
package com.selrinex.mobile.core.util.rxmodelstore

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class BehaviorModelStore<S : Any>(startingState: S) : ModelStore<S> {
    /** Serialized: reducers arrive from several threads, and observeOn's queue takes one producer at a time. */
    private val reducers: Relay<ModelTransformer<S>> = PublishRelay.create<ModelTransformer<S>>().toSerialized()
    /**
     * Seeded with the starting state, so getState's non-null assertion holds before any reducer
     * runs.
     */
    private val store: BehaviorRelay<S> = BehaviorRelay.createDefault(startingState)

    private val states: Observable<S> = reducers
        .observeOn(Schedulers.single())
        .scan(startingState, this::applyReducer)
        .doOnNext(store::accept)

    private val disposable = states.subscribe(this::logState, this::handleError)

    override fun modelState(): Observable<S> = store

    override fun reduce(reducer: ModelTransformer<S>) {
        reducers.accept(reducer)
    }

    private fun logState(state: S) {
        try {
            Timber.v(state.toString())
        } catch (e: Throwable) {
            Timber.e(e, "Failed logging state")
        }
    }

    private fun handleError(e: Throwable) {
        throw e
    }

    private fun applyReducer(oldState: S, reducer: ModelTransformer<S>): S {
        return reducer.transform(oldState)
    }

    /**
     * Reducers run asynchronously, so right after reduce this may still return the earlier state.
     */
    open fun getState(): S {
        return store.value!!
    }
}
