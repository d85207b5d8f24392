package com.selrinex.mobile.selrinex.activity.digitalreceipts

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.selrinex.R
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
import com.selrinex.mobile.utils.AppUtils2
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
    private val logging = AppUtils2(FirebaseAnalytics.getInstance(context))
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

    @Before
    fun signIn() {
        val accountApi = ApiModule.provideAccountServerApi(BackendSettings.serviceUrl("accounts"), okHttp)
        val accounts = AccountRepository(
            AccountService(
                userGateway, tokenApi, accountApi,
                ApiModule.providePreferencesApi(BackendSettings.serviceUrl("accounts"), okHttp),
                SystemTokenGateway(userManager, tokenApi, logging), analytics
            ),
            userManager, StoreManager(context), StoreInfoRepository(
                Retrofit.Builder().baseUrl(BackendSettings.serviceUrl("storeinfo")).build().create(StoreInfoApi::class.java),
                Moshi.Builder().build()
            )
        )
        backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Shopper")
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
    fun theReceiptScreenShowsAClaimedReceiptsImage() {
        setOnline(context)
        submit.getObservable(null, typed(1234)).blockingFirst()
        val receipt = list().single()

        val screen = Robolectric.buildActivity(ReceiptDetailActivity::class.java,
            DigitalReceiptsIntents.detailIntent(context, receipt.receiptId)).setup().get()
        val webView = screen.findViewById<WebView>(R.id.receipt_web_view)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadDataWithBaseURL == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("/mperks/receipts/${receipt.receiptId}.png"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.detail_group).visibility)
    }

    /** What the receipts screen is shown by its view model. */
    private class ShownReceipts : ReceiptsViewModel.ReceiptsView {
        var months: List<String>? = null
        var savings: List<MonthsSavingsSummary> = emptyList()
        var receipts: List<DigitalReceipt> = emptyList()
        var sinceText: String? = null
        override fun showMonthlyChart(months: List<String>, savings: List<MonthsSavingsSummary>, receipts: List<DigitalReceipt>) {
            this.months = months
            this.savings = savings
            this.receipts = receipts
        }
        override fun showYearText(yearText: String) { sinceText = yearText }
        override fun showErrorMessage(msgId: Int) = fail("the receipts did not load")
        override fun showSavings(savings: CustomerSavingsResponse?) {}
        override fun showMemberId(id: String?, limit: Int) {}
        override fun showEmpty() {}
        override fun onShowProgressView(show: Boolean, messageResId: Int) {}
    }

    @Test
    fun theReceiptsScreenListsTheMonthsSinceTheShopperJoinedWithAClaimedReceiptAndTheYearsSavings() {
        submit.getObservable(null, typed(1234)).blockingFirst()
        userManager.putLong("start_date", GregorianCalendar(2026, Calendar.NOVEMBER, 3, 12, 0).timeInMillis)
        val model = ReceiptsViewModel(null, userManager, "", -1, FetchReceiptsAndSavingsCall(receipts,
            FetchCustomerSavingsCall(mperksApi, userGateway), FetchCustomerPropertiesCall(mperksApi, userGateway)))
        val shown = ShownReceipts()

        model.onViewAttached(shown)
        model.onViewResumed()
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.months == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // One month a key, from this month back to the one the shopper joined in.
        assertEquals(SimpleDateFormat("MM/yyyy", Locale.US).format(Date()), shown.months!!.first())
        assertEquals("11/2026", shown.months!!.last())
        assertEquals(42, shown.receipts.single().storeId)
        assertEquals(listOf(MonthsSavingsSummary(12, 2026, 4.20)), shown.savings)
        assertEquals("November 3, 2026", shown.sinceText)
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
