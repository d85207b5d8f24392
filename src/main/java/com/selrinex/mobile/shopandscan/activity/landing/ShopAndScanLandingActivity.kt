/*
 * Shows the Shop & Scan landing screen: a toolbar, a pager of how-to pages, the nearest store, and
 * one action button. All decisions are delegated to the view model, which receives user input and
 * launcher results as Actions. The activity observes the resulting ViewState, renders the loading
 * indicator, button, store name and header, and turns any one-shot Effect into a permission
 * request, a location-settings resolution, a dialog or a finish. Injection must run in onCreate
 * before any action is sent. A location check is dispatched on every onStart.
 */
package com.selrinex.mobile.shopandscan.activity.landing

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.instoreshopping.service.store.domain.Store2
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.activity.cart.ShopAndScanCartActivity
import com.selrinex.mobile.shopandscan.activity.faq.FAQActivity
import com.selrinex.mobile.shopandscan.activity.stores.StoreSelectionActivity
import com.selrinex.mobile.shopandscan.databinding.ActivityShopAndScanLandingBinding
import com.selrinex.mobile.shopandscan.databinding.DialogLocationPermissionBinding
import com.selrinex.mobile.shopandscan.databinding.LocationDialogBinding
import com.selrinex.mobile.shopandscan.injection.AppComponent
import com.selrinex.mobile.shopandscan.injection.BaseActivity

/**
 * Entry point for Shop & Scan which greets the user and introduces them to S&S
 * It also checks several requirements that must be met before S&S can open the camera successfully.
 * It uses the [ShopAndScanLandingViewModel] to enforce that functionality.
 */
class ShopAndScanLandingActivity : BaseActivity(), ToolbarHost {

    /**
     * Assigned by the injection call in onCreate, so it must not be touched before that point.
     */
    lateinit var viewModel: ShopAndScanLandingViewModel

    private lateinit var binding: ActivityShopAndScanLandingBinding

    override val toolbar get() = binding.toolbar

    /**
     * The launchers are registered during construction, because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onPermissionsResult(result)
    }

    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        onSettingsResult(result)
    }

    /**
     * Its callback does nothing, so returning from the app details screen produces no action of
     * its own.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAppSettingsResult(result)
    }

    /**
     * Lazy because packageName needs the activity context, which is not available while fields are
     * initialised. The URI has the form "package:" plus this app's package, which opens this app's
     * system details screen in a new task.
     */
    private val settingsIntent by lazy {
        Intent().apply {
            data = Uri.fromParts("package", packageName, null)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
    }

    private fun applyPermissionState(
        state: ShopAndScanLandingViewModel.LoadingState
    ) {
        // Idle hides the progress view. Loading shows the throbber together with the message
        // resource when the state supplies one, and passes null otherwise.
        when (state) {
        ShopAndScanLandingViewModel.LoadingState.Idle -> {
            binding.progressView.setLoading(false)
        }
        is ShopAndScanLandingViewModel.LoadingState.Loading -> {
            val message = state.message?.let {
                FormattedString.fromResId(it)
            }
            binding.progressView.showLocalizedMessage(
                message = message,
                withThrobber = true
            )
        }
        }
    }

    private fun submitDigitalId(userId: Long) {
        viewModel.handleAction(
            action = ShopAndScanLandingViewModel.Action.UpdateTripManager(userId)
        )
    }

    private fun requestLocationPermission() {
        viewModel.handleAction(
            action = ShopAndScanLandingViewModel.Action.RequestLocationPermission
        )
    }

    private fun dispatchStart() {
        viewModel.handleAction(
            action = ShopAndScanLandingViewModel.Action.CheckLocationEnabled
        )
    }

    private fun handleEffect(effect: ShopAndScanLandingViewModel.Effect) {
        // Each effect maps to exactly one UI reaction. Empty is treated as a blocked user and
        // leads to a dialog that closes the activity.
        when (effect) {
        is ShopAndScanLandingViewModel.Effect.RequestLocationPermissionEffect -> {
            requestPermissions(effect.locationPermissions)
        }
        is ShopAndScanLandingViewModel.Effect.EnableLocationSettings -> {
            launchIntentSender(effect.intentSender)
        }
        is ShopAndScanLandingViewModel.Effect.ShowLocationPermissionDialog -> {
            showPermissionRationale(effect.locationPermissions)
        }
        is ShopAndScanLandingViewModel.Effect.OpenAppSettings -> {
            showSettingsDialog()
        }
        is ShopAndScanLandingViewModel.Effect.Empty -> {
            showBlockedDialog()
        }
        }
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // Only the coarse-location entry decides the outcome. A missing key yields null, and
        // comparing it with true counts that as denied.
        dispatchLocationResult(
            accessCoarseLocationGranted = result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        )
    }

    private fun onSettingsResult(result: ActivityResult) {
        // A cancelled or failed resolution sends nothing, so the view model keeps its current
        // state until the next check.
        if (result.resultCode == RESULT_OK) {
            dispatchSettingsReturned()
        }
    }

    private fun onAppSettingsResult(result: ActivityResult) {}

    private fun openAppSettings() = settingsLauncher.launch(settingsIntent)

    private fun observeViewState() {
        viewModel.viewState.observe(this) { viewState ->
            renderViewState(viewState)
        }
    }

    private fun renderViewState(
        viewState: ShopAndScanLandingViewModel.ViewState
    ) {
        // The loading state is applied first, then the button and store views are rebuilt from the
        // same snapshot, so the button's click handler always sees the store shown on screen.
        applyPermissionState(viewState.loadingState)
        updateActionButton(viewState.actionButtonState, viewState.nearestStore)
        binding.landingCurrentStoreName.isVisible = viewState.hasStoreNearby
        binding.landingCurrentStoreName.text = viewState.nearestStore?.name
        I18nBindingAdapters.setHtml(binding.landingHeader, viewState.headerTitle)

        // The effect is pulled out of the state with consume(); only a non-null result triggers
        // handleEffect.
        viewState.event.consume()?.let { effect ->
            handleEffect(effect)
        }
    }

    private fun dispatchLocationResult(accessCoarseLocationGranted: Boolean) {
        viewModel.handleAction(
            action = ShopAndScanLandingViewModel.Action.UpdateLocationPermissions(
                permissionGranted = accessCoarseLocationGranted
            )
        )
    }

    private fun dispatchSettingsReturned() {
        viewModel.handleAction(
            action = ShopAndScanLandingViewModel.Action.CheckLocationSettings
        )
    }

    private fun launchIntentSender(intentSender: IntentSender?) {
        // A null sender means the view model has no resolution to offer, so nothing is launched
        // and no result comes back.
        if (intentSender != null) {
            val request = IntentSenderRequest.Builder(intentSender).build()
            intentSenderLauncher.launch(request)
        }
    }

    private fun requestPermissions(permissions: List<String>) {
        permissionLauncher.launch(permissions.toTypedArray())
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.shop_and_scan_app_title)
        // When up navigation cannot be handled, the activity simply closes.
        setNavigation {
            if (!onNavigateUp()) {
                finish()
            }
        }
    }

    private fun setupPager() {
        binding.landingViewpager.adapter = HowToPagesAdapter()
        // The adapter is set before attach() because the mediator needs an adapter to build tabs.
        // Since configureTab is empty, the tabs have no text.
        TabLayoutMediator(
            binding.landingTabLayout,
            binding.landingViewpager,
            ::configureTab,
        ).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {}

    private fun showSettingsDialog() {
        val dialogBinding = LocationDialogBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(dialogBinding.root)
            .show()

        with(dialogBinding) {
            // Confirming opens the app details screen and then dismisses. Cancelling only
            // dismisses and sends no action.
            allowButton.setOnClickListener { dialog.onSettingsDialogConfirm() }
            cancelButton.setOnClickListener { dialog.onSettingsDialogCancel() }
        }
    }

    private fun AlertDialog.onSettingsDialogConfirm() {
        openAppSettings()
        dismiss()
    }

    private fun AlertDialog.onSettingsDialogCancel() {
        dismiss()
    }

    private fun showPermissionRationale(permissions: List<String>) {
        val dialogBinding = DialogLocationPermissionBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(dialogBinding.root)
            .show()

        with(dialogBinding) {
            // Confirming the rationale asks again for the same permission list, and the answer
            // arrives through onPermissionsResult.
            locationDialogAllow.setOnClickListener { dialog.onRationaleConfirm(permissions) }
            locationDialogCancel.setOnClickListener { dialog.onRationaleCancel() }
        }
    }

    private fun AlertDialog.onRationaleConfirm(permissions: List<String>) {
        requestPermissions(permissions)
        dismiss()
    }

    private fun AlertDialog.onRationaleCancel() {
        dismiss()
    }

    private fun showBlockedDialog() {
        // The dismiss listener runs on every dismissal, whether through OK, back or a tap outside,
        // so any way of closing this dialog also finishes the activity.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.ss_blocked_user_dialog_title)
            .setMessage(R.string.ss_blocked_user_dialog_message)
            .setPositiveButton(R.string.ss_landing_ok) { dialog, _ ->
                dialog.onBlockedDialogOk()
            }
            .setOnDismissListener {
                finish()
            }
            .show()
    }

    private fun DialogInterface.onBlockedDialogOk() {
        dismiss()
    }

    private fun openCart(store: Store2) {
        startActivity(
            ShopAndScanCartActivity.newIntent(
                context = this@ShopAndScanLandingActivity,
                storeName = store.name
            )
        )
    }

    private fun updateActionButton(
        actionState: ShopAndScanLandingViewModel.ActionButtonState,
        store: Store2?
    ) {
        // The text comes from a string resource id carried by the state. Each render replaces the
        // click listener, which captures that render's state and store.
        binding.landingActionButton.text = getString(actionState.text)
        binding.landingActionButton.setOnClickListener { view ->
            onActionButtonClick(actionState, store, view)
        }
    }

    private fun onActionButtonClick(
        actionState: ShopAndScanLandingViewModel.ActionButtonState,
        store: Store2?,
        view: View
    ) = when (actionState) {
        ShopAndScanLandingViewModel.ActionButtonState.ALLOW_ACCESS -> requestLocationPermission()
        ShopAndScanLandingViewModel.ActionButtonState.GO_TO_SETTINGS -> openAppSettings()
        ShopAndScanLandingViewModel.ActionButtonState.START_SHOPPING -> {
            // Opens the cart for this store, identified only by its name.
            store?.let(::openCart)
        }
        ShopAndScanLandingViewModel.ActionButtonState.OK -> finish()
        else -> {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because observeViewState and submitDigitalId both use the
        // injected view model.
        AppComponent.get(application).component.inject(this)

        binding = ActivityShopAndScanLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupPager()
        // Observing starts before the first action is sent, so the state produced by that action
        // is rendered.
        observeViewState()

        // Sends the user's digital id to the view model once for each activity creation, as an
        // UpdateTripManager action.
        submitDigitalId(
            digitalIdProvider.digitalId
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.shop_and_scan_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The FAQ and store-selection items each open their own screen. Home is routed through
        // back handling, and anything else goes to the default handler.
        return when (item.itemId) {
            R.id.menu_shop_and_scan_faq -> {
                startActivity(FAQActivity.createIntent(this))
                true
            }
            R.id.menu_shop_and_scan_store -> {
                startActivity(StoreSelectionActivity.createIntent(this))
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the system settings, so location
        // availability is checked again each time the screen becomes visible.
        dispatchStart()
    }
}
