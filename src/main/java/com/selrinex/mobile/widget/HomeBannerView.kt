/*
 * Home screen banner filled from a decorator. bindDecorator sets the title, body and action text
 * and configures the primary button. It wires the primary button to report an action and the
 * secondary button to report a dismissal, both by banner key. Last, it applies light or dark
 * colours to the background, the texts and the button icons.
 */
package com.selrinex.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.selrinex.databinding.ViewHomeScreenBannerBinding
import mobile.selrinex.com.mfuel.R

class HomeBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Both callbacks receive only the decorator's bannerKey, so that key is how a listener tells
     * banners apart.
     */
    interface BannerListener {
        fun onBannerActionClicked(bannerKey: String)

        fun onBannerDismissed(bannerKey: String)
    }

    enum class BannerStyle {
        DARK, LIGHT
    }

    /**
     * actionIcon must be a drawable resource id. isActionEnabled affects only the primary button;
     * the dismiss button is always clickable.
     */
    data class HomeBannerDecorator(
        val bannerKey: String,
        @DrawableRes val actionIcon: Int,
        val actionTitle: FormattedString,
        val bannerStyle: BannerStyle,
        val body: FormattedString,
        val title: FormattedString,
        val isActionEnabled: Boolean = true
    )

    /**
     * Inflated and attached to this view at construction, and public so callers can reach the
     * child views.
     */
    val binding = ViewHomeScreenBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Light uses gray text, a gray dismiss icon and a blue action button, while dark makes every
     * text and both icons white. Both branches set the same six properties, so binding the other
     * style fully replaces the previous colours.
     */
    private fun applyBannerStyle(bannerStyle: BannerStyle) {
        when (bannerStyle) {
            BannerStyle.LIGHT -> {
                binding.bannerContainer.setBackgroundResource(R.drawable.bg_dds_banner_light)
                binding.secondaryButton.setIconTintResource(R.color.gray_900)
                binding.primaryButton.setIconTintResource(com.selrinex.mobile.selrinex.R.color.blue_500)
                val textColor = ContextCompat.getColor(context, R.color.gray_900)
                binding.bannerTitle.setTextColor(textColor)
                binding.bannerDescription.setTextColor(textColor)
                val actionTextColor = ContextCompat.getColor(context, com.selrinex.mobile.selrinex.R.color.blue_500)
                binding.primaryButton.setTextColor(actionTextColor)
            }
            BannerStyle.DARK -> {
                binding.bannerContainer.setBackgroundResource(R.drawable.bg_dds_banner_dark)
                binding.primaryButton.setIconTintResource(R.color.white)
                binding.secondaryButton.setIconTintResource(R.color.white)
                val textColor = ContextCompat.getColor(context, R.color.white)
                binding.bannerTitle.setTextColor(textColor)
                binding.bannerDescription.setTextColor(textColor)
                binding.primaryButton.setTextColor(textColor)
            }
        }
    }

    private fun onActionClicked(listener: BannerListener, decorator: HomeBannerDecorator, view: View) {
        listener.onBannerActionClicked(decorator.bannerKey)
    }

    private fun onDismissClicked(listener: BannerListener, decorator: HomeBannerDecorator, view: View) {
        listener.onBannerDismissed(decorator.bannerKey)
    }

    /**
     * Each call replaces both click listeners, which capture this decorator and listener, so
     * clicks report the most recently bound key.
     */
    fun bindDecorator(decorator: HomeBannerDecorator, listener: BannerListener) {
        I18nBindingAdapters.setLocalizedText(binding.bannerTitle, decorator.title)
        I18nBindingAdapters.setLocalizedText(binding.bannerDescription, decorator.body)

        binding.secondaryButton.setOnClickListener {
            onDismissClicked(listener, decorator, it)
        }
        binding.primaryButton.apply {
            isEnabled = decorator.isActionEnabled
            setIconResource(decorator.actionIcon)
            I18nBindingAdapters.setLocalizedText(this, decorator.actionTitle)
            setOnClickListener {
                onActionClicked(listener, decorator, it)
            }
        }

        applyBannerStyle(decorator.bannerStyle)
    }
}
