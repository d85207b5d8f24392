/*
 * Contract for a reducer-driven state store, with helpers that hand lambdas to reduce.
 */
package com.selrinex.mobile.core.util.rxmodelstore

import io.reactivex.Observable

interface ModelStore<S> {
    fun modelState(): Observable<S>
    fun reduce(reducer: ModelTransformer<S>)

    /**
     * take runs before filter, so with count 1 a first state failing the predicate yields an empty
     * stream.
     */
    fun takeState(count: Long = 1L, predicate: (S) -> Boolean = { true }): Observable<S> =
        modelState().take(count).filter { predicate(it) }
    fun updateState(transformer: (S) -> S) = reduce(FunctionTransformer(transformer))
    fun observeState(onState: (S) -> Unit) = reduce(ActionTransformer(onState))
}
