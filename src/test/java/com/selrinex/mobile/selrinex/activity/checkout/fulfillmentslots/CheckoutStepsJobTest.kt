package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel.FulfillmentSlotsAction
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel.FulfillmentSlotsEvent
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonViewState
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.FulfillmentStateDetails
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import standin.backend.StandInBackend
import java.util.Locale

/**
 * The checkout's first steps against the stand-in backend: the time slots (its schedule: two days from tomorrow, three
 * two-hour times a day, tomorrow's first time full) picked for the cart or viewed from order options, and the pickup
 * person.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutStepsJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    /** A signed-in shopper with a line in the cart, the cart loaded as the cart screen loads it. */
    private fun shopperWithCart(): SearchProductActivity {
        val account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()
        val screen = Robolectric.buildActivity(SearchProductActivity::class.java, SearchProductActivity.createIntent(context, "milk"))
            .setup().get()
        screen.lifecycle.addObserver(ViewModelProvider(screen)[CartViewModel::class.java])
        return screen
    }

    private fun tomorrow() = LocalDate.now().plusDays(1)

    @Test
    fun `a free time picked for the cart is the checkout's time, and the screen moves on`() {
        val screen = shopperWithCart()
        val slots = ViewModelProvider(screen)[FulfillmentSlotsViewModel::class.java]
        val states = mutableListOf<FulfillmentSlotsViewState>()
        slots.viewState.observe(screen) { states += it }
        val events = mutableListOf<FulfillmentSlotsEvent>()
        slots.events_.observe(screen) { events += it }
        screen.lifecycle.addObserver(slots)
        starter.settleUntil { states.lastOrNull()?.days?.value?.isNotEmpty() == true }

        // Tomorrow is shown: its 9 o'clock time is full, so 11 and 13 o'clock are offered.
        val shown = states.last().days.value.single { it.isSelected }
        assertEquals(tomorrow(), shown.date())
        assertEquals(listOf(11, 13), shown.timeSlots().map { it.timeSlot.startTime.hour })
        assertEquals(listOf(9), shown.readOnlyTimes().map { it.timeSlot.startTime.hour })

        slots.dispatch(FulfillmentSlotsAction.SelectTimeSlot(shown.timeSlots().last().timeSlot.id))
        starter.settleUntil { states.last().isCurrentSelectionVisible }
        assertEquals(13, states.last().days.value.single { it.isSelected }.selectedSlot?.startTime?.hour)

        slots.dispatch(FulfillmentSlotsAction.ReloadSlots)
        starter.settleUntil { FulfillmentSlotsEvent.DismissWarningEvent in events }
    }

    @Test
    fun `order options show the chosen store's times day by day, a full time greyed`() {
        shopperWithCart()
        val details = FulfillmentStateDetails.create(29, PointOfService(storeId = 7), null)
        val screen = Robolectric.buildActivity(OrderOptionsFulfillmentSlotsActivity::class.java,
            OrderOptionsFulfillmentSlotsActivity.newIntent(context, "pickup", details)).setup().get()
        val view = ProgramStarter.Screen(screen)
        starter.settleUntil { view.texts.size > 3 }

        val day = tomorrow()
        val heading = "${day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)}, ${day.month.getDisplayName(TextStyle.FULL, Locale.US)} ${day.dayOfMonth}"
        assertTrue(view.texts.toString(), view.texts.contains(heading))
        assertEquals(context.getString(R.string.order_options_view_pickup_times), screen.findViewById<Toolbar>(R.id.toolbar).title)
        val list = screen.findViewById<RecyclerView>(R.id.slots_list)
        val times = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.time_slot_tv) }
        assertEquals(context.getColor(R.color.slot_time_full), times[0].currentTextColor)
        assertEquals(context.getColor(R.color.slot_time_free), times[1].currentTextColor)
    }

    @Test
    fun `a pickup person is refused for its first wrong field and a complete one takes the checkout on`() {
        val screen = shopperWithCart()
        val form = ViewModelProvider(screen)[PickupPersonFormViewModel::class.java]
        val states = mutableListOf<PickupPersonViewState>()
        form.viewState.observe(screen) { states += it }
        val events = mutableListOf<PickupPersonFormViewModel.Event>()
        form.events().observe(screen) { events += it }
        form.dispatch(PickupPersonFormViewModel.Action.Init(false))
        starter.settleUntil { states.lastOrNull()?.isLoading == false }

        form.dispatch(PickupPersonFormViewModel.Action.TermsChecked(true))
        form.dispatch(PickupPersonFormViewModel.Action.Submit(PickUpPerson("Sam", "Shopper", "sam@example", "3135550100")))
        starter.settleUntil { events.isNotEmpty() }
        assertEquals(PickupPersonFormViewModel.Field.EMAIL_ADDRESS, (events.single() as PickupPersonFormViewModel.Event.ShowFieldErrors).field)

        form.dispatch(PickupPersonFormViewModel.Action.Submit(PickUpPerson("Sam", "Shopper", "sam@example.com", "3135550100", "blue van")))
        starter.settleUntil { events.size == 2 }
        assertEquals(PickupPersonFormViewModel.Event.NavigateToCheckout, events.last())
    }
}
