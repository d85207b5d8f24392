package com.selrinex.mobile.selrinex.activity.digitalreceipts

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.DigitalReceiptSavingsBinding
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.analytics.AnalyticsProvider
import com.selrinex.mobile.core.util.dates.TimeUnits
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.models.DigitalReceipt
import com.selrinex.mobile.models.MonthsSavingsSummary
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.activity.digitalreceipts.adapter.DigitalReceiptExpandableAdapter
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.UnauthenticatedReceiptsFragment
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel
import com.selrinex.mobile.selrinex.dagger.TokenServerModule
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.serverapi.errorType.SubmitTransactionErrorType
import com.selrinex.mobile.serverapi.request.receipts.SubmitTransactionBarcodeRequest
import com.selrinex.mobile.serverapi.request.receipts.SubmitTransactionRequest
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerPropertiesCall
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerSavingsCall
import com.selrinex.mobile.serverapi.rxjava.observables.receipt.SubmitTransactionCall
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsAndSavingsCall
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsCall
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall
import com.selrinex.mobile.serverapi.services.AccountService
import com.selrinex.mobile.storeinfo.api.StoreInfoApi
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.StandInBackend
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The receipts jobs against the stand-in backend, through the calls the receipts screens make: claim a
 * missing purchase (typed or scanned), the receipts list, and a receipt's detail.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptsJobTest {

    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val userManager = UserManager(context)
    private val okHttp = OkHttpClient()
    private val analytics = AnalyticsEventManager(AnalyticsProvider.provideAnalyticsService(AdobeAnalyticsService()))
    private val logging = FirebaseLoggingUtil(FirebaseAnalytics.getInstance(context))
    private val tokenApi = TokenServerModule.provideTokenServerObservable(BackendSettings.serviceUrl("token"), okHttp)
    private val userGateway = UserTokenGateway(userManager, tokenApi, RxEventBus(), analytics, TokenRequestQueue(context), logging)
    private val mperksApi = Retrofit.Builder()
        .baseUrl(BackendSettings.serviceUrl("mperks"))
        .client(okHttp)
        .addConverterFactory(GsonConverterFactory.create(ApiModule.createGsonBuilderWithCards(TimeUnits.EASTERN).create()))
        .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
        .build()
        .create(DigitalMperksApi::class.java)
    private val submit = SubmitTransactionCall(userGateway, mperksApi)
    private val receipts = FetchReceiptsCall(userGateway, mperksApi)
    private val view = ViewDigitalReceiptCall(mperksApi, userGateway)

    private lateinit var accounts: AccountRepository
    private lateinit var account: standin.backend.BackendState.Account

    @Before
    fun signIn() {
        val accountApi = ApiModule.provideAccountServerApi(BackendSettings.serviceUrl("accounts"), okHttp)
        accounts = AccountRepository(
            AccountService(
                userGateway, tokenApi, accountApi,
                ApiModule.providePreferencesApi(BackendSettings.serviceUrl("preferences"), okHttp),
                SystemTokenGateway(userManager, tokenApi, logging), analytics
            ),
            userManager, StoreManager(context), StoreInfoRepository(
                Retrofit.Builder().baseUrl(BackendSettings.serviceUrl("storeinfo")).build().create(StoreInfoApi::class.java),
                Moshi.Builder().build()
            )
        )
        account = backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Shopper")
        accounts.getUserToken("pat@example.com", "Secret123", AccountRepository.LoginType.MPERKS).blockingFirst()
    }

    @After
    fun stop() = backend.close()

    private fun typed(transaction: Int) = SubmitTransactionRequest(transaction, 3, 42, "12/01/2026", "10:15")

    private fun list(): List<DigitalReceipt> =
        receipts.getObservable("2026-01-01T00:00:00").blockingFirst().receiptsByMonth.orEmpty()

    private fun refusal(call: () -> Unit): SubmitTransactionErrorType? = try {
        call()
        fail("the claim was expected to be refused")
        null
    } catch (e: RetrofitException) {
        e.errorType as? SubmitTransactionErrorType
    }

    @Test
    fun aTypedMissingPurchaseIsClaimedAndShowsInTheReceiptsPending() {
        assertTrue(list().isEmpty())

        val response = submit.getObservable(null, typed(1234)).blockingFirst()

        assertEquals(SubmitTransactionErrorType.SUCCESS, response.statusCode)
        val claimed = list().single()
        assertEquals(42, claimed.storeId)
        assertEquals(DigitalReceipt.ProcessingStatus.Pending, claimed.processingStatus)
    }

    @Test
    fun aScannedPurchaseIsClaimedOnceAndAPurchaseNoRegisterHoldsIsNotFound() {
        val scanned = submit.getObservable(SubmitTransactionBarcodeRequest("0042003123420261201"), null).blockingFirst()
        assertTrue(scanned.isScanned)

        assertEquals(SubmitTransactionErrorType.TRANSACTION_ALREADY_CLAIMED,
            refusal { submit.getObservable(null, typed(1234)).blockingFirst() })
        assertEquals(SubmitTransactionErrorType.TRANSACTION_NOT_FOUND,
            refusal { submit.getObservable(null, typed(9999)).blockingFirst() })
        assertEquals(1, list().size)
    }

    @Test
    fun aClaimedReceiptOpensByItsIdAndByItsDate() {
        submit.getObservable(null, typed(1234)).blockingFirst()
        val receipt = list().single()

        val byId = view.getObservable(receipt.receiptId).blockingFirst().receiptLink
        val byDate = view.getObservable("2026-12-01T10:15:00").blockingFirst().receiptLink

        assertTrue(byId!!.endsWith("/mperks/receipts/${receipt.receiptId}.png"))
        assertEquals(byId, byDate)
    }

    @Test
    fun theHomesRecentTripCardOpensTheTripsReceiptImage() {
        submit.getObservable(null, typed(1234)).blockingFirst()
        val receipt = list().single()
        val starter = ProgramStarter()
        val home = startSignedIn(starter).activity

        // the signed-in home's recent trip card tells what the shopper spent; a tap opens the trip's receipt
        var card: View? = null
        starter.settleUntil {
            card = home.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 20000)
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == "You spent \$23.45" }
            }
            card != null
        }
        card!!.performClick()
        val screen = starter.next(home, ReceiptDetailActivity::class.java)
        val webView = screen.findViewById<WebView>(R.id.receipt_web_view)
        starter.settleUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }

        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("/mperks/receipts/${receipt.receiptId}.png"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.detail_group).visibility)
    }

    /** Signs the shopper in as the login screen does (token, account, preferences) and starts the program (legacy home). */
    private fun startSignedIn(starter: ProgramStarter): ProgramStarter.Screen {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        account.receiptsSince = "2026-11-03T12:00:00"
        accounts.login("pat@example.com", "Secret123", AccountRepository.LoginType.MPERKS) {}.blockingFirst()
        return starter.startFromLauncher()
    }

    @Test
    fun theReceiptsScreenFromTheDrawerListsTheMonthsSinceTheShopperStartedWithAClaimedReceipt() {
        submit.getObservable(null, typed(1234)).blockingFirst()
        val starter = ProgramStarter()

        val screen = starter.openDrawerDestination(startSignedIn(starter), "Receipts & Savings")
        val list = screen.activity.findViewById<ExpandableListView>(R.id.receipts_list)
        starter.settleUntil { list.expandableListAdapter.groupCount > 0 }
        DataBindingUtil.findBinding<ViewDataBinding>(list)!!.executePendingBindings()
        assertEquals(View.VISIBLE, list.visibility) // the list shows, since the shopper has receipts

        // One month a row, from this month back to the one the shopper started in; the claimed receipt in its month.
        val adapter = list.expandableListAdapter as DigitalReceiptExpandableAdapter
        val months = SimpleDateFormat("MM/yyyy", Locale.US)
        val monthsBack = ((Calendar.getInstance().get(Calendar.YEAR) - 2026) * 12 + Calendar.getInstance().get(Calendar.MONTH) - Calendar.NOVEMBER)
        assertEquals(monthsBack + 1, adapter.groupCount)
        val keys = (0 until adapter.groupCount).map { (adapter.getGroup(it) as DigitalReceiptExpandableAdapter.MonthGroup).key }
        assertEquals(months.format(Date()), keys.first())
        assertEquals("11/2026", keys.last())
        assertEquals(2, adapter.getChildrenCount(keys.indexOf("12/2026"))) // the month's savings, then its receipt
    }

    @Test
    fun theSavingsSummaryOpensTheYearsSavingsByKindAndARowShowsOnlyItsKind() {
        submit.getObservable(null, typed(1234)).blockingFirst()
        val starter = ProgramStarter()
        val receipts = starter.openDrawerDestination(startSignedIn(starter), "Receipts & Savings")
        starter.settleUntil { receipts.activity.findViewById<TextView>(R.id.savings_text).text.isNotBlank() }

        receipts.activity.findViewById<View>(R.id.summary_card).performClick()
        val savings = Robolectric.buildActivity(SavingsDetailActivity::class.java, shadowOf(receipts.activity).nextStartedActivity).setup().get()
        val binding = DataBindingUtil.findBinding<DigitalReceiptSavingsBinding>(savings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.executePendingBindings()

        // The claimed purchase saved $4.20 of $27.65 (15 %), all with Perks.
        assertEquals("You saved 15% on your purchases", binding.titleText.text.toString())
        assertEquals(listOf("4", "20"), listOf(R.id.label_dollars, R.id.label_cents).map { binding.mperksAmount.findViewById<TextView>(it).text.toString() })
        binding.couponsContainer.performClick()
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.savings_coupons_selected_text), binding.savingsText.text.toString())
        assertEquals(View.GONE, binding.mperksContainer.visibility)
        assertEquals(View.VISIBLE, binding.couponsContainer.visibility)
    }

    @Test
    fun aMissingPurchaseTypedOnTheEntryPagesFromTheReceiptsScreenShowsInTheReceipts() {
        val starter = ProgramStarter()
        val receipts = starter.openDrawerDestination(startSignedIn(starter), "Receipts & Savings")
        starter.settleUntil { receipts.activity.findViewById<ExpandableListView>(R.id.receipts_list).expandableListAdapter.groupCount > 0 }

        receipts.activity.findViewById<View>(R.id.self_remediation_link).performClick()
        val entry = Robolectric.buildActivity(SelfRemediationHostActivity::class.java, shadowOf(receipts.activity).nextStartedActivity)
            .setup().get()
        entry.findViewById<View>(R.id.get_started_button).performClick()
        // One page a value, each taken with the keyboard's next key: date (MMDDYY), transaction, lane, store, time.
        listOf(R.id.enter_date_edit_text to "120126", R.id.enter_tx_edit_text to "1234", R.id.enter_tm_edit_text to "3",
            R.id.enter_store_edit_text to "42", R.id.enter_time_edit_text to "101500").forEach { (field, value) ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the page is shown, its field focused
            val edit = entry.findViewById<EditText>(field)
            edit.setText(value)
            edit.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        entry.findViewById<View>(R.id.submit_sr_receipt_button).performClick()
        starter.settleUntil { entry.supportFragmentManager.findFragmentByTag("SelfRemediationConfirmationDialogFragment") != null }

        (entry.supportFragmentManager.findFragmentByTag("SelfRemediationConfirmationDialogFragment") as DialogFragment)
            .requireView().findViewById<View>(R.id.view_status_button).performClick()
        val status = Robolectric.buildActivity(ReceiptsAndSavingsActivity::class.java, shadowOf(entry).nextStartedActivity).setup().get()
        val list = status.findViewById<ExpandableListView>(R.id.receipts_list)
        starter.settleUntil { list.expandableListAdapter.groupCount > 0 }
        val adapter = list.expandableListAdapter as DigitalReceiptExpandableAdapter
        val december = (0 until adapter.groupCount).first { (adapter.getGroup(it) as DigitalReceiptExpandableAdapter.MonthGroup).key == "12/2026" }
        assertEquals(2, adapter.getChildrenCount(december)) // the month's savings, then the claimed receipt
    }

    @Test
    fun aMonthsSavingsShowAboveItsReceipts() {
        val adapter = DigitalReceiptExpandableAdapter(object : DigitalReceiptExpandableAdapter.ReceiptListener {
            override fun onMonthClicked(receiptGroup: String?) {}
            override fun onCollapsed() {}
            override fun onExpanded(receiptGroup: String?) {}
            override fun onReceiptClicked(groupPosition: Int, itemPosition: Int) {}
            override fun onListCleared() {}
        })
        adapter.getOrCreateGroup("03/2026")
        adapter.setGroupSavings(3, 2026, 4.20)
        adapter.addReceipt(DigitalReceipt(receiptId = 1, transactionDate = GregorianCalendar(2026, Calendar.MARCH, 9).time, totalSpent = 23.45))

        val header = adapter.getChildView(0, 0, false, null, FrameLayout(context))
        DataBindingUtil.getBinding<ViewDataBinding>(header)!!.executePendingBindings()

        assertEquals(1, adapter.groupCount)
        assertEquals("$4.20", header.findViewById<TextView>(R.id.amount_saved_detail_text).text.toString())
    }

    @Test
    fun aGuestsReceiptsScreenSignsInAndComesBackToTheReceipts() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, UnauthenticatedReceiptsFragment.newInstance()).commitNow()

        host.findViewById<View>(R.id.rightButton).performClick()

        val login = shadowOf(host).nextStartedActivity
        assertEquals(LoginLandingActivity::class.java.name, login.component!!.className)
        assertEquals(1000, login.getIntExtra("com.selrinex.intent.extra.DASHBOARD_LINK", 0))
    }
}
