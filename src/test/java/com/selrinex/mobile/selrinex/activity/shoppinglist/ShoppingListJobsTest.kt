package com.selrinex.mobile.selrinex.activity.shoppinglist

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.shoppinglist.di.NetworkModule
import com.selrinex.mobile.shoppinglist.service.FavoritesListService
import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The shopping list jobs through the list and favorites screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListJobsTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private lateinit var token: String

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    private fun signIn() {
        val account = backend.state.createAccount("lee@example.com", "Secret123", "Lee", "Shopper")
        token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
    }

    private fun open(type: Class<out Activity>): Activity {
        val activity = Robolectric.buildActivity(type, android.content.Intent(context, type)).setup().get()
        starter.settle(800)
        return activity
    }

    /** The list as the signed-in shopper opens it: the home's drawer, Shopping List. */
    private fun fromDrawer(): Activity {
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
            .putString("new_home_screen_enabled", "false").commit()
        val screen = starter.openDrawerDestination(starter.startFromLauncher(), "Shopping List").activity
        assertTrue(screen is ShoppingListActivity)
        starter.settle(800)
        return screen
    }

    private fun list(activity: Activity, id: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /** Each row of the list as "name" or "name (checked)"; headers as "# text". */
    private fun rows(activity: Activity): List<String> {
        val list = list(activity, R.id.shopping_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val name = row.findViewById<TextView>(R.id.name_text)
            if (name == null) "# " + row.findViewById<TextView>(R.id.header_text).text
            else name.text.toString() + if (row.findViewById<CheckBox>(R.id.check_box).isChecked) " (checked)" else ""
        }
    }

    private fun row(activity: Activity, name: String): View {
        val list = list(activity, R.id.shopping_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name_text)?.text?.toString() == name }
    }

    private fun add(activity: Activity, name: String) {
        activity.findViewById<EditText>(R.id.add_item_input).setText(name)
        activity.findViewById<Button>(R.id.add_item_button).performClick()
        starter.settle(800)
    }

    @Test
    fun `from the drawer items are added (not a blank name), checked off and cleared, and stay on the list`() {
        signIn()
        val screen = fromDrawer()
        assertEquals(emptyList<String>(), rows(screen))

        add(screen, "Milk")
        add(screen, "Bread")
        // a name of only blanks is not added
        add(screen, "   ")
        assertEquals(listOf("Bread", "Milk"), rows(screen).sorted())

        row(screen, "Milk").findViewById<CheckBox>(R.id.check_box).performClick()
        starter.settle(800)
        assertEquals(listOf("Bread", "# Checked off", "Milk (checked)"), rows(screen))

        // the list is the server's: a new screen reads it back
        assertEquals(listOf("Bread", "# Checked off", "Milk (checked)"), rows(open(ShoppingListActivity::class.java)))

        // clearing the checked-off items leaves the rest
        list(screen, R.id.shopping_list).getChildAt(1).findViewById<Button>(R.id.action_button).performClick()
        starter.settle(800)
        assertEquals(listOf("Bread"), rows(open(ShoppingListActivity::class.java)))
    }

    private fun favorites() = FavoritesListService(
        NetworkModule.provideShoppingListApi(BackendSettings.serviceUrl("shoppinglist"), OkHttpClient()),
        TokenProvider { Observable.just(token) })

    /** The item dialog the row opened. */
    private fun itemDialog(screen: Activity): View {
        starter.settle(300)
        val list = (screen as ShoppingListActivity).supportFragmentManager.fragments
            .filterIsInstance<com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragment>().single()
        return (list.childFragmentManager.findFragmentByTag("shopping_list_item") as DialogFragment).requireView()
    }

    @Test
    fun `from the drawer an item is added, then edited, made a favorite and deleted in its dialog`() {
        signIn()
        val screen = fromDrawer()
        add(screen, "Milk")

        row(screen, "Milk").performClick()
        itemDialog(screen).apply {
            findViewById<EditText>(R.id.title).setText("Oat milk")
            findViewById<EditText>(R.id.note).setText("unsweetened")
            findViewById<EditText>(R.id.quantity).setText("2")
            findViewById<View>(R.id.favorite_check_box).performClick()
            findViewById<Button>(R.id.done_button).performClick()
        }
        starter.settle(800)

        val again = open(ShoppingListActivity::class.java)
        assertEquals(listOf("2 Oat milk"), rows(again))
        assertEquals("unsweetened", row(again, "2 Oat milk").findViewById<TextView>(R.id.quantity_text).text.toString())
        assertEquals(listOf("Oat milk"), favorites().getFavoriteItems().blockingGet().map { it.itemDescription })

        row(again, "2 Oat milk").performClick()
        itemDialog(again).findViewById<View>(R.id.delete_button).performClick()
        starter.settle(800)
        assertEquals(emptyList<String>(), rows(again))
        assertEquals(emptyList<String>(), rows(open(ShoppingListActivity::class.java)))
    }

    @Test
    fun `favorites picked from the list's favorites button are put on the list`() {
        signIn()
        favorites().addFavoriteItems(listOf(FavoriteListItemWireModel(itemDescription = "Eggs"),
            FavoriteListItemWireModel(itemDescription = "Bread"))).blockingGet()
        val shoppingList = fromDrawer()
        add(shoppingList, "Bread")

        // the list's favorites button opens them
        shoppingList.findViewById<View>(R.id.favorites_icon).performClick()
        val screen = starter.next(shoppingList, ShoppingListFavoritesActivity::class.java)
        starter.settle(800)
        val cards = list(screen, R.id.favorites_list)
        val texts = (0 until cards.childCount).map { cards.getChildAt(it) }
            .map { (it.findViewById<TextView>(R.id.item_description) ?: it as TextView).text.toString() }
        assertEquals(listOf("Eggs", context.getString(R.string.shopping_list_favorite_already_in_list), "Bread"), texts)
        val add = screen.findViewById<Button>(R.id.add_favorites_button)
        assertFalse(add.isEnabled)

        (cards.getChildAt(0) as MaterialCardView).performClick()
        assertTrue(add.isEnabled)
        add.performClick()
        starter.settle(800)

        assertTrue(screen.isFinishing)
        assertEquals(listOf("Bread", "Eggs"), rows(open(ShoppingListActivity::class.java)).sorted())
    }

    @Test
    fun `an item dragged to the top of the list stays there`() {
        signIn()
        val screen = open(ShoppingListActivity::class.java)
        listOf("Milk", "Bread", "Eggs").forEach { add(screen, it) }
        assertEquals(listOf("Milk", "Bread", "Eggs"), rows(screen))

        // the list's touch helper reports the drag as it goes and where it ends
        val fragment = (screen as ShoppingListActivity).supportFragmentManager.fragments
            .filterIsInstance<com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragment>().single()
        fragment.onItemMoved(2, 1)
        fragment.onItemMoved(1, 0)
        fragment.onDragFinished(0)
        starter.settle(800)

        assertEquals(listOf("Eggs", "Milk", "Bread"), rows(open(ShoppingListActivity::class.java)))
    }

    @Test
    fun `a signed-out shopper is offered sign-in instead of a list`() {
        val screen = open(ShoppingListActivity::class.java)
        assertEquals(null, screen.findViewById<View>(R.id.shopping_list))

        screen.findViewById<Button>(R.id.rightButton).performClick()
        assertEquals(LoginLandingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
