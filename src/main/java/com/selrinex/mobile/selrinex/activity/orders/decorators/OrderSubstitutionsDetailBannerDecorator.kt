/*
 * Builds a decorator that tells an order screen which substitution banner to use and whether to
 * show it. The companion's create picks the banner style from the confirmation flag and works out
 * visibility from three flags. Each enum entry bundles that style's icon, background and texts.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R

data class OrderSubstitutionsDetailBannerDecorator(
    val substitutionScreenType: SubstitutionScreenType,
    val isOrderDetailBannerVisible: Boolean,
) : OrderDecoratorBase() {

    /**
     * enum for the different types of substitution screens.
     */
    enum class SubstitutionScreenType(
        @DrawableRes val bannerIcon: Int,
        @DrawableRes val bannerBackgroundColor: Int,
        val bannerDescription: FormattedString,
        val bannerActionText: FormattedString,
    ) {
        CONFIRMED_SUBSTITUTION(
            R.drawable.ic_dds_checkmark_solid,
            R.drawable.bg_callout_success_shape,
            FormattedString.of(R.string.order_details_banner_confirming_substitution),
            FormattedString.of(R.string.order_details_banner_action_view_substitution),
        ),
        PENDING_SUBSTITUTION(
            R.drawable.ic_choking_yellow_warning,
            R.drawable.background_choking_warning,
            FormattedString.of(R.string.order_details_banner_out_of_stock),
            FormattedString.of(R.string.order_details_banner_action_review_substitution),
        ),
    }

    companion object {
        fun create(
            isConfirmed: Boolean,
            hasSubstitution: Boolean,
            isOrderDetailEnabled: Boolean,
        ): OrderSubstitutionsDetailBannerDecorator {
            // A screen type is picked even when the banner ends up hidden, so callers must also
            // check visibility.
            val screenType: SubstitutionScreenType = screenTypeFor(isConfirmed)
            // Visible only when order detail is enabled and there is a substitution or a
            // confirmation. For example, enabled=true, hasSubstitution=false, isConfirmed=true
            // gives true, while enabled=false always gives false.
            val bannerVisible: Boolean = (isOrderDetailEnabled && hasSubstitution) || (isOrderDetailEnabled && isConfirmed)
            return OrderSubstitutionsDetailBannerDecorator(screenType, bannerVisible)
        }

        /**
         * Maps true to the confirmed style and false to pending.
         */
        fun screenTypeFor(isConfirmed: Boolean): SubstitutionScreenType =
            when (isConfirmed) {
                true -> SubstitutionScreenType.CONFIRMED_SUBSTITUTION
                else -> SubstitutionScreenType.PENDING_SUBSTITUTION
            }
    }
}
