/*
 * Home screen of the scan-and-shop flow. It takes a SessionData from its arguments, builds its
 * view model through an assisted factory, and implements the view model's delegate interface so
 * the view model can ask for dialogs, toasts, navigation and system screens. The required order
 * is: onAttach injects the dependencies, onCreate hands the view model to the callback and then
 * looks it up through ViewModelProvider, and onCreateView binds it to the layout. Location
 * permission, app settings and location resolution each run through an activity-result launcher,
 * and every result is passed back to the view model. The binding exists only between onCreateView
 * and onDestroyView.
 */
package mobile.selrinex.com.meijergo.fragments.home

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.SessionData
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.FragmentSelrinexGoStartBinding
import mobile.selrinex.com.meijergo.fragments.checkout.CheckoutFragment
import mobile.selrinex.com.meijergo.fragments.home.adapters.HowToPagerAdapter
import mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel
import mobile.selrinex.com.meijergo.fragments.ordersummary.OrderSummaryFragment
import mobile.selrinex.com.meijergo.fragments.scanning.ScanningFragment
import mobile.selrinex.com.meijergo.fragments.stores.AvailableStoresFragment
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback
import mobile.selrinex.com.meijergo.managers.CheckoutReminderNotification
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.utils.NotificationHelper
import mobile.selrinex.com.meijergo.utils.getAppSettingsIntent
import timber.log.Timber

/**
 * Acts as the view model's delegate, so most overrides here are callbacks the view model triggers;
 * navigation goes through the BaseFragment delegate's replaceFragment, and every transaction is
 * added to the back stack.
 */
class SelrinexGoHomeFragment : BaseFragment(), SelrinexGoHomeViewModel.HomeViewModelDelegate {

    /**
     * Set in onCreateView and cleared in onDestroyView; read it only through getBinding while the
     * view exists.
     */
    private var _binding: FragmentSelrinexGoStartBinding? = null
    /**
     * Assigned in onCreate, so onPrepareOptionsMenu, onCreateView and the dialog handlers all rely
     * on onCreate having run first.
     */
    private lateinit var viewModel: SelrinexGoHomeViewModel

    /**
     * Receives the eagerly built view model in onCreate so that viewModelFactory can return that
     * same instance.
     */
    @Inject
    internal lateinit var assistedViewModelCallback: AssistedViewModelCallback

    @Inject
    internal lateinit var selrinexGoHomeViewModelFactory: SelrinexGoHomeViewModel.SelrinexGoHomeViewModelFactory

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var tripManager: TripManager

    @Inject
    internal lateinit var checkoutReminderNotification: CheckoutReminderNotification

    /**
     * Read from the arguments written by create; it is the input the assisted factory needs to
     * build the view model.
     */
    private var sessionData: SessionData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before onCreate, which uses the factories and callback injected here.
        ShopAndScan.libraryComponent.inject(this)
    }

    /**
     * Passed into onShowForceUpdateDialog; the positive method runs after the store page is
     * launched, and the negative method runs just before the fragment backs out.
     */
    interface DialogCallback {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must be built with create; if the arguments lack this entry, the non-null
        // assertion throws and onCreate fails.
        sessionData = arguments?.getParcelable(SESSION_DATA_KEY)!!

        // hand the assisted view model to the callback before the provider looks it up
        val viewModelCreator: () -> ViewModel? = {
            sessionData?.let { selrinexGoHomeViewModelFactory.create(it, this) }
        }
        // The view model is built eagerly and handed over before the provider call below, because
        // the injected factory serves this instance rather than constructing one; when no session
        // data is present, nothing is handed over.
        viewModelCreator()?.let { assistedViewModelCallback.createViewModel(it) }

        // This has to come after createViewModel, or the provider has no instance to return for
        // SelrinexGoHomeViewModel.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )
            .get(SelrinexGoHomeViewModel::class.java)

        // The view model receives this fragment's lifecycle events until onDestroy removes it as
        // an observer.
        lifecycle.addObserver(viewModel)

        context?.let {
            // Registers the high-importance channel under checkout_reminder_id on each create,
            // whenever a context is available.
            NotificationHelper.createNotificationChannel(
                it,
                getString(R.string.checkout_reminder_id),
                getString(R.string.checkout_notification_name),
                getString(R.string.checkout_notification_desc),
                NotificationManager.IMPORTANCE_HIGH
            )
            Timber.d("channel registered")
        }

        // Pans the window instead of resizing it and keeps the soft keyboard hidden when this
        // screen opens.
        hostActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.meijergolib_how_to_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The FAQ item returns true itself, while the select-store item falls through, so super
        // decides what is returned for it.
        when (item.itemId) {
            R.id.meijergolib_faq_menu_item -> {
                delegate.replaceFragment(
                    FAQFragment.newInstance(),
                    true,
                    "SelrinexGoLibFaqFragment"
                )
                return true
            }
            R.id.meijergolib_select_store_item -> onViewEligibleStores()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Evaluated each time the menu is prepared, so the store item's visibility follows the
        // view model's current state.
        menu.findItem(R.id.meijergolib_select_store_item).isVisible =
            viewModel.selectStoreIsVisible()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, the fragment's menu callbacks are not invoked.
        setHasOptionsMenu(true)

        // Assumes a non-null container; if the fragment is added without one, the assertion
        // throws. attachToParent is false because the fragment manager attaches the returned view.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_selrinex_go_start,
            container!!,
            false
        )

        getBinding().let {
            // Gives the layout's data binding expressions the view model as their model.
            it.model = viewModel
        }

        // setup the how to help pager
        setupHelpPager()

        return getBinding().root
    }

    override fun onCloseShopAndScan() {
        requireActivity().finish()
    }

    /**
     * Reports false when the fragment is detached and has no context.
     */
    override fun hasLocationPermission(): Boolean {
        val context = this.context ?: return false
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PERMISSION_GRANTED
    }

    /**
     * The positive button starts a new trip, and the negative button resumes the existing one.
     */
    override fun onPromptErrorResumeTrip(
        @StringRes messageId: Int,
        @StringRes positiveButtonId: Int,
        @StringRes negativeButtonId: Int
    ) {
        with(AlertDialog.Builder(requireContext())) {
            setMessage(messageId)
            setPositiveButton(positiveButtonId) { dialog, which ->
                onStartNewTripClicked(dialog, which)
            }
            setNegativeButton(negativeButtonId) { dialog, which ->
                onResumeTripClicked(dialog, which)
            }
            show()
        }
    }

    override fun onPromptCloseToEndOfDay(
        @StringRes titleId: Int,
        @StringRes messageId: Int,
        minutesUntilStoreClosing: Int,
        minutesBeforeClosedToNotifyCheckout: Int
    ) {
        val alertMessage = requireContext().getString(messageId)
        // The string resource is expected to hold one format placeholder for the minutes; for
        // example, a "%d" message with 15 becomes "15".
        val formattedAlertMessage = String.format(alertMessage, minutesUntilStoreClosing)
        AlertDialog.Builder(requireContext())
            .setTitle(titleId)
            .setMessage(formattedAlertMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        // to communicate to the user, we have to schedule our trip to checkout notification here
        checkoutReminderNotification.schedule(
            formattedAlertMessage,
            minutesBeforeClosedToNotifyCheckout
        )
    }

    override fun onShowToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onConnectToWifi() {
        // Opens the system Wi-Fi picker; no result comes back to this fragment.
        android.content.Intent(WifiManager.ACTION_PICK_WIFI_NETWORK).also { intent ->
            startActivity(intent)
        }
    }

    override fun onStartShopping() {
        delegate.replaceFragment(ScanningFragment.newInstance(), true, "SelrinexGoLibScanningFragmentTag")
    }

    override fun onViewEligibleStores() {
        delegate.replaceFragment(
            AvailableStoresFragment.newInstance(),
            true,
            "SelrinexGoLibAvailableStoresFragment"
        )
    }

    override fun onViewHelp() {
        delegate.replaceFragment(HowToFragment.newInstance(), true, "SelrinexGoLibHelpFragment")
    }

    override fun onCheckExistingTripError(@StringRes messageId: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onErrorStartingTrip(message: String?) {
        // A null message means no toast is shown.
        if (message == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onErrorRetrievingStores() {
        Toast.makeText(context, "Unable to retrieve store info", Toast.LENGTH_SHORT).show()
    }

    override fun mockedLocationsNotAllowed() {
        Toast.makeText(context, getString(R.string.mocked_locations_invalid), Toast.LENGTH_LONG).show()
    }

    /**
     * Rebuilds the cart screen; tripManager.useNextGen selects the order summary instead of the
     * checkout screen.
     */
    override fun onRecreateCart() {
        val fm = delegate.provideFragmentManager()
        val transaction = fm.beginTransaction()
        // The order summary is replaced with a fragment tag and a back-stack name, while the
        // checkout branch sets only a back-stack name.
        if (tripManager.useNextGen) {
            transaction.replace(
                delegate.provideFragmentContainerID(),
                OrderSummaryFragment.newInstance(),
                "ShopAndScanOrderSummaryFragmentTag"
            )
            transaction.addToBackStack("ShopAndScanOrderSummaryFragmentTag")
            transaction.commit()
        } else {
            val fragment = CheckoutFragment.newInstance(true)

            with(transaction) {
                replace(delegate.provideFragmentContainerID(), fragment)
                addToBackStack("SelrinexGoLibCheckoutFragmentTag")
                commit()
            }
        }
    }

    override fun wifiSSID(): String? {
        // Returns null when the fragment is detached or the Wi-Fi service cannot be obtained as a
        // WifiManager.
        return (context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo?.ssid
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with addObserver in onCreate, so the destroyed fragment stops receiving lifecycle
        // events through the view model.
        lifecycle.removeObserver(viewModel)
        // The view model holds this fragment as its delegate, so it is not kept across a
        // configuration change; the next onCreate builds a fresh one around the new fragment.
        if (activity?.isChangingConfigurations == true) {
            viewModelStore.clear()
        }
    }

    companion object {
        private const val SESSION_DATA_KEY = "SessionDataKey"
        const val TAG = "SelrinexGoHomeFragmentTag"

        @JvmStatic
        fun create(startData: SessionData): SelrinexGoHomeFragment {
            return SelrinexGoHomeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SESSION_DATA_KEY, startData)
                }
            }
        }
    }

    private fun setupHelpPager() {
        getBinding().helpViewPager.adapter =
            HowToPagerAdapter()
        // The true flag makes the tabs refresh when the pager adapter's data changes.
        getBinding().tabLayout.setupWithViewPager(getBinding().helpViewPager, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed; any
        // later call to getBinding throws.
        _binding = null
    }

    private fun showLocationPermissionDialog() {
        // Shown after the location permission is denied.
        AlertDialog.Builder(requireContext())
            .setTitle("Location Permission Required")
            .setMessage("Location is required to use SelrinexGo, please enable location permissions.")
            .setPositiveButton("ENABLE") { _, _ ->
                if (shouldShowPermissionRationale()) {
                    // we can ask them again
                    onRequestLocationPermission()
                } else {
                    settingsResultLauncher.launch(requireContext().getAppSettingsIntent())
                }
            }
            .setNegativeButton("DISMISS", null)
            .show()
    }

    override fun onRequestLocationPermission() {
        permissionResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    private fun shouldShowPermissionRationale(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun onStartNewTripClicked(dialog: DialogInterface, which: Int) {
        viewModel.onStartNewTrip()
    }

    private fun onResumeTripClicked(dialog: DialogInterface, which: Int) {
        viewModel.onResumeTrip()
    }

    /**
     * Closes the disabled screen by passing a back press to the host activity.
     */
    private fun onDisabledDialogOkClicked(dialog: DialogInterface, which: Int) {
        hostActivity?.onBackPressed()
    }

    private fun onUpdateNowClicked(
        dialogCallback: DialogCallback,
        dialog: DialogInterface,
        which: Int
    ) {
        // First tries the store app through its market scheme; if no app can handle that, the
        // catch opens the web listing for the same package.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=${context?.applicationContext?.packageName}")
        }

        val webIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=${context?.applicationContext?.packageName}")
        }

        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            startActivity(webIntent)
        }

        // The callback is notified only after one of the two activities has been started.
        dialogCallback.onPositiveButtonClicked()
    }

    private fun onUpdateLaterClicked(
        dialogCallback: DialogCallback,
        dialog: DialogInterface,
        which: Int
    ) {
        // The caller is told about the choice before the host backs out of this screen.
        dialogCallback.onNegativeButtonClicked()

        hostActivity?.onBackPressed()
    }

    private fun onRetryRetrieveCartClicked(dialog: DialogInterface, which: Int) {
        // Retries cart retrieval after the next-gen retrieve-cart failure dialog.
        viewModel.onStartRetrieveCartTapped()
    }

    private fun onDismissDialogClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onNextGenUnavailableOkClicked(dialog: DialogInterface, which: Int) {
        hostActivity?.onBackPressed()
    }

    private fun onUnavailableOkClicked(dialog: DialogInterface, which: Int) {
        hostActivity?.onBackPressed()
    }

    private fun handleLocationSenderResult(result: ActivityResult) {
        // RESULT_OK means the user turned location settings on. RESULT_CANCELED closes the host
        // activity entirely, and any other code is ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.onLocationSettingsEnabled()
            Activity.RESULT_CANCELED -> hostActivity?.finish()
            else -> return // do nothing
        }
    }

    /**
     * Cannot be cancelled, so OK is the only way out, and it backs the host out of this screen.
     */
    override fun onShowUnavailableDialog() {
        AlertDialog.Builder(requireContext())
            .setView(R.layout.meijergolib_unavailable_dialog)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                onUnavailableOkClicked(dialog, which)
            }
            .show()
    }

    override fun onShowNextGenUnavailableDialog(@StringRes messageId: Int) {
        // The layout's message view is looked up on the shown dialog, because an AlertDialog
        // installs its content view during show(); before show(), the lookup would find nothing.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.meijergolib_unavailable_dialog)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                onNextGenUnavailableOkClicked(dialog, which)
            }
            .show()

        dialog.findViewById<TextView>(R.id.unavailable_message)?.let {
            it.text = getString(messageId)
        }
    }

    override fun onShowDisabledDialog(@StringRes messageId: Int) {
        with(AlertDialog.Builder(requireContext())) {
            setMessage(messageId)
            setCancelable(false)
            setPositiveButton(android.R.string.ok) { dialog, which ->
                onDisabledDialogOkClicked(dialog, which)
            }
            show()
        }
    }

    /**
     * Cannot be dismissed without a choice: "Update Now" opens the store listing, and "Update
     * Later" backs out of this screen; both inform dialogCallback.
     */
    override fun onShowForceUpdateDialog(
        @StringRes titleId: Int,
        @StringRes messageId: Int,
        dialogCallback: DialogCallback
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(false)
            .setNegativeButton("Update Later") { dialog, which ->
                onUpdateLaterClicked(dialogCallback, dialog, which)
            }
            .setPositiveButton("Update Now") { dialog, which ->
                onUpdateNowClicked(dialogCallback, dialog, which)
            }
            .show()
    }

    /**
     * The retry button asks the view model to retrieve the cart again, and cancel only dismisses
     * the dialog.
     */
    override fun onShowNextGenRetrieveCartFailedDialog(
        @StringRes titleId: Int,
        @StringRes messageId: Int
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(false)
            .setPositiveButton(R.string.meijergolib_nextgen_retrievecart_retry) { dialog, which ->
                onRetryRetrieveCartClicked(dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                onDismissDialogClicked(dialog, which)
            }
            .show()
    }

    /**
     * Launches the resolution flow carried by the sender; its outcome returns through
     * startIntentSender to handleLocationSenderResult.
     */
    override fun onShowGetLocationErrorDialog(sender: IntentSender) {
        sender?.let {
            startIntentSender.launch(IntentSenderRequest.Builder(sender).build())
        }
    }

    /**
     * The launchers are registered as property initializers, so registration happens while the
     * fragment is constructed, before it is created, which registerForActivityResult requires.
     */
    private val startIntentSender =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleLocationSenderResult(result)
        }
    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissionsResult(permissions)
        }

    /**
     * A retry re-runs the view model's resume logic rather than calling any location step
     * directly.
     */
    override fun onLocationRetry() {
        viewModel.onViewResumed()
    }

    private val settingsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSettingsResult(result)
        }

    private fun handleSettingsResult(result: ActivityResult?) {
        // A null result, or any result code other than RESULT_OK, leaves the view model untouched.
        if (result?.resultCode != Activity.RESULT_OK) return

        viewModel.onLocationSettingsEnabled()
    }

    private fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        // A missing entry counts as a denial. When the permission is granted, the location timer
        // is started before the location is requested.
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            viewModel.onProvideLocationTimer()
            viewModel.getLocation()
        } else {
            showLocationPermissionDialog()
        }
    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private fun getBinding() = _binding!!

}
