/*
 * Shows the account settings screen: a profile header, a menu of account destinations, a stored
 * barcode and a contact footer. Edit profile, payment and addresses go through navigateWithAuth,
 * which may hold the intent in pendingIntent and start fingerprint monitoring. The manager's
 * callbacks then drive the fingerprint dialog, deliver stored credentials for a password login,
 * and finally resumePendingNavigation starts the held intent. On each resume the barcode is shown
 * from its stored file, or fetched from the account-properties call and saved on an IO thread
 * first. Rx work lives in one CompositeDisposable cleared in onStop, and pendingIntent survives
 * recreation through the saved instance state.
 */
package com.selrinex.mobile.selrinex.activity.settings.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.rxjava.disposedBy
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.dialog.FingerprintAuthDialog
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressesListActivity
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingListActivity
import com.selrinex.mobile.selrinex.activity.settings.SettingsIntents
import com.selrinex.mobile.selrinex.activity.settings.help.SettingsContactUsFooterView
import com.selrinex.mobile.selrinex.activity.settings.view.AccountProfileHeader
import com.selrinex.mobile.selrinex.databinding.FragmentManageSettingsAuthBinding
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager
import com.selrinex.mobile.selrinex.managers.ActionManager
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerAccountPropertiesResponse
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.utils.VersionUtils
import com.selrinex.mobile.widget.BarCodeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * Besides being a settings screen, the fragment is the callback target for the contact footer, the
 * fingerprint manager, the fingerprint dialog and the profile header, so most overrides below are
 * entry points called by those objects.
 */
class AccountSettingsFragment :
    HiltSettingsFragment(),
    SettingsContactUsFooterView.FooterActionListener,
    SelrinexFingerprintManager.FingerprintCallback,
    FingerprintAuthDialog.FingerprintAuthListener,
    AccountProfileHeader.ProfileHeaderListener {

    // Bindable Logic
    private var _binding: FragmentManageSettingsAuthBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why the delayed fingerprint login checks _binding first.
     */
    private val binding get() = _binding!!

    // Injections
    @Inject lateinit var fingerprintManager: SelrinexFingerprintManager

    @Inject lateinit var userManager: UserManager

    @Inject lateinit var storeProvider: StoreService2

    @Inject lateinit var accountRepository: AccountRepository

    @Inject lateinit var featureManager: FeatureFlagRepository

    @Inject lateinit var analyticsEngine: AnalyticsTracker

    /**
     * Reads and writes the stored barcode file; a null stored file is what triggers a network
     * fetch.
     */
    @Inject lateinit var barcodeFileManager: ActionManager

    /**
     * Fetches the customer account properties whose barCodeImage string is saved as the barcode
     * file.
     */
    @Inject lateinit var getCustomerAccountPropertiesCall: GetCustomerAccountPropertiesCall

    @Inject lateinit var selrinexIntent: SelrinexIntent

    // Listeners
    private var signOutListener: SignOutListener? = null

    // Logic
    private var authInProgress: Boolean = false
    /**
     * Null means no dialog is known to this fragment; onCreateView re-finds a surviving dialog by
     * its tag.
     */
    private var fingerprintDialog: FingerprintAuthDialog? = null
    /**
     * The navigation waiting for reauthentication. While non-null, navigateWithAuth ignores new
     * requests, and onResume restarts fingerprint monitoring.
     */
    private var pendingIntent: Intent? = null
    /**
     * Prevents duplicate barcode requests; every completion path and onStop reset it so a later
     * resume can request again.
     */
    private var barcodeLoading: Boolean = false

    // State
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentManageSettingsAuthBinding.inflateView(inflater, container, false)

        bindAccountInfo()
        setupMenuItems()

        if (savedInstanceState != null) {
            // Same key as onSaveInstanceState, so a navigation held before recreation is kept.
            pendingIntent = savedInstanceState.getParcelable("pending navigation request")
        }

        // Re-attaches a dialog left in the fragment manager after recreation, using the tag given
        // in onAuthRequired; the listener is set again only when onAuthRequired next runs.
        fingerprintDialog = parentFragmentManager.findFragmentByTag("fingerprint dialog") as FingerprintAuthDialog?

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Monitoring stops on pause, so any in-flight login flag and loading overlay are reset
        // too; otherwise a later login attempt would be blocked by a stale authInProgress.
        authInProgress = false
        fingerprintManager.stopMonitoring()
        binding.loadingOverlay.setLoadingState(false, false)

        // Puts a lingering dialog back in the verify state, clearing any lockout or error shown
        // before the pause.
        fingerprintDialog?.setAuthType(FingerprintAuthDialog.AuthType.AUTH_TYPE_VERIFY_SECURE_AREA)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the fingerprint flow that onPause stopped, but only when a navigation is still
        // waiting.
        if (pendingIntent != null) {
            fingerprintManager.startMonitoring(this)
        }

        // Re-reads user and store values on every resume, not only when the view is created.
        bindAccountInfo()

        updateBarcodeView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("pending navigation request", pendingIntent)
    }

    override fun onStop() {
        // Cancels pending barcode and login work; clearing keeps the container usable for later
        // subscriptions.
        disposables.clear()
        barcodeLoading = false
        super.onStop()
    }

    /**
     * The user chose password entry instead, so the held navigation is dropped rather than
     * resumed.
     */
    override fun onPasswordRequested() {
        pendingIntent = null
        dismissFingerprintDialog()
        binding.loadingOverlay.showLoading(false)
    }

    /**
     * Creates and shows the dialog only once; a repeat request just resets its auth type. The
     * listener is set in both branches, which also covers a dialog recovered by tag.
     */
    override fun onAuthRequired() {
        if (fingerprintDialog == null) {
            fingerprintDialog = FingerprintAuthDialog.newInstance(FingerprintAuthDialog.AuthType.AUTH_TYPE_VERIFY_SECURE_AREA, true)
            fingerprintDialog?.show(parentFragmentManager, "fingerprint dialog")
        } else {
            fingerprintDialog?.setAuthType(FingerprintAuthDialog.AuthType.AUTH_TYPE_VERIFY_SECURE_AREA)
        }

        fingerprintDialog?.setListener(this)
    }

    override fun onDismissed() {
        // Stops monitoring but keeps pendingIntent, so onResume would start monitoring again for
        // the same navigation.
        fingerprintManager.stopMonitoring()
        dismissFingerprintDialog()
    }

    override fun onCancelRequested() {
        dismissFingerprintDialog()
        // Cancelling still starts the held intent through resumePendingNavigation.
        resumePendingNavigation()
    }

    /**
     * Saves the image string to a file on the IO scheduler and delivers the file or error on the
     * main thread, where the view is updated.
     */
    private fun onBarcodeImage(barCodeImage: String): Disposable =
        barcodeFileManager.saveBarcodeImage(barCodeImage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onBarcodeFileReady(it) }, { onBarcodeFileError(it) })
            .disposedBy(disposables)

    /**
     * Null name, email and phone become empty strings; the store name is passed as is and may be
     * null.
     */
    private fun bindAccountInfo() {
        binding.profileHeader.bind(
            userManager.getFirstName().orEmpty(),
            userManager.getEmail().orEmpty(),
            userManager.getPhoneNumber().orEmpty(),
            storeProvider.getSelectedStore()?.name,
            this
        )
    }

    private fun onAccountMenuClicked(view: View) {
        openEditProfile(false)
    }

    override fun onEditClick() {
        openEditProfile(true)
    }

    /**
     * fromHeader only selects the analytics action label; both paths open general settings behind
     * authentication.
     */
    private fun openEditProfile(fromHeader: Boolean) {
        analyticsEngine.trackEventWithItems(
            createAction(if (fromHeader) "event: account: header edit profile" else "event: account: menu edit profile"),
            createPage("account"),
            createSection("account")
        )
        val intent = SettingsIntents.generalSettingsIntent(requireContext())
        navigateWithAuth(intent)
    }

    /**
     * Orders, savings, preferences and fingerprint settings open directly without the
     * authentication step.
     */
    private fun openOrders(view: View) {
        startActivity(SettingsIntents.ordersIntent(view.context))
    }

    private fun openPreferences(view: View) {
        analyticsEngine.trackEventWithItems(
            createState("event: account: preferences"),
            createPage("account"),
            createSection("account")
        )
        startActivity(SettingsIntents.preferencesIntent(requireContext()))
    }

    private fun openSavings(view: View) {
        startActivity(SettingsIntents.receiptsIntent(view.context))
    }

    private fun openPayment(view: View) {
        analyticsEngine.trackEventWithItems(
            createState("event: account: payment"),
            createPage("account"),
            createSection("account")
        )
        navigateWithAuth(BillingListActivity.createIntent(view.context))
    }

    private fun openAddresses(view: View) {
        analyticsEngine.trackEventWithItems(
            createState("event: account: addresses"),
            createPage("account"),
            createSection("account")
        )
        navigateWithAuth(AddressesListActivity.createIntent(view.context))
    }

    private fun openFingerprintSettings(view: View) {
        startActivity(SettingsIntents.fingerprintIntent(requireContext()))
    }

    private fun onSignOutClicked(view: View) {
        signOutListener?.onSignOutRequested()
    }

    /**
     * Blank email or password is ignored, as is a call with no dialog. Otherwise the success
     * message is shown for 750 ms before logging in; the delayed block skips the login if the view
     * was destroyed meanwhile.
     */
    override fun onCredentialsRead(email: String, password: String) {
        if (!email.isBlank() && !password.isBlank()) {
            fingerprintDialog?.let {
                it.showSuccess(getString(R.string.fingerprint_auth_success))
                Handler()
                    .postDelayed({ if (_binding != null) loginAfterFingerprint(email, password) }, 750L)
            }
        }
    }

    override fun onFirstAction() {
        // Email
        try {
            val context = requireContext()
            selrinexIntent.createContactUsIntent(context)?.let { startActivity(it) }
        } catch (e: ActivityNotFoundException) {
            AlertDialogBuilder(requireContext(), R.string.error_message_no_application_email).show()
        }
    }

    override fun onSecondAction() {
        // Call Customer Help
        try {
            val phone = getString(R.string.settings_customer_help_phone)
            startActivity(selrinexIntent.createDialIntent(phone))
        } catch (e: ActivityNotFoundException) {
            AlertDialogBuilder(requireContext(), R.string.error_message_no_application_phone).show()
        }
    }

    override fun onError(fingerprintError: SelrinexFingerprintManager.FingerprintError) {
        // Missing credentials or an unusable sensor end the flow and start the held intent; bad or
        // unreadable reads show an error in the dialog and keep monitoring; lockout switches the
        // dialog type; any other error is ignored.
        when (fingerprintError) {
            SelrinexFingerprintManager.FingerprintError.NO_STORED_CREDENTIALS_FOUND,
            SelrinexFingerprintManager.FingerprintError.UNABLE_TO_ACCEPT_FINGERPRINT_ENTRIES -> {
                fingerprintManager.stopMonitoring()
                dismissFingerprintDialog()

                resumePendingNavigation()
            }

            SelrinexFingerprintManager.FingerprintError.UNAUTHORIZED_FINGERPRINT_ENTRY,
            SelrinexFingerprintManager.FingerprintError.UNABLE_TO_READ_FINGERPRINT_ENTRY -> {
                fingerprintDialog?.showError(getString(R.string.fingerprint_auth_status_failure))
            }

            SelrinexFingerprintManager.FingerprintError.LOCKOUT -> {
                fingerprintDialog?.setAuthType(FingerprintAuthDialog.AuthType.AUTH_TYPE_LOCKOUT)
            }

            else -> {
                // Ignore
            }
        }
    }

    /**
     * Every row follows the same pattern: icon, title, accessibility description and click
     * handler. The feature flag changes only the titles of the orders and savings rows, not their
     * descriptions.
     */
    private fun setupMenuItems() {
        val b = binding

        b.accountItem.menuItemIcon.setImageResource(R.drawable.ic_dds_account)
        b.accountItem.menuItemTitle.setText(R.string.settings_account)
        I18nBindingAdapters.setI18nContentDescription(b.accountItem.accountMenuItem, FormattedString.format(R.string.settings_account))
        b.accountItem.accountMenuItem.setOnClickListener(::onAccountMenuClicked)

        b.preferencesItem.menuItemIcon.setImageResource(R.drawable.ic_dds_settings)
        b.preferencesItem.menuItemTitle.setText(R.string.settings_preferences)
        I18nBindingAdapters.setI18nContentDescription(b.preferencesItem.accountMenuItem, FormattedString.format(R.string.settings_preferences))
        b.preferencesItem.accountMenuItem.setOnClickListener(::openPreferences)

        b.ordersItem.menuItemIcon.setImageResource(R.drawable.ic_dds_orders)
        if (featureManager.isEnabled(Feature.NewOrdersAndReceiptsMenu)) {
            b.ordersItem.menuItemTitle.setText(R.string.orders_and_receipts)
        } else {
            b.ordersItem.menuItemTitle.setText(R.string.orders)
        }
        I18nBindingAdapters.setI18nContentDescription(b.ordersItem.accountMenuItem, FormattedString.format(R.string.orders))
        b.ordersItem.accountMenuItem.setOnClickListener(::openOrders)

        b.savingsItem.menuItemIcon.setImageResource(R.drawable.ic_dds_savings)
        if (featureManager.isEnabled(Feature.NewOrdersAndReceiptsMenu)) {
            b.savingsItem.menuItemTitle.setText(R.string.savings_title)
        } else {
            b.savingsItem.menuItemTitle.setText(R.string.receipts_savings)
        }
        I18nBindingAdapters.setI18nContentDescription(b.savingsItem.accountMenuItem, FormattedString.format(R.string.receipts_savings))
        b.savingsItem.accountMenuItem.setOnClickListener(::openSavings)

        b.paymentItem.menuItemIcon.setImageResource(R.drawable.ic_dds_credit_card)
        b.paymentItem.menuItemTitle.setText(R.string.settings_payment_options)
        I18nBindingAdapters.setI18nContentDescription(b.paymentItem.accountMenuItem, FormattedString.format(R.string.settings_payment_options))
        b.paymentItem.accountMenuItem.setOnClickListener(::openPayment)

        b.addressesItem.menuItemIcon.setImageResource(R.drawable.ic_dds_location)
        b.addressesItem.menuItemTitle.setText(R.string.addresses)
        I18nBindingAdapters.setI18nContentDescription(b.addressesItem.accountMenuItem, FormattedString.format(R.string.addresses))
        b.addressesItem.accountMenuItem.setOnClickListener(::openAddresses)

        b.fingerprintItem.menuItemIcon.setImageResource(R.drawable.ic_dds_fingerprint)
        b.fingerprintItem.menuItemTitle.setText(R.string.settings_fingerprint_options)
        I18nBindingAdapters.setI18nContentDescription(b.fingerprintItem.accountMenuItem, FormattedString.format(R.string.settings_fingerprint_options))
        b.fingerprintItem.accountMenuItem.setOnClickListener(::openFingerprintSettings)
        // The fingerprint settings row appears only when fingerprint hardware is detected.
        b.fingerprintItem.accountMenuItem.isVisible = fingerprintManager.isHardwareDetected()

        b.signOutItem.menuItemIcon.setImageResource(R.drawable.ic_dds_sign_out)
        b.signOutItem.menuItemTitle.setText(R.string.sign_out)
        I18nBindingAdapters.setI18nContentDescription(b.signOutItem.accountMenuItem, FormattedString.format(R.string.sign_out))
        b.signOutItem.accountMenuItem.setOnClickListener(::onSignOutClicked)
        // INVISIBLE rather than GONE keeps the arrow's space so the sign-out row lines up with the
        // others.
        b.signOutItem.menuItemArrow.visibility = View.INVISIBLE

        b.contactUsFooter.setListener(this)
        // The footer shows the app version name formatted into the settings_version string.
        val versionText = getString(R.string.settings_version, VersionUtils.getVersionName())
        b.contactUsFooter.setVersionText(versionText)
    }

    private fun loginAfterFingerprint(email: String, password: String) {
        loginWithPassword(email, password)
    }

    /**
     * A call made while a login is running is dropped. The request runs on the IO scheduler, its
     * result is handled on the main thread, and the subscription is cleared in onStop.
     */
    private fun loginWithPassword(email: String, password: String) {
        if (!authInProgress) {
            authInProgress = true
            binding.loadingOverlay.showLoading(true)

            accountRepository
                .getUserToken(email, password, AccountRepository.LoginType.SELRINEX_PASSWORD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onLoginSuccess) { onFingerprintLoginError(it) }
                .disposedBy(disposables)
        }
    }

    private fun onLoginSuccess(response: UserTokenResponse) {
        authInProgress = false
        fingerprintManager.stopMonitoring()

        dismissFingerprintDialog()
        binding.loadingOverlay.showLoading(false)

        // Marking the user reauthenticated before resuming makes later navigateWithAuth calls open
        // screens directly without another fingerprint prompt.
        userManager.setReauthenticated(true)

        resumePendingNavigation()
    }

    private fun onFingerprintLoginError(e: Throwable) {
        authInProgress = false
        binding.loadingOverlay.showLoading(false)

        val error = e.toRetrofitException()

        Timber.e(error, "Authentication fingerprint failed - ManageSettingsAuthFragment")

        // Invalid credentials get a fingerprint-specific message; any other known error type uses
        // the exception's own message; UNKNOWN_ERROR gets a generic one. For example
        // ACCOUNT_LOCKED is neither invalid nor unknown, so its server message is shown.
        val invalidCredentials = error.errorType == AccountServiceErrorType.INVALID_CREDENTIALS
        val accountLocked = error.errorType == AccountServiceErrorType.ACCOUNT_LOCKED

        val message = when {
            invalidCredentials -> getString(R.string.error_fingerprint_credentials_failed_to_authenticate_on_server)
            error.errorType != AccountServiceErrorType.UNKNOWN_ERROR -> error.getMessage(requireActivity())
            else -> getString(R.string.unknown_login_error)
        }

        val dialog = AlertDialogBuilder(requireContext(), message)
            .nonCancelable()
            .onPositiveClick { _, _ ->
                if (fingerprintDialog != null) {
                    fingerprintManager.stopMonitoring()

                    dismissFingerprintDialog()

                    if (invalidCredentials || accountLocked) {
                        resumePendingNavigation()
                    } else {
                        fingerprintManager.startMonitoring(this)
                    }
                }
            }

        dialog.show()
    }

    fun setSignOutListener(listener: SignOutListener) {
        signOutListener = listener
    }

    /**
     * Does nothing when nothing is pending; clearing after startActivity lets navigateWithAuth
     * accept new requests again.
     */
    private fun resumePendingNavigation() {
        val intent = pendingIntent
        if (intent != null) {
            startActivity(intent)
            pendingIntent = null
        }
    }

    /**
     * Nulling the field lets onAuthRequired create a fresh dialog next time.
     */
    private fun dismissFingerprintDialog() {
        fingerprintDialog?.dismiss()
        fingerprintDialog = null
    }

    private fun isBarcodeMissing(): Boolean = getBarcodeFile() == null

    private fun getBarcodeFile(): File? = barcodeFileManager.getStoredBarcodeFile()

    /**
     * Signed out hides the view and clears its barcode. Signed in with a stored file shows it at
     * once and enables the tap; without one, a fetch starts.
     */
    private fun updateBarcodeView() {
        if (userManager.isSignedIn()) {
            if (isBarcodeMissing()) {
                requestBarcode()
            } else {
                binding.mperksBarcodeView.visibility = View.VISIBLE
                binding.mperksBarcodeView.setLoading(false)
                binding.mperksBarcodeView.setBarcode(getBarcodeFile())
                binding.mperksBarcodeView.setOnClickListener(::onBarcodeClicked)
            }
        } else {
            binding.mperksBarcodeView.visibility = View.GONE
            binding.mperksBarcodeView.setBarcode(null)
        }
    }

    private fun onBarcodeClicked(view: View) {
        onBarcodeTapped()
    }

    private fun onBarcodeTapped() {
        trackBarcodeDisplay()
        openBarcodeScreen()
    }

    /**
     * Sends the barcode display event, including a fixed extra item, before the barcode screen
     * opens.
     */
    private fun trackBarcodeDisplay() {
        analyticsEngine.trackEventWithItems(
            createAction("event: account: display mperks barcode"),
            createPage("account"),
            createSection("account"),
            createExtra("home chip buttons", "deeplink")
        )
    }

    private fun openBarcodeScreen() {
        startActivity(BarCodeActivity.newIntent(requireContext()))
    }

    /**
     * Shows the loading state and fetches account properties; the barcode view's tap handler is
     * set only on the stored-file path of updateBarcodeView.
     */
    private fun requestBarcode() {
        if (!barcodeLoading) {
            barcodeLoading = true
            binding.mperksBarcodeView.setLoading(true)
            disposables.add(
                getCustomerAccountPropertiesCall
                    .execute(::onBarcodeResponse, ::onBarcodeRequestError)
            )
        }
    }

    /**
     * The response triggers a second step: saving the image string to a file, tracked in the same
     * disposables.
     */
    private fun onBarcodeResponse(customerAccountPropertiesResponse: CustomerAccountPropertiesResponse) {
        val barCodeImage: String = customerAccountPropertiesResponse.barCodeImage
        disposables.add(onBarcodeImage(barCodeImage))
    }

    private fun onBarcodeRequestError(exception: RetrofitException) {
        showBarcodeError(exception)
    }

    /**
     * Ends the load with the freshly written file shown; the tap handler is attached on the next
     * resume.
     */
    private fun onBarcodeFileReady(file: File) {
        barcodeLoading = false
        binding.mperksBarcodeView.visibility = View.VISIBLE
        binding.mperksBarcodeView.setLoading(false)
        binding.mperksBarcodeView.setBarcode(file)

        Timber.d("Barcode File Writing onNext()")
    }

    /**
     * A failed file write hides the barcode view and ends the load so a later resume can retry.
     */
    private fun onBarcodeFileError(e: Throwable) {
        barcodeLoading = false
        binding.mperksBarcodeView.visibility = View.GONE
        binding.mperksBarcodeView.setLoading(false)
        Timber.e(e)
    }

    /**
     * A failed account-properties request also hides the view and ends the load.
     */
    private fun showBarcodeError(e: Throwable) {
        Timber.e(e)
        barcodeLoading = false
        binding.mperksBarcodeView.visibility = View.GONE
        binding.mperksBarcodeView.setLoading(false)
    }

    /**
     * Example: with fingerprint login enabled and the user not yet reauthenticated, tapping
     * Payment stores the billing intent and starts monitoring; a second tap before it finishes is
     * ignored. If fingerprint login is disabled or the user already reauthenticated, the screen
     * opens at once.
     */
    private fun navigateWithAuth(intent: Intent) {
        if (pendingIntent != null) {
            return
        }

        if (userManager.isReauthenticated() || !fingerprintManager.isFingerprintLoginEnabled()) {
            startActivity(intent)
        } else {
            pendingIntent = intent
            fingerprintManager.startMonitoring(this)
        }
    }

    /**
     * Implemented by whoever hosts this fragment to handle sign-out, since the fragment only
     * forwards the tap.
     */
    interface SignOutListener {

        fun onSignOutRequested()
    }

    companion object {

        /**
         * Builds the fragment with no arguments; the sign-out listener must be set separately
         * through setSignOutListener.
         */
        fun create(): AccountSettingsFragment = AccountSettingsFragment()
    }
}
