/*
 * Hosts the legacy home screen. It shows the first-launch walkthrough, wires the nav bar and the
 * logged-out footer, and places the authenticated or unauthenticated fragment under one tag, so
 * recreation reuses it. The activity listens to navigation, the nav bar, the footer and the
 * rate-and-tip dialog, and turns their callbacks into activity starts or alerts. Each resume
 * refreshes the nav bar, may offer push opt-in, and fetches an open tip notification. A choice in
 * that dialog fetches order details and opens the rating screen. Tip subscriptions are cleared on
 * destroy; the preference save is disposed on pause.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.ShopperInfo
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRate
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents
import com.selrinex.mobile.selrinex.activity.find.model.SearchType
import com.selrinex.mobile.selrinex.activity.home.RateAndTipDialogFragment
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivity
import com.selrinex.mobile.selrinex.activity.orders.RateAndTipShopperActivity
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListIntents
import com.selrinex.mobile.selrinex.databinding.HomeLegacyBinding
import com.selrinex.mobile.selrinex.managers.PushNotificationSettings
import com.selrinex.mobile.selrinex.managers.WalkThroughBuilder
import com.selrinex.mobile.models.WalkThroughType
import com.selrinex.mobile.models.preferences.SettingsPreferences
import com.selrinex.mobile.navigation.NavigationHelper
import com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall
import com.selrinex.mobile.utils.FragmentUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder2
import com.selrinex.mobile.utils.alert.ScanErrorAlert
import com.selrinex.mobile.widget.AccountActionListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

private const val CUSTOMER_FIRSTNAME_KEY = "cusFirstName"
private const val CUSTOMER_LASTNAME_KEY = "cusLastName"
private const val CUSTOMER_EMAIL_KEY = "cusEmail"
private const val ADOBE_CUSTOMER_ID_KEY = "cusCustomerId"
private const val USER_KEY = "userKey"
private const val PUSH_PLATFORM_KEY = "pushPlatform"
private const val PUSH_PLATFORM = "gcm"

@AndroidEntryPoint
class HomeActivityLegacy : Hilt_HomeActivityLegacy(),
    NavigationHelper.NavigationListener,
    HomeAuthenticatedFragment.AuthenticatedFragmentListener,
    NavBarItem.NavBarActionListener,
    AccountActionListener,
    RateAndTipDialogFragment.Callback {

    companion object {
        /**
         * Tag under which either home fragment is placed. onCreate looks it up so that a recreated
         * activity does not add a second fragment.
         */
        private const val FRAGMENT_TAG = "home_fragment_tag"
        /**
         * Intent extra checked in onNewIntent; an explicit false there triggers onLogout.
         */
        private const val AUTHENTICATED = "authenticated"

        /**
         * auth defaults to true. When an intent built with false arrives through onNewIntent, the
         * screen switches to the logged-out state.
         */
        @JvmStatic
        fun newIntent(context: Context, auth: Boolean = true): Intent {
            return Intent(context, HomeActivityLegacy::class.java)
                .putExtra(AUTHENTICATED, auth)
        }

    }

    /**
     * While true, trackHomeScreenState sends nothing.
     */
    var leavingHomeScreen: Boolean = false
    private lateinit var binding: HomeLegacyBinding

    /**
     * Holds only the in-flight notification preference save; onPause disposes it and sets it back
     * to null.
     */
    private var servicePrefsDisposable: Disposable? = null

    /**
     * The push opt-in dialog is kept so onPause can dismiss it and anyDialogShowing can report it.
     */
    private var notificationDialog: AlertDialog? = null

    /**
     * Limits onFulfillmentTypeUpdated to one home-state event per resume; onResume resets it.
     */
    private var isHomeScreenTrackStateSent = false
    /**
     * Set only when onCreate adds the authenticated fragment itself. After recreation with an
     * existing tagged fragment, it stays null.
     */
    private var homeAuthenticatedFragment: HomeAuthenticatedFragment? = null

    @Inject
    lateinit var inboxManager: PushNotificationSettings

    @Inject
    lateinit var listener: NavBarItem.NavBarActionListener

    @Inject
    lateinit var navBarItem: NavBarItem

    @Inject
    lateinit var savePreferencesCall: SavePreferencesCall

    @Inject
    lateinit var ordersRepository: DigitalShoppingOrdersRepository

    /**
     * Last rate-and-tip dialog shown, kept so that a choice made in it can dismiss it.
     */
    private var rateAndTipDialogFragment: RateAndTipDialogFragment? = null

    /**
     * Collects the tip-notification subscriptions and is cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The walkthrough is shown before the layout is inflated. Its page callback maps index 1,
        // 2 and 3 to pg2, pg3 and pg4, and any other index, including 0, to pg1. For example,
        // index 2 tracks pg3.
        WalkThroughBuilder.Builder(this, WalkThroughType.MAIN_APP_FIRST_LAUNCH)
            .setListener { _, accepted, _ ->
                if (accepted) trackActionAnalytics("Shopping Onboarding action: accepted")
                else trackActionAnalytics("Shopping Onboarding action: denied")
            }
            .setCallback { selectedPage ->
                when (selectedPage) {
                    1 -> trackPageAnalytics("Shopwise: Shopping Onboarding: pg2")
                    2 -> trackPageAnalytics("Shopwise: Shopping Onboarding: pg3")
                    3 -> trackPageAnalytics("Shopwise: Shopping Onboarding: pg4")
                    else -> trackPageAnalytics("Shopwise: Shopping Onboarding: pg1")
                }
            }
            .build()
            .show()

        binding = HomeLegacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The navigation helper is required here; selecting tab 0 marks home as the current tab.
        val nav = navigationHelper!!
        nav.setSelectedTab(0)
        nav.setNavigationListener(this)

        showNavBar()
        showFooter()

        // A launcher shortcut ID is resolved to another intent, which is started on top of home.
        // An ID that resolves to null starts nothing.
        if (intent.hasExtra("com.selrinex.intent.extra.EXTRA_SHORTCUT_ID")) {
            val shortcutId = intent.getStringExtra("com.selrinex.intent.extra.EXTRA_SHORTCUT_ID")
            val shortcutIntent = selrinexIntent.intentForShortcut(this, shortcutId)
            if (shortcutIntent != null) {
                startActivity(shortcutIntent)
            }
        }

        // Runs only when no tagged fragment exists. After a configuration change, the fragment
        // manager already holds it and it is not replaced.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            if (userManager.isLoggedIn) {
                firebaseLoggingUtil.setUserId(userManager.digitalId.toString())
                // Launch flags are read from the intent, each false when absent, and passed to the
                // authenticated fragment.
                val fragment = HomeAuthenticatedFragment.getInstance(
                    intent.getBooleanExtra("com.selrinex.intent.extra.mperks_barcode", false),
                    intent.getBooleanExtra("com.selrinex.intent.extra.AFTER_LOGIN", false),
                    intent.getBooleanExtra("com.selrinex.intent.extra.FROM_NAV_MENU", false),
                    intent.getBooleanExtra("com.selrinex.intent.extra.EXTRA_AFTER_CREATE_ACCOUNT", false)
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.home_content_view, fragment, FRAGMENT_TAG)
                    .commit()
                homeAuthenticatedFragment = fragment
                // PII tracking and the analytics session start only for a logged-in user, and only
                // when the fragment is newly added.
                setPIIData()
                analyticsEngine.startSession()
            } else {
                showHomeUnauthenticatedFragment()
            }
        }

        // Both extras must be present and valid, meaning the code is not -1 and the URI is not
        // null, before the store-required error alert is shown.
        if (intent.hasExtra("com.selrinex.intent.extra.EXTRA_UL_REQUIRES_STORE_CODE") &&
            intent.hasExtra("com.selrinex.intent.extra.EXTRA_UL_REQUIRES_STORE_URI")
        ) {
            val code = intent.getIntExtra("com.selrinex.intent.extra.EXTRA_UL_REQUIRES_STORE_CODE", -1)
            val uri = intent.getParcelableExtra<Uri>("com.selrinex.intent.extra.EXTRA_UL_REQUIRES_STORE_URI")
            if (code != -1 && uri != null) {
                ScanErrorAlert(this, code, uri).show()
            }
        }
    }

    override fun onCreateAccount() {
        startActivity(EnrollmentActivityIntents.createIntent(this))
    }

    override fun onDestroy() {
        navBarItem.onDetached()
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Tracks the home state at most once between resumes, on the first fulfillment-type update.
     */
    override fun onFulfillmentTypeUpdated() {
        if (!isHomeScreenTrackStateSent) {
            trackHomeScreenState()
            isHomeScreenTrackStateSent = true
        }
    }

    /**
     * Removes the authenticated fragment if this instance added it. Otherwise it puts the
     * unauthenticated fragment under the tag. recreate then rebuilds the activity.
     */
    override fun onLogout() {
        if (homeAuthenticatedFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(homeAuthenticatedFragment!!)
                .commit()
        }
        if (homeAuthenticatedFragment == null) {
            showHomeUnauthenticatedFragment()
        }
        recreate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an explicit false in AUTHENTICATED logs out; an intent without that extra is
        // ignored.
        if (intent != null && intent.hasExtra(AUTHENTICATED) && !intent.getBooleanExtra(AUTHENTICATED, true)) {
            onLogout()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the opt-in dialog and cancels any pending preference save. onResume offers the
        // dialog again while push stays opted out.
        if (notificationDialog != null && notificationDialog!!.isShowing) {
            notificationDialog!!.dismiss()
        }
        if (servicePrefsDisposable != null && !servicePrefsDisposable!!.isDisposed) {
            servicePrefsDisposable!!.dispose()
        }
        servicePrefsDisposable = null
    }

    override fun onResume() {
        super.onResume()
        // Resetting lets the next fulfillment-type update track the home state again for this
        // visit.
        isHomeScreenTrackStateSent = false
        if (homeAuthenticatedFragment != null) {
            // Re-registers this activity as the fragment's listener on every resume.
            homeAuthenticatedFragment!!.listener = this
        }
        navBarItem.onRefresh()

        // The opt-in dialog is offered on each resume while push remains opted out.
        if (inboxManager.isPushOptedOut()) {
            showNotificationEnrollmentAlert()
        }
        // Called on each resume; it returns immediately for a logged-out user.
        getTipNotification()
    }

    override fun onScan() {
        startActivity(FindStoreIntents.createScanIntent(this))
    }

    override fun onScanNoStoreSelected() {
        ScanErrorAlert(this, 536873012).show()
    }

    override fun onSearch() {
        startActivity(FindStoreIntents.createSearchIntent(this, SearchType.PRODUCT))
        analyticsEngine.stageEvent(TrackingFactory.createState("Product Search Page")) {
            addExtra("searchLocation", "event: home search")
        }
    }

    override fun onSearchNoStoreSelected() {
        ScanErrorAlert(this, 536872912).show()
    }

    /**
     * Logged-in users are tracked and sent to account settings; everyone else goes to the login
     * landing screen.
     */
    override fun onShowAccount() {
        if (userManager.isLoggedIn) {
            analyticsEngine.track(
                TrackingFactory.createAction("event: header manage account"),
                TrackingFactory.createSection("header"),
                TrackingFactory.createPage("home page")
            )
            startActivity(Intent(this, SettingsManageAccountActivity::class.java))
        } else {
            startActivity(LoginIntents.createLandingIntent(this, false))
        }
    }

    override fun onShowCart() {
        startActivity(CartActivity.createIntent(this))
    }

    override fun onShowOrderOptions() {
        startActivity(OrderOptionsActivity.createIntent(this, "home page"))
    }

    override fun onShowShoppingList() {
        startActivity(ShoppingListIntents.createShoppingListIntent(this))
    }

    override fun onSignIn() {
        startActivity(LoginIntents.createLandingIntent(this, false))
    }

    override fun onTokenRefreshError(cancelled: Boolean, message: String?, isSelrinexError: Boolean) {
    }

    override fun openSelrinexPlayStorePage() {
        // Tries the store app page first and falls back to the web intent when no activity can
        // handle it.
        try {
            startActivity(selrinexIntent.getPlayStoreIntent(this))
        } catch (e: ActivityNotFoundException) {
            startActivity(selrinexIntent.getPlayStoreWebIntent(this))
        }
    }

    /**
     * The footer is visible only when logged out, and setFooterMargin reserves its height below
     * the content.
     */
    private fun showFooter() {
        val footerView = binding.homeUnauthFooter
        footerView.visibility = if (userManager.isLoggedIn) View.GONE else View.VISIBLE
        footerView.setListener(this)
        setFooterMargin()
    }

    private fun showHomeUnauthenticatedFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_content_view, HomeUnauthenticatedFragment(), FRAGMENT_TAG)
            .commit()
    }

    private fun showNavBar() {
        navBarItem.onAttached(this)
        binding.searchAppBar.setData(navBarItem)
    }

    /**
     * Each button passes its choice to updateNotificationPreference.
     */
    private fun showNotificationEnrollmentAlert() {
        notificationDialog = AlertDialogBuilder2(
            this@HomeActivityLegacy,
            R.string.messages_optin_dialog_message
        )
            .setTitle(R.string.messages_optin_dialog_title)
            .setNegativeButton(R.string.messages_optin_dialog_negative) { _, _ -> updateNotificationPreference(false) }
            .setPositiveButton(R.string.messages_optin_dialog_positive) { _, _ -> updateNotificationPreference(true) }
            .disableCancel()
            .show()
    }

    private fun trackActionAnalytics(action: String) {
        analyticsEngine.track(TrackingFactory.createAction(action))
    }

    private fun trackPageAnalytics(page: String) {
        analyticsEngine.track(TrackingFactory.createState(page))
    }

    /**
     * Clears stored push settings and, for logged-in users only, saves the change on the server.
     * It then updates local push state and the user's enrollment flag. The server save is
     * asynchronous, so the local updates do not wait for it.
     */
    private fun updateNotificationPreference(enrolled: Boolean) {
        inboxManager.clearPushSettings()

        if (userManager.isLoggedIn) {
            // The original preferences are a copy with the flag inverted, so the call sees a
            // change from !enrolled to enrolled. For example, enrolled=true sends true with an
            // original value of false.
            val preferences = SettingsPreferences()
            preferences.hasEnrolledInMobileNotifications = enrolled
            val originalPreferences = preferences.createCopy()
            originalPreferences.hasEnrolledInMobileNotifications = !enrolled
            // Success and failure are only logged; the local state set below is applied either
            // way.
            servicePrefsDisposable =
                savePreferencesCall.getObservable(userManager.digitalId, preferences, originalPreferences)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { Timber.d("mobile notification preference updates succeeded") },
                        { e -> Timber.e(e, "mobile notification preference updates failed") }
                    )
        }

        inboxManager.setPushEnabled(enrolled, userManager.isLoggedIn)
        userManager.updateMobileNotificationEnrollment(enrolled)
    }

    private fun getTipNotification() {
        if (!userManager.isLoggedIn) return

        // A missing shopper ID is sent as an empty string.
        ordersRepository.getTipAndRateNotification(userManager.externalShopperId.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state ->
                    when (state) {
                        is Resource.Success -> {
                            val notification = state.data

                            // The dialog is shown only for a notification whose status matches
                            // OPEN, ignoring case. Failure and loading states show nothing.
                            if (notification != null && TipAndRate.Details.Status.OPEN.name.equals(notification.tipData.status, ignoreCase = true)) {
                                rateAndTipDialogFragment = RateAndTipDialogFragment.newInstance(notification.tipData)
                                rateAndTipDialogFragment?.setListener(this)
                                FragmentUtils.showDialogReplacing(rateAndTipDialogFragment, this, "RateAndTipDialogFragment")
                            }
                        }
                        is Resource.Failure -> {}
                        is Resource.Loading -> {}
                    }
                },
                { thr -> Timber.e(thr) }
            )
            .disposeWith(disposables)
    }

    /**
     * Zips the order details with the tip-notification update, so both requests finish before
     * anything happens; only the details result is kept. A null or empty orderId does nothing.
     * When canNavigate is true and the details resolve, the request is filled from the order and
     * the rating screen opens.
     */
    private fun updateTipNotification(rateAndTip: OrderActionParams.RateAndTip, externalShopperId: String, canNavigate: Boolean) {
        val orderId: String? = rateAndTip.orderId

        if (!orderId.isNullOrEmpty()) {
            val orderFullDetails: Single<Resource<FullOrderDetails?>> = ordersRepository.getOrderDetails(orderId)
            val updatedTipNotification: Single<Resource<Void?>> = ordersRepository.sendTipNotification(orderId, externalShopperId)

            // If either request errors, the zipped Single errors and the error is only logged.
            val tipDisposable = Single.zip<Resource<FullOrderDetails?>, Resource<Void?>, Resource<FullOrderDetails?>>(
                orderFullDetails,
                updatedTipNotification
            ) { orderDetails: Resource<FullOrderDetails?>, _: Resource<Void?> -> orderDetails }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { orderDetails ->
                        if (orderDetails != null && canNavigate) {
                            // A zipped resource without order data, such as a failure, skips
                            // navigation.
                            val orderDetailsData = orderDetails.data as? FullOrderDetails ?: return@subscribe
                            val fullOrderDetails = orderDetailsData.resolved

                            if (fullOrderDetails != null) {
                                // This is the caller's RateAndTip object, so the fields set below
                                // change it in place.
                                val request = rateAndTip
                                request.externalShopperId = externalShopperId
                                // Each optional field below is copied only when present, so a
                                // value already in the request stays when the order lacks it.
                                request.status = fullOrderDetails.orderStatus.fulfillmentStatus.name
                                val pointOfService: Order2.PointOfService? = fullOrderDetails.pointOfService
                                if (pointOfService != null) {
                                    request.storeId = pointOfService.storeId
                                }
                                val shopperInfo: ShopperInfo? = fullOrderDetails.shopperInfo
                                val shopperName = shopperInfo?.name
                                if (shopperName != null) request.shopperName = shopperName
                                val shopperImage = shopperInfo?.image
                                if (shopperImage != null) {
                                    request.shopperImage = shopperImage
                                }
                                val paymentDetails: PaymentDetails? = fullOrderDetails.paymentDetails
                                val cardNumber = paymentDetails?.cardNumber
                                if (cardNumber != null) request.cardNumber = cardNumber
                                val cardTypeObj: CardType? = paymentDetails?.cardType
                                if (cardTypeObj != null) {
                                    request.cardType = cardTypeObj.code
                                }
                                val deliveryMode: DeliveryMode? = fullOrderDetails.deliveryMode
                                if (deliveryMode != null) {
                                    val deliveryModeCode: String? = deliveryMode.code
                                    if (deliveryModeCode != null) request.deliveryMode = deliveryModeCode
                                }

                                startActivity(RateAndTipShopperActivity.createIntent(this, request))
                            }
                        }
                    },
                    { thr -> Timber.e(thr.toString()) }
                )

            // Added to disposables so that onDestroy cancels it.
            disposables += tipDisposable
        }
    }

    override fun updateRateAndTipNotification(rateAndTip: OrderActionParams.RateAndTip, externalShopperId: String, canNavigate: Boolean) {
        // Dismisses the dialog that delivered the choice before the update starts.
        rateAndTipDialogFragment?.dismiss()
        updateTipNotification(rateAndTip, externalShopperId, canNavigate)
    }
    override fun hasNetworkConnection(): Boolean = super.hasNetworkConnection()

    /**
     * If the footer already has a valid layout, its height sets the content's bottom margin now.
     * Otherwise a one-shot layout listener does the same after the next layout. For example, a 120
     * px footer while logged out gives a 120 px bottom margin; when logged in the margin is 0.
     */
    private fun setFooterMargin() {
        if (ViewCompat.isLaidOut(binding.homeUnauthFooter) && !binding.homeUnauthFooter.isLayoutRequested) {
            val height = binding.homeUnauthFooter.height
            val viewParams = binding.coordinatorLayout.layoutParams as ConstraintLayout.LayoutParams
            viewParams.setMargins(0, 0, 0, if (userManager.isLoggedIn) 0 else height)
            binding.coordinatorLayout.layoutParams = viewParams
        } else {
            binding.homeUnauthFooter.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so that the margin is applied once only.
                    v.removeOnLayoutChangeListener(this)
                    val height = binding.homeUnauthFooter.height
                    val viewParams = binding.coordinatorLayout.layoutParams as ConstraintLayout.LayoutParams
                    viewParams.setMargins(0, 0, 0, if (userManager.isLoggedIn) 0 else height)
                    binding.coordinatorLayout.layoutParams = viewParams
                }
            })
        }
    }

    /**
     * Sends user identity fields in one raw event. A missing first name, last name or email is
     * sent as an empty string, and digitalId is sent under two keys.
     */
    private fun setPIIData() {
        analyticsEngine.trackRawData(
            key = "event: collect PII",
            data = mapOf(
                "userKey" to userManager.digitalId.toString(),
                "pushPlatform" to "gcm",
                "cusFirstName" to userManager.firstName.orEmpty(),
                "cusLastName" to userManager.lastName.orEmpty(),
                "cusEmail" to userManager.email.orEmpty(),
                "cusCustomerId" to userManager.digitalId.toString()
            )
        )
    }

    /** Whether the push opt-in or the rate-and-tip dialog is on screen (the home fragment's rating prompt waits for them). */
    fun anyDialogShowing(): Boolean = notificationDialog?.isShowing == true || rateAndTipDialogFragment?.isVisible == true

    /**
     * Nothing is sent while leavingHomeScreen is true. action is added as previousTrackAction only
     * when it is non-empty, so the default empty string adds nothing.
     */
    fun trackHomeScreenState(action: String? = "") {
        if (!leavingHomeScreen) {
            analyticsEngine.track(TrackingFactory.createState("Shopwise : Home Page")) {
                addSection("home")
                addExtra("pageName", "Shopwise : Home Page")
                addExtra("fulfillmentType", navBarItem.fulfillmentType)
                addExtra("screenName", "Legacy home screen")
                if (!action.isNullOrEmpty()) addExtra("previousTrackAction", action)
            }
        }
    }
}
