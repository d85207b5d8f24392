package com.selrinex.mobile.core.design.util.loadingstate

/**
 * Where the loading of one part of a screen stands; [id] names the part (a carousel, a list).
 */
sealed class LoadingStateEvent(open val id: String?) {
    data class LoadingStarted(override val id: String? = null, val message: String? = null) : LoadingStateEvent(id)

    /** The next page of a list that already shows items. */
    data class LoadingMore(override val id: String? = null) : LoadingStateEvent(id)

    data class LoadingFinished(override val id: String? = null) : LoadingStateEvent(id)

    data class LoadingError(override val id: String? = null, val message: String? = null) : LoadingStateEvent(id)
}
