/*
 * Backs an image promotion home card: it exposes the card image URL for loading and implements
 * ImageLoadCallback to set a fallback view's visibility from each load result. Only the action
 * button opens the promotion, and only when the card has a non-empty detail URL. In that case an
 * event is tracked and the whole card is passed to the callback. The fallback starts invisible and
 * changes each time a load reports success or failure.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.design.ImageViewBindings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.WebPromotionCard
import timber.log.Timber

class WebPromotionViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    private val colorfulPlanetCard: WebPromotionCard,
    private val analyticsEngine: AnalyticsTracker,
) : HomeCardItem(R.layout.image_promo_home_card, callback), ImageViewBindings.ImageLoadCallback {

    override val type = HomeItem.Type.IMAGE_PROMOTION
    override val title: String? = null
    override val colorResId = R.color.legacy_blue
    override val subtitle: String? = null
    override val actionButtonTitle: String? = null

    @JvmField
    val failedImageLoadFallbackVisibility =
        ObservableInt(View.INVISIBLE)

    override fun onActionButtonTapped() {
        val detailViewUrl = colorfulPlanetCard.detailViewUrl
        // Returns before tracking, so no analytics event is logged for a card without a detail
        // URL.
        if (detailViewUrl.isNullOrEmpty()) {
            Timber.d("Colorful planet URL is null or empty")
            return
        }

        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: colorful planet home card see more"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )

        // Passes the whole card rather than just the URL, so the receiver reads detailViewUrl
        // itself.
        callback?.onShowWebPromotionDetails(colorfulPlanetCard)
    }

    override fun onCardTapped() {
        // Intentionally does nothing; only the action button opens the details.
    }

    fun getBackgroundImageUrl(): String? {
        return colorfulPlanetCard.cardImageUrl
    }

    override fun imageLoadFailed() {
        // Show the image-load fallback
        failedImageLoadFallbackVisibility.set(View.VISIBLE)
    }

    override fun imageLoadSuccess() {
        // Hide the image-load fallback
        failedImageLoadFallbackVisibility.set(View.INVISIBLE)
    }
}
