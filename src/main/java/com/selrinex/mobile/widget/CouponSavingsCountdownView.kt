/*
 * Custom FrameLayout that renders a coupon savings countdown from a decorator. When shouldShow is
 * false, setup hides the whole view. Otherwise it shows one of two styles: the days text with a
 * tinted tag icon, or a label with an animated progress bar. Each style hides the views of the
 * other.
 */
package com.selrinex.mobile.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.selrinex.databinding.ViewCouponSavingsCountdownBinding
import com.selrinex.mobile.utils.DrawableUtils
import mobile.selrinex.com.mfuel.R

class CouponSavingsCountdownView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val viewBinding = ViewCouponSavingsCountdownBinding.inflateView(LayoutInflater.from(context), this, true)

    fun getBinding(): ViewCouponSavingsCountdownBinding {
        return viewBinding
    }

    enum class CountdownStyle {
        /**
         * Displays [R.drawable.ic_dds_see_savings] as a countdown indicator, and
         * text as the countdown
         */
        TEXT_WITH_TAG,

        /**
         * Displays text as a label and progress bar as a countdown indicator
         */
        TEXT_WITH_PROGRESS_BAR
    }

    /**
     * All defaults give shouldShow false, so passing a default decorator to setup only hides the
     * view.
     */
    data class CouponSavingsCountdownDecorator(
        val shouldShow: Boolean = false,
        val countdownText: FormattedString? = null,
        val countdownStyle: CountdownStyle = CountdownStyle.TEXT_WITH_PROGRESS_BAR,
        val progress: Double = 0.0,
        val target: Double = 0.0
    )

    fun setup(decorator: CouponSavingsCountdownDecorator) {
        visibility = if (decorator.shouldShow) {
            VISIBLE
        } else {
            GONE
        }

        /**
         * Returning early leaves the children in the state the last shown setup left them; they
         * are set again only on the next shown call.
         */
        if (!decorator.shouldShow) {
            return
        }
        when (decorator.countdownStyle) {
            CountdownStyle.TEXT_WITH_TAG ->
                viewBinding.daysText.let { countdownBinding ->
                    countdownBinding.visibility = VISIBLE
                    viewBinding.labelText.visibility = GONE
                    viewBinding.progressBar.visibility = GONE
                    I18nBindingAdapters.setLocalizedText(countdownBinding, decorator.countdownText)

                    // Red while progress is still below target, blue once it reaches it. For
                    // example, progress 3.0 with target 5.0 gives red, and 5.0 with 5.0 gives
                    // blue. The same colour tints both the text and the leading icon.
                    val colorResource = if (decorator.progress < decorator.target) R.color.red_500 else com.selrinex.mobile.selrinex.R.color.blue_500
                    countdownBinding.setTextColor(
                        ContextCompat.getColor(countdownBinding.context, colorResource)
                    )
                    countdownBinding.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableUtils.getTintedDrawable(
                            countdownBinding.context,
                            R.drawable.ic_dds_see_savings,
                            colorResource
                        ),
                        null,
                        null,
                        null
                    )
                }
            CountdownStyle.TEXT_WITH_PROGRESS_BAR -> {
                viewBinding.labelText.let { labelBinding ->
                    labelBinding.visibility = VISIBLE
                    viewBinding.daysText.visibility = GONE
                    I18nBindingAdapters.setLocalizedText(labelBinding, decorator.countdownText)
                }

                viewBinding.progressBar.let { progressIndicator ->
                    progressIndicator.visibility = VISIBLE
                    // Target and progress are both scaled by 100 and truncated, so two decimal
                    // places survive. Target 5.0 gives max 500, and progress 3.25 gives 325.
                    progressIndicator.max = decorator.target.times(100).toInt()

                    // The animation runs from the bar's current progress, so repeated setup calls
                    // move on from the last shown value instead of from zero. A progress above max
                    // shows as a full bar, because ProgressBar clamps it.
                    ObjectAnimator.ofInt(progressIndicator, "progress", progressIndicator.progress, decorator.progress.times(100).toInt()).apply {
                        interpolator = DecelerateInterpolator()
                        duration = 500
                    }.start()
                }
            }
        }
    }
}
