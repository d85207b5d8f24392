package com.selrinex.mobile.selrinex.activity.gas_station

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.store.StoreSelectionActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The gas-station detail screen from the home's gas station chip, and opened for a store (the home's gas card), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class GasStationDetailScreenTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signedInOnTheInternet() {
        setOnline(context)
        val account = backend.state.createAccount("lee@example.com", "Secret123", "Lee", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    /**
     * The station's shown rows as their texts: a store's name, a section's or a reward group's title, a reward's
     * title, the amenities' names.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.map { row ->
            row.findViewById<TableLayout>(R.id.amenitiesTable)?.let { table ->
                return@map table.children.flatMap { (it as TableRow).children }.joinToString { (it as TextView).text }
            }
            listOf(R.id.store_name_text, R.id.section_title, R.id.label, R.id.title_text)
                .firstNotNullOf { row.findViewById<TextView>(it) }.text.toString()
        }
    }

    private fun tap(list: RecyclerView, row: String) {
        list.getChildAt(rows(list).indexOf(row)).performClick()
        starter.settle(500)
    }

    @Test
    fun `the station opened for a store shows the station, its amenities and the shopper's fuel rewards there`() {
        val screen = Robolectric.buildActivity(GasStationDetailActivity::class.java,
            GasStationDetailIntents.createIntentWithStore(context, 29, "Riverside")).setup().get()
        starter.settleUntil { screen.findViewById<RecyclerView>(R.id.station_list)?.let { "Fuel rewards" in rows(it) } == true }
        val list = screen.findViewById<RecyclerView>(R.id.station_list)

        assertEquals("Riverside", screen.toolbar.title.toString())
        assertEquals(listOf("Riverside", "Amenities", "Fuel rewards"), rows(list))

        // each section opens under its own title on a tap: the rewards the shopper has earned, is earning and may
        // start at this station, and the station's amenities
        tap(list, "Fuel rewards")
        tap(list, "Amenities")
        assertEquals(listOf("Riverside", "Amenities", "Car Wash, Air Pump", "Fuel rewards", "Earned", "Free coffee",
            "In Progress", "Buy 5 yogurts", "Spend \$50 on produce", "Buy 3 cereals",
            "Available", "Save \$5 on a \$50 trip", "Double points on coffee"), rows(list))
    }

    @Test
    fun `the home's gas station chip, with the location refused, hands the shopper to the gas-station picker`() {
        StoreManager(context).setStore(ShopMode.HOME, 29, "Riverside", "49002")
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
            .putString("new_home_screen_enabled", "true").commit()
        val home = starter.startFromLauncher()
        starter.settleUntil { "Gas Station" in home.texts }
        ArrayList<View>().also { home.activity.findViewById<View>(R.id.home_cards).findViewsWithText(it, "Gas Station", View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as TextView).text == "Gas Station" }.performClick()
        starter.settleUntil { shadowOf(home.activity).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(GasStationDetailActivity::class.java, shadowOf(home.activity).nextStartedActivity).setup().get()

        // the shopper refuses the location the detail asks for: it hands over to the gas-station picker on the shopper's store
        starter.settleUntil { shadowOf(detail).lastRequestedPermission != null }
        val asked = shadowOf(detail).lastRequestedPermission
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        starter.settleUntil { detail.isFinishing }
        assertEquals(StoreSelectionActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
