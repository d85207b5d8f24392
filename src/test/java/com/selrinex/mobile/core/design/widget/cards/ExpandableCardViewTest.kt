package com.selrinex.mobile.core.design.widget.cards

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpandableCardViewTest {

    @Test
    fun tapShowsTheBodyAndTellsTheListenerOnlyWhenExpanding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Selrinex)
        val card = ExpandableCardView(context)
        val header = TextView(context)
        val body = TextView(context)
        card.addView(LinearLayout(context).apply { addView(header); addView(body) })
        card.setExpanded(true)
        card.setExpanded(false)
        var expansions = 0
        card.setOnExpandListener { expansions++ }

        assertEquals(View.GONE, body.visibility)
        card.performClick()
        assertEquals(View.VISIBLE, body.visibility)
        assertEquals(View.VISIBLE, header.visibility)
        card.performClick()
        assertEquals(View.GONE, body.visibility)
        assertEquals(1, expansions)
    }
}
