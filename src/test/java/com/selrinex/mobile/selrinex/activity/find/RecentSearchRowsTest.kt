package com.selrinex.mobile.selrinex.activity.find

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The product search's recent-search rows: a tapped search is submitted again; the clear button is off unless enabled. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchRowsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)

    @Test
    fun `tapping a recent search submits its term, and clearing is off when not enabled`() {
        val submitted = mutableListOf<RecentSearchItem.SearchAction>()
        val row = RecentSearchItem("oat milk") { submitted.add(it) }
        val rowView = LayoutInflater.from(context).inflate(row.layout, parent, false)
        row.createViewHolder(rowView).also { row.bind(it, 0, emptyList()) }.binding.frameContainer.performClick()
        assertEquals(listOf(RecentSearchItem.SearchAction.Submit("oat milk")), submitted)

        val header = RecentSearchesHeaderItem(clearEnabled = false) {}
        val binding = header.createViewHolder(LayoutInflater.from(context).inflate(header.layout, parent, false))
            .also { header.bind(it, 0, emptyList()) }.binding
        assertFalse(binding.clearButton.isEnabled)
    }
}
