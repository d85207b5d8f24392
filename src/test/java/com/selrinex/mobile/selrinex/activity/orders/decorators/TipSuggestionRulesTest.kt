package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TipSuggestionRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun percentSuggestionsShowTheirShareOfTheSubtotalAndFixedOnesTheirOwnText() {
        val fifteenPercent = TipSuggestionButtonDecorator.create(true, TipSuggestion.FIFTEEN_PERCENT_TIP, 80.0)
        val fiveDollars = TipSuggestionButtonDecorator.create(false, TipSuggestion.FIVE_DOLLAR_TIP, 80.0)

        assertEquals("15%<br/>$12.00", context.getLocalizedString(fifteenPercent.subtotalString))
        assertEquals(R.drawable.border_tip_suggestion_selection, fifteenPercent.borderResId)
        assertEquals(R.font.source_sans_pro_semibold, fifteenPercent.fontResId)
        assertEquals("$5", context.getLocalizedString(fiveDollars.subtotalString))
        assertEquals(R.drawable.border_tip_suggestion_normal, fiveDollars.borderResId)
    }

    @Test
    fun shopperWithoutNameOrPhotoIsShownAsYourShopperWithThePlaceholder() {
        val decorator = RateShopperDecorator.fromOrderModel(OrderActionParams.RateAndTip(shopperImage = " "))

        assertEquals("How did your shopper do?", context.getLocalizedString(decorator.shopperName))
        assertNull(decorator.shopperImageURL)
    }
}
