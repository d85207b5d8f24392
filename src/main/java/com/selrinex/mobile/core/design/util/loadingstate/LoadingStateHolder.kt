package com.selrinex.mobile.core.design.util.loadingstate

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Keeps the latest loading state of each part of a screen, starting from [initialStates].
 */
class LoadingStateHolder(initialStates: List<LoadingStateEvent> = emptyList()) : LoadingStatesManager {

    private val states = LinkedHashMap<String?, LoadingStateEvent>().apply {
        initialStates.forEach { put(it.id, it) }
    }
    private val relay = BehaviorRelay.createDefault(states.values.toList())

    @Synchronized
    override fun post(event: LoadingStateEvent) {
        states[event.id] = event
        relay.accept(states.values.toList())
    }

    override fun loadingStates(): Observable<List<LoadingStateEvent>> = relay.hide()
}
