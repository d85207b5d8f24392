package com.selrinex.mobile.widget

import android.graphics.Color
import android.view.ContextThemeWrapper
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeBannerViewTest {

    @Test
    fun darkBannerShowsItsTextsInWhiteAndReportsItsKeyOnAction() {
        val view = HomeBannerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Selrinex), null)
        val clicked = mutableListOf<String>()
        val listener = object : HomeBannerView.BannerListener {
            override fun onBannerActionClicked(bannerKey: String) { clicked += "action:$bannerKey" }
            override fun onBannerDismissed(bannerKey: String) { clicked += "dismiss:$bannerKey" }
        }
        view.bindDecorator(
            HomeBannerView.HomeBannerDecorator(
                bannerKey = "fuel",
                actionIcon = R.drawable.ic_banner_dismiss,
                actionTitle = FormattedString(R.string.ok),
                bannerStyle = HomeBannerView.BannerStyle.DARK,
                body = FormattedString(R.string.retry),
                title = FormattedString(R.string.close),
            ),
            listener,
        )

        assertEquals("Close", view.binding.bannerTitle.text.toString())
        assertEquals("Retry", view.binding.bannerDescription.text.toString())
        assertEquals(Color.WHITE, view.binding.bannerTitle.currentTextColor)
        view.binding.primaryButton.performClick()
        view.binding.secondaryButton.performClick()
        assertEquals(listOf("action:fuel", "dismiss:fuel"), clicked)
    }
}
