/*
 * Drives the signed-in home screen: a vertical list of home cards, a horizontal carousel of order
 * status cards, a beta opt-in banner and three header chips, all fed by an injected
 * HomeAuthenticatedViewModel. The view model calls back into this fragment through its Callback
 * and adapter listener methods to push data, show progress or errors and ask for navigation. The
 * fragment sends taps, scrolls and dialog or banner results back as view model actions. LiveData
 * viewState renders the carousel and banner, and LiveData events trigger one-off navigation and
 * dialogs. The view model is attached from onStart to onStop, and the binding lives from
 * onCreateView to onDestroyView.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.fragment

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.coupons.CouponIntents
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity
import com.selrinex.mobile.selrinex.activity.find.model.SearchType
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailIntents
import com.selrinex.mobile.selrinex.activity.home.items.OrderStatusCarouselItem
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy
import com.selrinex.mobile.selrinex.activity.home.legacy.adapter.HomeAdapter
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeAuthenticatedAdapterListener
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeAuthenticatedViewModel
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeItem
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInActivity
import com.selrinex.mobile.selrinex.activity.optin.show as showOptInCallout
import com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity
import com.selrinex.mobile.selrinex.activity.orders.OrderSubstitutionsActivity
import com.selrinex.mobile.selrinex.activity.orders.RateAndTipShopperActivity
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedShoppingListActivity
import com.selrinex.mobile.selrinex.activity.promotion.PromotionIntents
import com.selrinex.mobile.selrinex.activity.rewards.RewardsIntents
import com.selrinex.mobile.selrinex.activity.store.StoreIntents
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.selrinex.databinding.HomeAuthenticatedBinding
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.selrinex.managers.RateAppCallback
import com.selrinex.mobile.selrinex.managers.RateAppManager
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorker
import com.selrinex.mobile.selrinex.service.GeofenceSetupChecker
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.serverapi.response.home.card.WebPromotionCard
import com.selrinex.mobile.serverapi.response.home.card.promotion.PromotionDetail
import com.selrinex.mobile.serverapi.response.meijerlocal.SelrinexLocal
import com.selrinex.mobile.serverapi.rxjava.observables.SelrinexLocalCall
import com.selrinex.mobile.serverapi.rxjava.observables.home.EnrollmentSpiffResendEmailCall
import com.selrinex.mobile.utils.AccessibilityUtils
import com.selrinex.mobile.utils.FragmentUtils
import com.selrinex.mobile.utils.NetworkStatusHelper
import com.selrinex.mobile.utils.RatingPromptUtils
import com.selrinex.mobile.utils.VersionUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.utils.alert.ScanErrorAlert
import com.selrinex.mobile.utils.animations.ListItemAnimator
import com.selrinex.mobile.utils.hasPermission
import com.selrinex.mobile.widget.BarCodeActivity
import com.selrinex.mobile.widget.Callout
import com.selrinex.mobile.widget.HomeBannerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the view model, rate prompt, enrollment dialog, callout and banner callback
 * interfaces, so each of those objects can be handed this fragment as its listener.
 */
class HomeAuthenticatedFragment :
    Hilt_HomeAuthenticatedFragment(),
    HomeAuthenticatedViewModel.Callback,
    RateAppCallback,
    HomeAuthenticatedAdapterListener,
    EnrollmentSpiffsDialogFragment.EnrollmentSpiffsDialogCallback,
    Callout.DismissListener,
    HomeBannerView.BannerListener {

    /**
     * Backing field for the view binding. It is set in onCreateView and set back to null in
     * onDestroyView, so the fragment does not hold the view hierarchy after it is torn down.
     */
    private var _binding: HomeAuthenticatedBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView. This is
     * why onDestroyView finishes its own binding work before clearing the field.
     */
    private val binding: HomeAuthenticatedBinding
        get() = _binding!!

    /**
     * Host activity cast. It is null while the fragment is detached and throws ClassCastException
     * under any other host type; callers here add !! and so require attachment.
     */
    private val homeActivityLegacy: HomeActivityLegacy?
        get() = activity as HomeActivityLegacy?

    @Inject
    lateinit var analyticsEngine: AnalyticsTracker

    @Inject
    lateinit var appBackgroundManager: AppManager

    @Inject
    lateinit var appPrefManager: AppPrefManager

    @Inject
    lateinit var enrollmentSpiffResendEmailCall: EnrollmentSpiffResendEmailCall

    @Inject
    lateinit var featureEntryPoint: NavigationIntentFactory

    @Inject
    lateinit var featureManager: FeatureFlagRepository

    @Inject
    lateinit var geoFenceStoreSetupPermissions: GeofenceSetupChecker

    @Inject
    lateinit var selrinexLocalCall: SelrinexLocalCall

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var selrinexIntent: SelrinexIntent

    /**
     * Adapter for the main card list, created in onCreateView. onDataReady and onDataRefreshing
     * replace its whole contents.
     */
    private var authenticatedAdapter: HomeAdapter? = null
    /**
     * Holds the store wifi and resend email subscriptions. clear() in onDestroyView disposes them
     * but leaves the container usable for the next view, unlike dispose().
     */
    private val disposables = CompositeDisposable()
    /**
     * Keeps the location client created by the last onFetchLocation call that had permission.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Read from the arguments in onActivityCreated. It lets the next rating check run even while
     * the app manager reports the app in background, and is then reset so this applies only once.
     */
    private var openedFromNavMenu = false

    /**
     * Built lazily when the rating prompt is due. Every RateAppCallback answer sets it back to
     * null, so the next prompt gets a fresh manager.
     */
    private var rateAppManager: RateAppManager? = null

    var listener: AuthenticatedFragmentListener? = null

    @Inject
    lateinit var viewModel: HomeAuthenticatedViewModel
    /**
     * Registered in onAttach, before the fragment is created, as the Activity Result API requires.
     * It is launched later for the rate and tip and order detail screens, so their results reach
     * the callback defined there.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    /**
     * Horizontal layout manager of the order carousel, created in onViewCreated. The scroll
     * listener reads it to find the card that is showing.
     */
    private lateinit var orderStatusLayoutManager: LinearLayoutManager

    /**
     * The single group inside the carousel adapter. Each viewState with order status visible
     * replaces its items through update.
     */
    private val orderStatusSection = Section()
    /**
     * The section is added once here. Stable ids let the RecyclerView keep each card on its view
     * across the full rebinds that follow every carousel scroll.
     */
    private val orderStatusListAdapter: GroupAdapter<GroupieViewHolder> =
        GroupAdapter<GroupieViewHolder>().apply { add(orderStatusSection); setHasStableIds(true) }

    /**
     * Runs on each resume and returns at once unless the user manager still asks for geofence
     * setup. The flag is cleared only when fine location is granted, so after a denial the check
     * repeats on every resume until permission is given.
     */
    private fun checkGeofencePermissions() {
        if (!userManager.shouldSetUpGeofences()) return
        if (requireContext().hasPermission(ACCESS_FINE_LOCATION)) {
            // Cleared before scheduling, so later resumes do not enqueue the setup worker again.
            userManager.setShouldSetUpGeofences(false)
            onPermissionCheckGranted()
        } else {
            onPermissionCheckDenied()
        }
    }

    /**
     * Shows the ratings prompt unless the enrollment spiffs dialog is already showing.
     */
    private fun checkRatings() {
        // The view model hears about the resume first, even when the rating prompt is then
        // skipped.
        viewModel.onViewResumed()

        // showEnrollmentDialog uses the same tag, so an open enrollment dialog suppresses the
        // rating prompt instead of stacking another dialog over it.
        if (!FragmentUtils.isFragmentShowing(activity, "ENROLLMENT_SPIFF_DIALOG_TAG")) {
            checkShowRatingsPrompt()
        }
    }

    private fun checkShowRatingsPrompt() {
        // The app must be in the foreground, unless the fragment was just opened from the
        // navigation menu.
        if (!appBackgroundManager.isInBackground() || openedFromNavMenu) {
            // No dialog may already be open on the host. RatingPromptUtils must also agree, based
            // on the stored first launch time, launch count, earlier rating answers and the
            // current version code.
            if (!homeActivityLegacy!!.anyDialogShowing() && RatingPromptUtils.shouldShowRatingsPrompt(appPrefManager.getFirstLaunchTime(), appPrefManager.getLaunchCount(), appPrefManager.getRateAppRemindLaterTime(), appPrefManager.getRateAppNoThanksVersion(), appPrefManager.getRateAppRatedVersion(), appPrefManager.getRateAppNoThanksTime(), appPrefManager.getRateAppFeedbackVersion(), VersionUtils.getVersionCode(false))) {
                // Reuses a manager kept from an earlier prompt that onPause dismissed without an
                // answer.
                if (rateAppManager == null) {
                    rateAppManager = RateAppManager(requireContext(), this, analyticsEngine)
                }
                rateAppManager?.showRatingsPrompt()
            }
        }
        // Reset on every call, whether or not the prompt showed. Only the first check after
        // opening from the menu skips the background test.
        openedFromNavMenu = false
    }

    /**
     * Requests store local data only when NetworkStatusHelper reports the device on the store
     * wifi; on other networks nothing is sent. The call runs on the io scheduler and delivers on
     * the main thread, and its subscription is cleared with the view.
     */
    private fun isSelrinexWifiConnected() {
        val connectivityManager = requireContext().getSystemService<ConnectivityManager>()
        val wifiManager = requireContext().applicationContext.getSystemService<WifiManager>()

        if (NetworkStatusHelper.getNetworkState(connectivityManager, wifiManager) == NetworkStatusHelper.ConnectionState.CONNECTED_TO_SELRINEX_WIFI) {
            // A missing external shopper id is sent as an empty string.
            selrinexLocalCall.getObservable(userManager.getExternalShopperId().orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectedToSelrinexWifi, this::onFailedSelrinexWifiConnection)
                .disposeWith(disposables)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConnectedToSelrinexWifi(selrinexLocalResponse: SelrinexLocal) {
    }

    /**
     * Errors are only logged, and the home screen stays as it is.
     */
    private fun onFailedSelrinexWifiConnection(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Turns each carousel button action into the matching view model action, copying the order
     * number and whatever extra data that action carries. The view model then decides which event,
     * if any, follows.
     */
    private fun onOrderStatusButtonClick(action: OrderStatusCarouselItem.Action) {
        when (action) {
            is OrderStatusCarouselItem.Action.DismissOrderAction -> {
                viewModel.onAction(HomeAuthenticatedViewModel.Action.DismissOrderStatusAction(action.orderNumber))
            }
            is OrderStatusCarouselItem.Action.RateAndTipAction -> {
                viewModel.onAction(HomeAuthenticatedViewModel.Action.OnRateAndTipSelected(action.orderNumber, action.rateAndTipBuilder))
            }
            is OrderStatusCarouselItem.Action.ViewOrderDetailsAction -> {
                viewModel.onAction(
                    HomeAuthenticatedViewModel.Action.OnLearnMoreSelected(
                        action.orderNumber,
                        action.viewDetails,
                        action.previousTrackAction,
                    )
                )
            }
            is OrderStatusCarouselItem.Action.OrderSubstitutionBannerAction -> {
                viewModel.onAction(
                    HomeAuthenticatedViewModel.Action.OrderSubstitutionBannerAction(
                        action.orderNumber,
                        action.substitutionScreenType,
                        action.orderSubstitutionItemList,
                        action.pickupPersonName,
                        action.fulfillmentType
                    )
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lets this fragment contribute to the host's options menu.
        setHasOptionsMenu(true)

        // When getInstance was called with showMperksBarcode true, the barcode screen opens as
        // soon as the host activity is created.
        if (requireArguments().getBoolean(SHOW_MPERKS_BARCODE)) showMperksBarcode()
        // Stored for checkShowRatingsPrompt, which runs later on resume.
        openedFromNavMenu = requireArguments().getBoolean(FROM_NAV_MENU)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The login and account creation flags reach the view model before any view exists.
        // requireArguments throws if the fragment was built without arguments, which getInstance
        // always supplies.
        viewModel.isAfterLogin = requireArguments().getBoolean(AFTER_LOGIN)
        viewModel.isAfterCreateAccount = requireArguments().getBoolean(AFTER_CREATE_ACCOUNT)
        startForResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data != null) {
                        // Coming back from order details: the host is told it is on the home
                        // screen again and tracks the returned value as screen state.
                        // NavigateToOrderDetail set leavingHomeScreen to true before launching.
                        if (result.data?.getStringExtra("order_details_back") != null) {
                            (activity as HomeActivityLegacy).apply {
                                leavingHomeScreen = false
                                trackHomeScreenState(result.data?.getStringExtra("order_details_back"))
                            }
                        }
                        // An orderID extra together with a rateAndTip key means the order was
                        // rated. The card is dismissed first, and then the view model is told the
                        // rating finished.
                        if (result.data?.getStringExtra("orderID") != null && result.data?.hasExtra("rateAndTip") == true) {
                            val orderNumber = result.data?.getStringExtra("orderID")
                            viewModel.onAction(HomeAuthenticatedViewModel.Action.DismissOrderStatusAction(orderNumber!!))
                            viewModel.onAction(HomeAuthenticatedViewModel.Action.OrderRatedAndTipped)
                        }
                    }
                }
            }
    }

    override fun onBannerActionClicked(bannerKey: String) {
        // Only the opt-in banner key is handled; clicks on any other key do nothing.
        when (bannerKey) {
            HOME_AUTH_BANNER_OPT_IN -> {
                viewModel.onAction(HomeAuthenticatedViewModel.Action.OnOptInBannerLearnMoreClicked)
            }
        }
    }

    override fun onBannerDismissed(bannerKey: String) {
        // Dismissing the opt-in banner is forwarded; other keys are ignored.
        when (bannerKey) {
            HOME_AUTH_BANNER_OPT_IN -> {
                viewModel.onAction(HomeAuthenticatedViewModel.Action.OnDismissOptInBannerClicked)
            }
        }
    }

    /**
     * Called when the tooltip from showOptInTooltip closes. An outside touch and any other
     * dismissal send the same action.
     */
    override fun onCalloutDismiss(calloutLayout: View?, outsideTouch: Boolean) {
        viewModel.onAction(HomeAuthenticatedViewModel.Action.OptInTooltipDismissed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = HomeAuthenticatedBinding.inflate(inflater, container, false)

        // A null animator for CHANGE_DISAPPEARING makes siblings of a child that disappears jump
        // into place at once. The container's other layout change animations stay on.
        val transition = LayoutTransition()
        transition.setAnimator(
            LayoutTransition.CHANGE_DISAPPEARING,
            null
        )
        // Both the view model and this fragment are handed to the adapter; this fragment receives
        // its HomeAuthenticatedAdapterListener calls.
        authenticatedAdapter = HomeAdapter(viewModel, this)

        binding.container.apply {
            layoutTransition = transition
        }
        // Gives the layout's data binding expressions access to the view model.
        binding.setViewModel(viewModel)

        binding.recyclerView.apply {
            adapter = authenticatedAdapter
            // Card changes animate with ITEM_ANIMATOR_ANIMATION_DURATION passed to
            // ListItemAnimator.
            itemAnimator = ListItemAnimator(ITEM_ANIMATOR_ANIMATION_DURATION)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        binding.swipeRefresh.apply {
            // Pull to refresh goes straight to the view model. The spinner is stopped again in
            // onDataReady and onShowErrorMessage.
            setOnRefreshListener(viewModel)
            setColorSchemeColors(ContextCompat.getColor(context, R.color.legacy_colorPrimary))
        }

        return binding.root
    }

    override fun onDataReady(homeItems: List<HomeItem>) {
        // Replaces all home cards with the new list and stops the pull to refresh spinner.
        authenticatedAdapter!!.updateData(homeItems)
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onDataRefreshing() {
        // Empties the card list while a reload runs. The spinner keeps going until onDataReady or
        // onShowErrorMessage stops it.
        authenticatedAdapter!!.updateData(emptyList())
    }

    override fun onDestroyView() {
        // The progress listener is removed while binding can still be read, since it throws once
        // _binding is null. After that the view model is detached and pending subscriptions are
        // disposed.
        binding.progressView.setProgressBarListener(null)
        _binding = null
        viewModel.onViewDetached()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDialogContactUsClicked() {
        // Does nothing when detached. The contact intent starts only if the factory returned one
        // and some installed app resolves it.
        val context = context ?: return
        context.packageManager?.let {
            val intent = selrinexIntent.createContactUsIntent(context)
            if (intent?.resolveActivity(it) != null) {
                startActivity(intent)
            }
        }
    }

    override fun onDialogResendEmailClicked() {
        // The resend button of the enrollment dialog resends the email and then shows the dialog
        // again.
        onShowEnrollmentSpiffsDialogFragment(true)
    }

    /**
     * Returns true only when fine location is granted and the last known location request has been
     * issued. The finished Task goes to the view model as its OnCompleteListener. Returns false
     * when detached or without permission.
     */
    @SuppressLint("MissingPermission")
    override fun onFetchLocation(): Boolean {
        val context = context ?: return false

        return if (context.hasPermission(ACCESS_FINE_LOCATION)) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context).apply {
                getLastLocation().addOnCompleteListener(viewModel)
            }
            true
        } else {
            false
        }
    }

    override fun onFetchMoreHomeCards() {
        // Forwarded from the adapter listener to the view model with the argument false as given.
        viewModel.onFetchHomeCardsInOrder(false)
    }

    override fun onGoToDeepLink(deepLinkId: Int) {
        // When no intent exists for the id, nothing starts.
        val intent = selrinexIntent.deepLinkIntent(requireContext(), deepLinkId, null) ?: return
        startActivity(intent)
    }

    override fun onLaunchDeepLinkURL(deepLinkUrl: String?) {
        context?.let {
            // The return inside let leaves the whole method, so a URL without a matching intent
            // starts nothing.
            val intent = selrinexIntent.deepLinkUrlIntent(it, deepLinkUrl) ?: return
            intent.apply {
                // SINGLE_TOP reuses the target activity when it is already on top of its task. The
                // boolean extra goes along for the receiving screen to read.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("com.selrinex.intent.extra.DASHBOARD_LINK", true)
            }
            startActivity(intent)
        }
    }

    override fun onOpenBrowser(url: String?) {
        // A null URL returns at once. A detached fragment, or no app able to handle the intent,
        // only writes a debug log.
        val urlToPass = url ?: return
        val browserIntent = selrinexIntent.externalUrlIntent(urlToPass)
        val activity: Activity? = activity
        if (activity != null && browserIntent.resolveActivity(activity.packageManager) != null) {
            startActivity(browserIntent)
        } else {
            Timber.d("Could not open browser on the HomeAuthenticatedFragment")
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides an open rating prompt when leaving. The manager is kept, so the next resume can
        // show it again if it is still due.
        rateAppManager?.dismiss()
    }

    override fun onRateAppNoThanks() {
        // Each rating answer drops the manager and stores a preference that RatingPromptUtils
        // reads on the next check. Here that is the time the user declined.
        rateAppManager = null
        appPrefManager.setRateAppNoThanksTime()
    }

    override fun onRateAppNoThanksCurrentVersion() {
        rateAppManager = null
        // Declining for this version stores the current version code.
        appPrefManager.setRateAppNoThanksVersion(VersionUtils.getVersionCode(false))
    }

    override fun onRateAppNow() {
        rateAppManager = null
        // Stores the rated version, then opens the store listing through the host, which must be
        // attached.
        appPrefManager.setRateAppRatedVersion(VersionUtils.getVersionCode(false))
        homeActivityLegacy!!.openSelrinexPlayStorePage()
    }

    override fun onRateAppRemindLater() {
        rateAppManager = null
        // Stores the time used to delay the next prompt.
        appPrefManager.setRateAppRemindLaterTime()
    }

    override fun onRateAppSendEmail() {
        rateAppManager = null
        // The feedback version is stored before launching. Even when no email app exists and the
        // alert shows instead, the prompt counts as answered.
        appPrefManager.setRateAppFeedbackVersion(VersionUtils.getVersionCode(false))
        try {
            startActivity(selrinexIntent.createFeedbackEmailIntent(requireContext()))
        } catch (anfe: ActivityNotFoundException) {
            AlertDialogBuilder(requireContext(), R.string.error_message_no_application_email).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume in this order: rating check, geofence check, wifi check, then first
        // launch bookkeeping.
        checkRatings()
        checkGeofencePermissions()
        isSelrinexWifiConnected()
        // The first launch time is written only on the resume that still sees isFirstLaunch.
        // Clearing the flag afterwards means the time is never overwritten.
        if (appPrefManager.isFirstLaunch()) {
            appPrefManager.setFirstLaunchTime(Calendar.getInstance().timeInMillis)
            appPrefManager.setFirstLaunch(false)
        }
    }

    override fun onScan() {
        // Opens the scanner. onScanNoStoreSelected shows an alert in its place when no store is
        // set.
        startActivity(FindStoreIntents.createScanIntent(requireContext()))
    }

    override fun onScanNoStoreSelected() {
        ScanErrorAlert(requireContext(), R.string.error_message_scab_no_store_set).show()
    }

    override fun onSearch() {
        // Records the search tap as an action event and the product search page as a page state
        // before opening product search. SearchEventTracker adds its extra to the page event.
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home search"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )

        analyticsEngine.trackPageEventBuilder(
            TrackingFactory.createState("Product Search Page"),
            SearchEventTracker
        )
        startActivity(FindStoreIntents.createSearchIntent(requireContext(), SearchType.PRODUCT))
    }

    override fun onSearchNoStoreSelected() {
        // Shown in place of the search screen when no store is set.
        ScanErrorAlert(requireContext(), R.string.error_message_search_no_store_set).show()
    }

    override fun onSetMyStore() {
        startActivity(StoreIntents.createStoreSearchIntent(requireContext(), 0, ""))
    }

    override fun onShowCouponDetails(coupon: Coupon) {
        // The three fixed booleans are passed unchanged. The last argument is read from the
        // NewCouponDetailScreen feature flag each time a coupon is opened.
        startActivity(
            CouponIntents.createCouponDetailsIntentWithOptions(
                requireContext(),
                coupon,
                true,
                true,
                false,
                featureManager.isEnabled(Feature.NewCouponDetailScreen)
            )
        )
    }

    override fun onShowDigitalReceiptDetail(transactionDate: Date) {
        startActivity(
            DigitalReceiptsIntents.createReceiptDetailIntent(
                requireContext(),
                transactionDate
            )
        )
    }

    /**
     * Shows the enrollment spiffs dialog; when [isResendingEmail] is true, the enrollment offer email
     * is resent first.
     */
    override fun onShowEnrollmentSpiffsDialogFragment(isResendingEmail: Boolean) {
        // With a resend, the progress view stays up until the call finishes. On success the dialog
        // is shown and then progress is hidden; on failure progress is hidden and the error is
        // logged, and no dialog appears.
        if (isResendingEmail) {
            onShowProgressView(true, R.string.resending_email_progress_text)

            enrollmentSpiffResendEmailCall.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showEnrollmentDialog(isResendingEmail).also { onShowProgressView(false, 0) } },
                    { throwable ->
                        Timber.e(throwable, "Unable to get EnrollmentOfferResendEmailResponse")
                        onShowProgressView(false, 0)
                    }
                )
                .disposeWith(disposables)

            // This event is sent as soon as the resend starts, not when it succeeds.
            analyticsEngine.trackEventWithItems(
                TrackingFactory.createAction("event: resend enrollment offer email"),
                TrackingFactory.createPage("mperks: account creation confirmation"),
                TrackingFactory.createSection("mperks")
            )
        } else {
            // Without a resend, the dialog opens at once.
            showEnrollmentDialog(isResendingEmail)
        }
    }

    override fun onShowErrorMessage(errorMessageId: Int) {
        // Shows the error in the progress view and stops the pull to refresh spinner that
        // onCreateView wired to the view model.
        binding.progressView.showError(errorMessageId, true)
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onShowGasStationDetails(gasStationId: Int, storeName: String) {
        startActivity(GasStationDetailIntents.createIntentWithStore(requireContext(), gasStationId, storeName))
    }

    /**
     * Show a toast with the given message.
     */
    override fun onShowInfoMessage(@StringRes stringResId: Int) {
        // Skipped when detached, since a toast needs a context.
        context?.let { context ->
            Toast.makeText(context, stringResId, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Navigate to the personalized coupons activity
     */
    override fun onShowPersonalizedCoupons() {
        startActivity(CouponIntents.createPersonalizedCouponsIntent(requireContext()))
    }

    override fun onShowPersonalizedItemsModal(productType: ProductListType) {
        // Shopping list and favorites on sale open with the Personalized search result. Every
        // other list type uses PersonalizedLegacy.
        when (productType) {
            ProductListType.SHOPPING_LIST, ProductListType.FAVORITES_ON_SALE -> startActivity(
                PersonalizedShoppingListActivity.createIntent(
                    requireActivity(),
                    SearchResult2.Personalized(productType)
                )
            )
            else -> startActivity(
                PersonalizedShoppingListActivity.createIntent(
                    requireActivity(),
                    SearchResult2.PersonalizedLegacy(productType)
                )
            )
        }
    }

    override fun onShowPharmacyRewards() {
        startActivity(RewardsIntents.createPharmacyRewardsIntent(requireContext()))
    }

    override fun onShowProductDetails(product: ProductIdentity) {
        startActivity(
            ProductDetailActivity.createIntent(
                requireContext(),
                product,
                false
            )
        )
    }

    override fun onShowProgressView(shouldShow: Boolean, progressMessageId: Int) {
        // Callers that hide the view pass 0 as the message id, as the enrollment resend path does.
        binding.progressView.showProgress(progressMessageId, shouldShow)
    }

    override fun onShowPromotionDetails(promotionDetail: PromotionDetail) {
        startActivity(
            PromotionIntents.createDetailIntent(
                requireContext(),
                promotionDetail
            )
        )
    }

    /**
     * Navigate to the deals and coupons specials offers flow with the provided [specialOffersUrl]
     */
    override fun onShowSpecialOffers(specialOffersUrl: String, view: View) {
        // Starts the offers screen with the tapped card view as a shared element of the
        // transition.
        AccessibilityUtils.startActivityWithSharedElements(
            this,
            CouponIntents.createSpecialOffersIntent(requireContext(), specialOffersUrl),
            listOf(view)
        )
    }

    override fun onShowWebPromotionDetails(webPromotionCard: WebPromotionCard) {
        startActivity(
            PromotionIntents.createWebDetailIntent(
                requireContext(),
                webPromotionCard
            )
        )
    }

    override fun onShowWeeklyAdPrintView(weeklyAdPublication: WeeklyAdPublication) {
        // The intent comes from the injected navigation factory.
        startActivity(featureEntryPoint.createWeeklyAdPrintIntent(weeklyAdPublication))
    }

    override fun onStart() {
        super.onStart()
        // Attaching on each start means view model callbacks reach the fragment only between
        // onStart and onStop. The progress bar listener set here is removed in onDestroyView.
        viewModel.onViewAttached(this)
        binding.progressView.setProgressBarListener(viewModel)
    }

    override fun onStop() {
        // Detaches before super.onStop, so view model callbacks end while the fragment still
        // counts as started.
        viewModel.onViewDetached()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wires the carousel and header chips, then the two LiveData observers. Observing with
        // viewLifecycleOwner ends both observers when the view is destroyed.
        super.onViewCreated(view, savedInstanceState)
        binding.includedSection.list.apply {
            // PagerSnapHelper makes the carousel settle on one card at a time.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            adapter = orderStatusListAdapter
            orderStatusLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = orderStatusLayoutManager
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Runs only when scrolling stops. The first fully visible position is made
                        // one-based for the count title, so the second card reports 2. If no card
                        // is fully visible, the layout manager returns NO_POSITION, -1, which
                        // becomes 0.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val visiblePosition =
                                orderStatusLayoutManager.findFirstCompletelyVisibleItemPosition() + 1

                            viewModel.onAction(
                                HomeAuthenticatedViewModel.Action.UpdateOrderStatusPosition(
                                    visiblePosition
                                )
                            )
                            // Rebinds every card after the position change; stable ids keep each
                            // card on its own view.
                            orderStatusListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            )
        }
        binding.includedHeader.apply {
            // Each chip only forwards its tap to the view model, which answers through the events
            // observer below.
            firstChip.setChipButtonOnClick {
                viewModel.onAction(HomeAuthenticatedViewModel.Action.OnMperksChipClicked)
            }
            secondChip.setChipButtonOnClick {
                viewModel.onAction(HomeAuthenticatedViewModel.Action.OnShopAndScanChipClicked)
            }
            thirdChip.setChipButtonOnClick {
                viewModel.onAction(HomeAuthenticatedViewModel.Action.OnWeeklyAdChipClicked)
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.includedSection.apply {
                titleText.apply {
                    // The count title shows only with more than one order, while the list shows
                    // with one or more. A single order therefore appears as a card without a
                    // count.
                    visibility =
                        if (viewState.isOrderStatusVisible && viewState.orderStatusItemCount > 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                list.visibility =
                    if (viewState.isOrderStatusVisible && viewState.orderStatusItemCount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            if (viewState.isOrderStatusVisible) {
                binding.includedSection.apply {
                    // Filled with the current position and the total, for example 2 and 3 while
                    // the second of three cards shows.
                    titleText.setLocalizedText(
                        FormattedString.format(
                            R.string.order_status_order_count,
                            viewState.orderStatusPosition,
                            viewState.orderStatusItemCount
                        )
                    )
                }

                // Cards are ordered by progress, highest first: progress 80, 20 and 50 shows as
                // 80, 50, 20. Each card sends its button taps to onOrderStatusButtonClick.
                orderStatusSection.update(
                    viewState.ordersList.sortedByDescending { it.orderProgress.progress }
                        .map {
                            OrderStatusCarouselItem(
                                orderStatusCardDecorator = it,
                                onOrderStatusButtonClick = ::onOrderStatusButtonClick
                            )
                        }
                )
                // When the stored count differs from the real list size, the view model gets the
                // real size so later states carry it.
                if (viewState.orderStatusItemCount != viewState.ordersList.size) {
                    viewModel.onAction(HomeAuthenticatedViewModel.Action.UpdateOrderStatusItemCount(viewState.ordersList.size))
                }
            }
            binding.banner.apply {
                // The banner needs both the view model flag and the HomeScreenBetaOptIn feature
                // flag. A decorator is bound only when the banner ends up visible, with this
                // fragment as listener for onBannerActionClicked and onBannerDismissed.
                visibility = if (viewState.isOptInBannerVisible &&
                    featureManager.isEnabled(Feature.HomeScreenBetaOptIn)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (visibility == View.VISIBLE) {
                    bindDecorator(
                        HomeBannerView.HomeBannerDecorator(
                            bannerKey = HOME_AUTH_BANNER_OPT_IN,
                            actionIcon = R.drawable.ic_dds_information_outline,
                            actionTitle = FormattedString.format(R.string.opt_in_banner_learn_more),
                            bannerStyle = HomeBannerView.BannerStyle.DARK,
                            body = FormattedString.format(R.string.opt_in_banner_content),
                            title = FormattedString.format(R.string.opt_in_banner_title)
                        ),
                        this@HomeAuthenticatedFragment
                    )
                }
            }
        }

        // One-off events from the view model, each turned into navigation, a dialog or a tooltip.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is HomeAuthenticatedViewModel.Event.NavigateToRateAndTip -> {
                    // Launched through startForResult, so a finished rating comes back to the
                    // onAttach callback, which dismisses that order card.
                    startForResult.launch(
                        RateAndTipShopperActivity.createIntent(
                            requireContext(),
                            event.rateAndTipBuilder
                        )
                    )
                }
                is HomeAuthenticatedViewModel.Event.NavigateToOrderDetail -> {
                    (activity as HomeActivityLegacy).apply {
                        // Set before launching; the result callback sets it back when order
                        // details returns its back extra.
                        leavingHomeScreen = true
                    }
                    // The tracking text appends ": Legacy home screen" to the previous track
                    // action.
                    startForResult.launch(
                        OrderDetailActivity.createIntent(requireContext(), event.orderNumber, "${event.previousTrackAction}: Legacy home screen")
                    )
                }
                is HomeAuthenticatedViewModel.Event.Show503Error -> {
                    // Not cancellable, so only the positive button closes it.
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.SelrinexDDS_MaterialAlertDialog
                    )
                        .setCancelable(false)
                        .setTitle(event.title)
                        .setMessage(event.message)
                        .setPositiveButton(event.positiveButtonText) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
                HomeAuthenticatedViewModel.Event.ShowMperksBarcode -> {
                    showMperksBarcode()
                }
                HomeAuthenticatedViewModel.Event.NavigateToShopAndScan -> {
                    // Chip navigation reuses the deep link path with the destination's intent
                    // code.
                    onGoToDeepLink(NavigationDestination.SHOP_AND_SCAN.intentCode)
                }
                HomeAuthenticatedViewModel.Event.NavigateToWeeklyAd -> {
                    onGoToDeepLink(NavigationDestination.WEEKLY_AD.intentCode)
                }
                is HomeAuthenticatedViewModel.Event.NavigateToBetaPage -> {
                    startActivity(BetaOptInActivity.createIntent(requireActivity()))
                }
                is HomeAuthenticatedViewModel.Event.ShowOptInTooltip -> {
                    // The tooltip is shown one second later, likely so the toolbar is laid out
                    // first. The posted runnable is never cancelled, so it only shows the tooltip
                    // if the fragment is still added when it runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) showOptInTooltip()
                    }, 1000)
                }

                is HomeAuthenticatedViewModel.Event.OrderSubstitutionEvent -> {
                    // A null flyBuy order id, order type or pickup person name becomes an empty
                    // string.
                    startOrderSubstitutionActivity(
                        event.orderNumber,
                        event.listSubstitutedItems,
                        event.substitutionScreenType,
                        event.isOnMyWayClicked,
                        event.flyBuyOrderId.orEmpty(),
                        event.orderType.orEmpty(),
                        event.pickupPersonName.orEmpty()
                    )
                }
            }
        }
    }

    private fun showOptInTooltip() {
        // Anchors the callout on the child at index 2 of the host toolbar found by app_bar. This
        // fragment is passed as dismiss listener, so closing the callout reaches onCalloutDismiss.
        val toolBar = requireActivity().findViewById<Toolbar>(R.id.app_bar)
        (toolBar.getChildAt(2)).let { view ->
            showOptInCallout(requireContext(), view, R.string.beta_opt_in_tooltip_feeling_adventurous, this)

            val am = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // The announcement is sent only when an accessibility service is enabled.
            if (am.isEnabled) {
                // Announce the whole tooltip text to accessibility services as one message
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                    text.add(
                        "${getString(R.string.beta_opt_in_tooltip_feeling_adventurous)}" +
                            getString(R.string.beta_opt_in_tooltip_how_to_change)
                    )
                }
                am.sendAccessibilityEvent(event)
            }
        }
    }

    override fun onViewStore(storeId: Int, storeName: String?) {
        // Opens store details with the HomeStore search type.
        startActivity(StoreIntents.createStoreDetailIntent(requireContext(), storeId, storeName, StoreSearchType.HomeStore))
    }

    private fun onPermissionCheckDenied() {
        // Denial is only logged. checkGeofencePermissions leaves the setup flag set, so it tries
        // again on the next resume.
        Timber.d("Permissions are denied.")
    }

    private fun onPermissionCheckGranted() {
        // Enqueues the geofence worker only if the checker allows setup and the fragment is still
        // attached.
        if (geoFenceStoreSetupPermissions.canSetupGeofences()) {
            context?.let { GeoFenceStoreSetupWorker.enqueue(it) }
        }
    }

    /**
     * Shows the enrollment spiffs dialog for the current account.
     */
    private fun showEnrollmentDialog(isResendingEmail: Boolean) {
        val fragment =
            EnrollmentSpiffsDialogFragment.newInstance(isResendingEmail, userManager.getEmail())
        // Sets this fragment as target with request code 0. This fragment implements
        // onDialogContactUsClicked and onDialogResendEmailClicked from
        // EnrollmentSpiffsDialogCallback.
        fragment.setTargetFragment(this, 0)
        // Shown under the tag that checkRatings looks for before offering the rating prompt.
        FragmentUtils.showDialogReplacing(
            fragment,
            activity,
            "ENROLLMENT_SPIFF_DIALOG_TAG"
        )
    }

    override fun showMperksBarcode() {
        // Reached from the showMperksBarcode argument, the ShowMperksBarcode event and the
        // listener call.
        startActivity(BarCodeActivity.newIntent(requireContext()))
    }

    private fun startOrderSubstitutionActivity(
        orderNumber: String,
        listSubstitutedItems: List<SubstitutionItem>,
        substitutionScreenType: OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType,
        isOnMyWayClicked: Boolean,
        flyBuyOrderId: String,
        orderType: String,
        pickupPersonName: String
    ) {
        startActivity(
            OrderSubstitutionsActivity.createIntent(
                requireContext(),
                listSubstitutedItems,
                orderNumber,
                substitutionScreenType,
                isOnMyWayClicked,
                orderType,
                pickupPersonName
            )
        )
    }

    /**
     * A host that sets listener implements this to be told of a token refresh failure, with the
     * earlier login state and the error text.
     */
    interface AuthenticatedFragmentListener {

        fun onTokenRefreshError(wasLoggedIn: Boolean, errorMessage: String?, wasPromptingForLogin: Boolean)
    }

    companion object {
        /**
         * Argument keys, read in onAttach and onActivityCreated and written by getInstance.
         */
        private const val AFTER_CREATE_ACCOUNT = "isAfterAccountCreation"
        private const val AFTER_LOGIN = "isAfterLogin"
        private const val FROM_NAV_MENU = "isFromNavMenu"
        private const val SHOW_MPERKS_BARCODE = "showMperksBarcode"
        /**
         * Passed as the duration to ListItemAnimator for the main card list.
         */
        private const val ITEM_ANIMATOR_ANIMATION_DURATION = 550L
        private const val HOME_AUTH_BANNER_OPT_IN = "HOME_AUTH_BANNER_OPT_IN"

        /**
         * Stores the four flags as fragment arguments, which the framework keeps when it recreates
         * the fragment. The lifecycle methods read them back from there.
         */
        fun getInstance(
            showMperksBarcode: Boolean,
            isAfterLogin: Boolean,
            openedFromNavMenu: Boolean,
            isAfterCreateAccount: Boolean
        ): HomeAuthenticatedFragment {
            val args = bundleOf(
                SHOW_MPERKS_BARCODE to showMperksBarcode,
                AFTER_LOGIN to isAfterLogin,
                FROM_NAV_MENU to openedFromNavMenu,
                AFTER_CREATE_ACCOUNT to isAfterCreateAccount
            )
            val fragment = HomeAuthenticatedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
