package com.selrinex.mobile.weeklyad

import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.weeklyad.adapters.WeeklyAdAdapter
import com.selrinex.mobile.weeklyad.backend.PublicationLoader
import com.selrinex.mobile.weeklyad.backend.WeeklyAdPagesLoader
import com.selrinex.mobile.weeklyad.di.WeeklyAdModule
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListItemViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/**
 * Opening a store's weekly ad against the stand-in flyer service: the store's publications, then
 * the chosen ad's pages and products, shown as the ad's list.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyAdJobTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
    }

    @After
    fun tearDown() {
        backend.close()
    }

    @Test
    fun storeWeeklyAdLoadsIntoItsList() {
        val api = WeeklyAdModule.createWeeklyAdApi(OkHttpClient())
        val publications = PublicationLoader(api, TOKEN, MERCHANT).loadPublications(29).blockingFirst()
        val weeklyAd = publications.single { it.title == "Weekly Ad" }

        val content = WeeklyAdPagesLoader(api, TOKEN).loadPagesAndProducts(weeklyAd.publicationId).blockingFirst()
        assertEquals(2, content.pages.size)

        val adapter = WeeklyAdAdapter { }
        adapter.updateData(content.weeklyAdItems)
        // One header for the run of grocery items, then the three items in the ad's order.
        assertEquals(4, adapter.itemCount)
        assertEquals(R.layout.view_weekly_ad_hybrid_header, adapter.getItemViewType(0))
        assertEquals(R.layout.view_weekly_ad_hybrid_list_item, adapter.getItemViewType(1))
        assertEquals("Selrinex Whole Milk, 1 gal", (adapter.getDecorationAt(1) as WeeklyAdListItemViewModel).productName)
    }

    private companion object {
        const val TOKEN = "flyer-token"
        const val MERCHANT = "selrinex"
    }
}
