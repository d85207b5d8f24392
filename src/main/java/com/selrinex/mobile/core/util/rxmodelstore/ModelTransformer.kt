package com.selrinex.mobile.core.util.rxmodelstore

/**
 * One step of a model store: turns the current state into the next one.
 */
interface ModelTransformer<S> {
    fun transform(oldState: S): S
}

/** Wraps a plain function as a transformer. */
class FunctionTransformer<S>(private val function: (S) -> S) : ModelTransformer<S> {
    override fun transform(oldState: S): S = function(oldState)
}

/** Runs an action on the current state and leaves it unchanged. */
class ActionTransformer<S>(private val action: (S) -> Unit) : ModelTransformer<S> {
    override fun transform(oldState: S): S {
        action(oldState)
        return oldState
    }
}
