/*
 * Display state for one carousel: title, subtitle segments, items and footer, a banner with an
 * error drawable, a loading state, and click and retry callbacks. Error visibility is derived from
 * the loading state, not stored.
 */
package com.selrinex.mobile.selrinex.activity.home.decorators

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent.LoadingFinished
import com.selrinex.mobile.core.i18n.FormattedString
import com.xwray.groupie.Group

/**
 * isCarouselEmpty has no default and must always be supplied; the other fields default to finished
 * loading and no-op callbacks.
 */
data class SelrinexCarouselDecorator(
    val carouselTitle: FormattedString? = null,
    val subtitleSegments: List<SubtitleSegment>? = null,
    val clickAction: () -> Unit = {},
    val carouselItems: List<Group> = listOf(),
    val bannerResource: String? = null,
    @DrawableRes val bannerErrorImageResource: Int? = null,
    val carouselItemsFooter: Group? = null,
    val loadingState: LoadingStateEvent = LoadingFinished(),
    val retryAction: () -> Unit = {},
    val isCarouselEmpty: Boolean
) {
    // Recomputed on each access from loadingState; it is true only for an Error event and false
    // for the default LoadingFinished.
    val isErrorVisible: Boolean
        get() = loadingState is LoadingStateEvent.LoadingError

    // A string resource id with its formatting arguments; as a plain class it compares by
    // identity, not by content.
    class SubtitleSegment(@StringRes val resource: Int, vararg val args: Any)
}
