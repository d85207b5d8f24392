package com.selrinex.mobile.weeklyad

import com.google.gson.Gson
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem
import com.selrinex.mobile.weeklyad.adapters.WeeklyAdAdapter
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdHeaderViewModel
import com.selrinex.mobile.widget.decorations.model.CategoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weekly ad list's sections: one header per run of equal categories, each linked to the next. */
@RunWith(RobolectricTestRunner::class)
class WeeklyAdAdapterTest {
    private fun item(id: Int, category: String) =
        Gson().fromJson("""{"id":$id,"category":"$category"}""", WeeklyAdItem::class.java)

    @Test
    fun aCategoryThatComesBackGetsItsOwnHeaderAndHeadersLinkInOrder() {
        val adapter = WeeklyAdAdapter { }
        adapter.updateData(listOf(item(1, "Dairy"), item(2, "Dairy"), item(3, "Produce"), item(4, "Dairy")))

        val headers = (0 until adapter.itemCount).map { adapter.getDecorationAt(it)!! }.filter { it.isHeader }
        assertEquals(7, adapter.itemCount)
        assertEquals(listOf("Dairy", "Produce", "Dairy"), headers.map { (it as WeeklyAdHeaderViewModel).listName })
        assertEquals("(2)", (headers[0] as WeeklyAdHeaderViewModel).itemCountText)
        assertSame(headers[1].data, (headers[0].data as CategoryItem).next)
        assertSame(headers[2].data, (headers[1].data as CategoryItem).next)
        assertNull((headers[2].data as CategoryItem).next)
    }
}
