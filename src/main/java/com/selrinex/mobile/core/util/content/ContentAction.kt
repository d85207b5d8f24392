/*
 * Models the outcome of a decision on some input as Accept or Cancel. Each holds the input and an
 * optional accept context through overridden properties. accept() and cancel() turn any action
 * into either kind while keeping its input, so callers can switch the outcome without checking the
 * current subtype.
 */
package com.selrinex.mobile.core.util.content

public sealed class ContentAction<InputType, AcceptContextType>(
    inputData: InputType,
    acceptContext: AcceptContextType?
) {

    /**
     * Builds a fresh Accept with no alternatives, so alternatives on the current action are
     * dropped.
     */
    public fun accept(acceptContext: AcceptContextType): Accept<InputType, AcceptContextType> {
        return Accept(inputData, acceptContext)
    }

    /**
     * Keeps the current context, so an Accept carrying a context becomes a Cancel with that same
     * context.
     */
    public fun cancel(): Cancel<InputType, AcceptContextType> {
        return Cancel(inputData, acceptContext)
    }

    abstract fun resolveInputData(): InputType

    abstract fun resolveAcceptContext(): AcceptContextType?

    public abstract val acceptContext: AcceptContextType?

    public abstract val inputData: InputType

    public data class Accept<InputType, AcceptContextType>(
        override val inputData: InputType,
        override val acceptContext: AcceptContextType? = null,
        val alternatives: List<Accept<InputType, AcceptContextType>> = emptyList()
    ) : ContentAction<InputType, AcceptContextType>(inputData, acceptContext) {

        override fun resolveInputData(): InputType {
            return inputData
        }

        override fun resolveAcceptContext(): AcceptContextType? {
            return acceptContext
        }
    }

    public data class Cancel<InputType, AcceptContextType>(
        override val inputData: InputType,
        override val acceptContext: AcceptContextType?
    ) : ContentAction<InputType, AcceptContextType>(inputData, acceptContext) {

        override fun resolveInputData(): InputType {
            return inputData
        }

        override fun resolveAcceptContext(): AcceptContextType? {
            return acceptContext
        }
    }
}
