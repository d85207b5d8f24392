package com.selrinex.mobile.selrinex.activity.store

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.selrinex.mobile.core.models.user.ShopperIdentity
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.FindActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The store screens against the stand-in backend's store information. */
@RunWith(RobolectricTestRunner::class)
class StoreScreensTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `the store picker shows the shopper's store, and its details make it the shopper's store on the account`() {
        val account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper")
        UserManager(context).apply {
            saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
            saveTokenDetails(object : ShopperIdentity {
                override fun getShopperId() = null
                override fun getExternalShopperId() = null
                override fun getDigitalId() = account.id.toString()
            })
        }
        // as the order options screen opens it: the current store's number, no title of its own
        val picker = Robolectric.buildActivity(StoreSelectionActivity::class.java,
            StoreIntents.createStoreSearchIntent(context, 29, "")).setup().get()
        starter.settle(1500)

        assertEquals(context.getString(R.string.choose_store_title), picker.findViewById<TextView>(R.id.app_bar_title).text.toString())
        // the host has no Play services: no map and no location, the store is found by its number
        assertEquals("Riverside", picker.findViewById<TextView>(R.id.title_text).text.toString())

        (picker.findViewById<TextView>(R.id.title_text).parent.parent as View).performClick()
        val detail = Robolectric.buildActivity(StoreDetailActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        starter.settle(800)
        assertEquals("Riverside", detail.findViewById<TextView>(R.id.store_name_text).text.toString())
        assertEquals("2500 River Rd, Springfield, MI 49002", detail.findViewById<TextView>(R.id.store_address_text).text.toString())

        val select = detail.findViewById<Button>(R.id.select_store_button)
        assertEquals(context.getString(R.string.store_details_make_this_your_store), select.text.toString())
        select.performClick()
        starter.settle(800)

        assertEquals(29, StoreManager(context).preferredStoreId)
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun `a home store's details open the store finder, which shows the shopper's store`() {
        StoreManager(context).setStore(ShopMode.HOME, 29, "Riverside", "49002")
        val detail = Robolectric.buildActivity(StoreDetailActivity::class.java,
            StoreIntents.createStoreDetailIntent(context, 29, "Riverside", StoreSearchType.HomeStore)).setup().get()
        starter.settle(800)

        val find = detail.findViewById<Button>(R.id.select_store_button)
        assertEquals(context.getString(R.string.store_details_find_a_store), find.text.toString())
        find.performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(FindActivity::class.java.name, next.component!!.className)

        val finder = Robolectric.buildActivity(FindActivity::class.java, next).setup().get()
        starter.settle(1500)
        assertEquals("Riverside", finder.findViewById<TextView>(R.id.title_text).text.toString())
    }
}
