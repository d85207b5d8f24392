package com.selrinex.mobile.core.design.util.loadingstate

import io.reactivex.Observable

/**
 * Collects the loading states of a screen's parts.
 */
interface LoadingStatesManager {
    /** The part's new state replaces its earlier one. */
    fun post(event: LoadingStateEvent)

    /** The latest state of each part, in the order the parts first reported; again on each change. */
    fun loadingStates(): Observable<List<LoadingStateEvent>>
}
