package com.selrinex.mobile.widget

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sectioned list the shopping list stands on: a section's header row shows only while it has items. */
@RunWith(RobolectricTestRunner::class)
class SectionedRecyclerAdapterTest {

    @Test
    fun `headers stand before sections with items, positions follow inserts and removals`() {
        val pending = SectionedRecyclerAdapter.Section(1, null, mutableListOf("milk", "eggs"), 10, 0)
        val done = SectionedRecyclerAdapter.Section(2, "Done", mutableListOf<String>(), 20, 0, 21, 0)
        val adapter = SectionedRecyclerAdapter(RuntimeEnvironment.getApplication(), listOf(pending, done))
        assertEquals(2, adapter.itemCount)

        adapter.insert(done, 0, "bread")
        assertEquals(listOf(10, 10, 21, 20), (0 until adapter.itemCount).map(adapter::getItemViewType))
        assertNull(adapter.getItem(2))
        assertEquals(3, adapter.positionOf("bread"))

        adapter.remove("milk")
        assertEquals("eggs", adapter.getItem(0))
        assertEquals(2, adapter.positionOf("bread"))
    }
}
