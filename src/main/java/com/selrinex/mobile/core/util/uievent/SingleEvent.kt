package com.selrinex.mobile.core.util.uievent

/**
 * Holds a one-shot UI event inside view state: getContentIfNotHandled hands the content out once,
 * so a state delivered again (after rotation) does not repeat the event.
 */
class SingleEvent<T> {

    @set:JvmName("assignContent")
    var content: T? = null
        set(value) {
            field = value
            hasBeenHandled = false
        }

    var hasBeenHandled: Boolean = false
        private set

    fun setContent(value: T) {
        content = value
    }

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
