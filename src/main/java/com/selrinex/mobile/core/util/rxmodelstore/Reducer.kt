package com.selrinex.mobile.core.util.rxmodelstore

/** A model store step written as reduce: the store hands it the current state for the next. */
interface Reducer<S> : ModelTransformer<S> {
    fun reduce(oldState: S): S

    override fun transform(oldState: S): S = reduce(oldState)
}
