package com.selrinex.mobile.widget

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarouselSeeMoreItemTest {

    @Test
    fun fillHeightItemTakesTheRowsHeightAndBothViewsRunItsAction() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Selrinex)
        val row = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        var clicks = 0
        val item = CarouselSeeMoreItem(text = FormattedString(R.string.retry), fillHeight = true) { clicks++ }

        // Bound through the app's mapper, as the carousel's adapter binds it.
        val binding = item.initializeViewBinding(LayoutInflater.from(context).inflate(item.layout, row, false))
        item.bind(binding, 0)

        assertEquals("Retry", binding.seeMoreText.text.toString())
        val params = binding.seeMoreLayout.layoutParams as RecyclerView.LayoutParams
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height)
        assertEquals(0, params.topMargin)
        binding.seeMoreText.performClick()
        binding.icon.performClick()
        assertEquals(2, clicks)
    }
}
