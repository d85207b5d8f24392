/*
 * Runs the order options screen, where the user picks pickup or delivery, chooses a store or saved
 * address, and saves the change to the cart. Clicks, dialog buttons, activity results and location
 * lookups all become Events sent to OrderOptionsViewModel. The view model replies through two
 * LiveData streams: viewState, which bindViewState redraws in full, and events, which handleEvent
 * turns into dialogs, navigation or launches. The fulfillment preview is a two-step exchange:
 * handleEvent stores the revert and confirm actions, then handleFulfillmentChangeResult sends back
 * one of them once the preview screen returns.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.location.LocationManagerCompat
import androidx.core.view.isVisible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.androidx.i18nString
import com.selrinex.mobile.core.i18n.androidx.setI18nText
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModel
import com.selrinex.mobile.digitalshopping.api.common.model.location.isSameDeliveryAddress
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewActivity
import com.selrinex.mobile.selrinex.activity.find.newFindStoreIntent
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.FulfillmentStateDetails
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivity
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchActivity
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.selrinex.activity.store.newStoreIntent
import com.selrinex.mobile.selrinex.databinding.OrderOptionsActivityBinding
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.widget.ListDividerDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

/**
 * The location manager, the location client and the view binding are all set in onCreate, so
 * nothing that reads them may run before it.
 */
class OrderOptionsActivity : OrderOptionsActivityBase(), ToolbarHost {

    private lateinit var binding: OrderOptionsActivityBinding
    /**
     * Recomputed on every view state and read only by the banner callback, so it reflects the
     * latest state when the banner is tapped.
     */
    private var deliverySelected: Boolean = false
    private var pickupSelected: Boolean = false
    private val viewModel: OrderOptionsViewModel by viewModels()

    override val toolbar: Toolbar by lazy { binding.toolbar }

    /**
     * The only group in the adapter; update swaps its items for the current address or store list.
     */
    private val sectionAdapter = Section()

    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        add(sectionAdapter)
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * The launchers are registered while the activity is being constructed, as the result API
     * requires registration before the activity starts.
     */
    private val addressSearchLauncher =
        registerForActivityResult(StartActivityForResult()) { handleAddressResult(it) }
    private val storeSearchLauncher =
        registerForActivityResult(StartActivityForResult()) { handleFindStoreResult(it) }
    private val fulfillmentChangeLauncher =
        registerForActivityResult(StartActivityForResult()) { handleFulfillmentChangeResult(it) }
    private val locationPermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { handlePermissionsResult(it) }

    /**
     * Set together from a FulfillmentPreview event and read when the preview screen returns; both
     * stay null until the first preview.
     */
    private var originalFulfillment: ContentAction<CartModel, CartChanges>? = null
    private var changedFulfillment: ContentAction<CartModel, CartChanges>? = null

    /**
     * Does not call super, so the back press never closes the screen by default; closing depends
     * on the view model answering with an event such as Finish or SaveChangesPrompt.
     */
    public override fun onBackPressed() {
        viewModel.onEvent(OrderOptionsViewModel.Event.BackPressed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderOptionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar.setNavigationContentDescription(getString(R.string.close))
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Must come before any permission result, because isLocationEnabled reads this manager.
        setLocationManager(getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // A present extra whose value is null is forwarded as an empty page name; with no extra,
        // no Navigate event is sent.
        if (intent.hasExtra(EXTRA_PREVIOUS_PAGE_NAME)) {
            val previousPageName: String = intent.getStringExtra(EXTRA_PREVIOUS_PAGE_NAME) ?: ""
            viewModel.onEvent(OrderOptionsViewModel.Event.Navigate(previousPageName))
        }

        binding.headerLayout.recyclerView.apply {
            adapter = this@OrderOptionsActivity.adapter
            addItemDecoration(ListDividerDecoration(context, 1))
        }
        // Events are observed after the view state, and both observers are tied to this activity's
        // lifecycle.
        viewModel.viewState.observe(this) { bindViewState(it) }
        viewModel.events.observe(this) { handleEvent(it) }
    }

    private fun bindViewState(state: OrderOptionsViewModel.State2) {
        binding.progressView.update(state.progress.isBlocking, state.progress.isLoading)

        // A mode counts as selected only when it is both valid and the current type; for example,
        // type "pickup" with isPickupValid false leaves both flags false.
        pickupSelected = state.isPickupValid && state.fulfillmentOptions?.fulfillmentType == "pickup"
        deliverySelected = state.isDeliveryValid && state.fulfillmentOptions?.fulfillmentType == "delivery"
        // Tapping the banner asks to save when the selected mode has changes and closes the screen
        // otherwise.
        showBanner {
            if (pickupSelected && state.hasChanges) {
                confirmSaveChanges("pickup")
            } else if (deliverySelected && state.hasChanges) {
                confirmSaveChanges("delivery")
            } else {
                finish()
            }
        }
        binding.contentLayout.run {
            state.fulfillmentOptions?.let { fulfillmentOptionsTop ->
                secondButton.apply {
                    setI18nText(fulfillmentOptionsTop.pickupModeLabel)
                    isChecked = fulfillmentOptionsTop.isPickup
                    // The mode that is already checked cannot be tapped again, and neither button
                    // reacts while loading; for example, pickup checked and not loading gives
                    // pickup false and delivery true.
                    isClickable = !fulfillmentOptionsTop.isPickup && !state.progress.isLoading
                }

                firstButton.apply {
                    setI18nText(fulfillmentOptionsTop.deliveryModeLabel)
                    isChecked = fulfillmentOptionsTop.isDelivery
                    isClickable = !fulfillmentOptionsTop.isDelivery && !state.progress.isLoading
                }
            }
        }
        binding.footerLayout.run {
            state.fulfillmentOptions?.let {
                // The icon is only set when there is one, so a null icon keeps whatever image was
                // shown before.
                it.orderDetailsDecorator.let { fulfillmentDetails ->
                    fulfillmentDetails.fulfillmentIcon?.let { iconImage.setImageResource(it) }
                    titleText.setI18nText(fulfillmentDetails.fulfillmentAddress)
                    priceText.setI18nText(fulfillmentDetails.address)
                }
            }

            state.fulfillmentOptions?.let {
                secondaryButton.setI18nText(it.viewAvailableTimesLabel)
                // The store details button appears only in pickup mode.
                primaryButton.isVisible = it.isPickup
                state.availability
                    .let { fulfillOptions ->
                        subtitleText.setI18nText(fulfillOptions?.availabilityLabel)
                        // The availability line is hidden whenever it has no label, including when
                        // availability itself is null.
                        subtitleText.isVisible = fulfillOptions?.availabilityLabel != null
                    }
            }
        }
        binding.titleText.setI18nText(state.fulfillmentOptions?.nearbyHeader)
        binding.headerLayout.run {
            state.fulfillmentOptions?.let {
                detailText.setI18nText(it.searchPlaceholder)
                labelText.setI18nText(it.emptyStateMessage)
            }
            // Delivery mode lists saved addresses and any other mode lists stores, both in the
            // same section.
            state.fulfillmentOptions?.let {
                if (it.isDelivery) {
                    val addresses = state.addresses.map { customerAddress ->
                        AddressCheckableListItem(
                            selected = customerAddress.isSameDeliveryAddress(state.fulfillmentOptions!!.deliveryAddress),
                            deliveryAddress = customerAddress,
                            onAddressItemClicked = ::onSavedDeliveryAddressSelected,
                        )
                    }
                    // The empty-state label and divider show only when the list is empty, for
                    // example no saved addresses.
                    labelText.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
                    divider.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
                    sectionAdapter.update(addresses)
                } else {
                    val storeList = state.stores.map {
                        StoreCheckableListItem(
                            selected = it.name == state.fulfillmentOptions!!.selectedStore?.name,
                            storeDetails = it,
                            onAddressItemClicked = ::onPickupStoreSelectedFromList,
                        )
                    }
                    labelText.visibility = if (storeList.isEmpty()) View.VISIBLE else View.GONE
                    divider.visibility = if (storeList.isEmpty()) View.VISIBLE else View.GONE
                    sectionAdapter.update(storeList)
                }
            }
        }

        binding.actionButton.apply {
            when {
                // The save button needs a valid selected mode and no loading; for example, valid
                // delivery while loading leaves it disabled.
                state.isPickupValid && !state.progress.isLoading && state.fulfillmentOptions?.fulfillmentType == "pickup" -> isEnabled = true

                state.isDeliveryValid && !state.progress.isLoading && state.fulfillmentOptions?.fulfillmentType == "delivery" -> isEnabled = true
                else -> isEnabled = false
            }
            // Listeners are reset on every state so the search click captures the current
            // fulfillment type.
            setUpClickListeners(state.fulfillmentOptions?.fulfillmentType)
        }
    }

    private fun handleEvent(event: OrderOptionsViewModel.UiEvent) {
        when (event) {
            is OrderOptionsViewModel.UiEvent.OpenAddressSearch -> {
                // The result comes back through addressSearchLauncher into handleAddressResult.
                addressSearchLauncher.launch(AddressSearchActivity.newIntent(this, true, event.accountAddress))
            }

            is OrderOptionsViewModel.UiEvent.OpenFulfillmentSlots -> {
                startActivity(
                    OrderOptionsFulfillmentSlotsActivity.newIntent(
                        this,
                        event.fulfillmentType,
                        FulfillmentStateDetails.create(
                            event.details,
                            event.addressType,
                            event.slotsInfo,
                        ),
                    ),
                )
            }

            is OrderOptionsViewModel.UiEvent.ChangeConfirmation -> {
                // The dialog cannot be dismissed without choosing; Change sends the confirm action
                // and Cancel the revert action, both carrying the event's fromChangeDialog flag.
                MaterialAlertDialogBuilder(binding.root.context).run {
                    setTitle(event.title)
                    setCancelable(false)
                    setMessage(event.message)
                    setPositiveButton(R.string.change) { dialog, _ ->
                        viewModel.onEvent(OrderOptionsViewModel.Event.ConfirmFulfillmentChange(event.actions.confirm, event.fromChangeDialog))
                        dialog.dismiss()
                    }
                    setNegativeButton(R.string.cancel) { dialog, _ ->
                        viewModel.onEvent(OrderOptionsViewModel.Event.ConfirmFulfillmentChange(event.actions.revert, event.fromChangeDialog))
                        dialog.dismiss()
                    }
                    show()
                }
            }

            is OrderOptionsViewModel.UiEvent.SaveChangesPrompt -> {
                // Without changes the screen closes directly, with no prompt.
                if (event.hasChanges) {
                    confirmSaveChanges(event.fulfillmentType)
                } else {
                    finish()
                }
            }

            is OrderOptionsViewModel.UiEvent.Finish -> {
                finish()
            }

            is OrderOptionsViewModel.UiEvent.HideLocationProgress -> {
                // Location failed, so the view times button is disabled and the callout explains
                // why with the given text.
                binding.footerLayout.secondaryButton.isEnabled = false
                showTimeSlotsUnavailable(event.bodyRes)
            }

            is OrderOptionsViewModel.UiEvent.ShowLocationProgress -> {
                // Re-enables view times and starts the permission request, whose answer reaches
                // handlePermissionsResult.
                binding.footerLayout.secondaryButton.isEnabled = true
                requestLocationPermission()
            }

            is OrderOptionsViewModel.UiEvent.OpenStoreSelection -> openStoreSelection()

            is OrderOptionsViewModel.UiEvent.FulfillmentPreview -> {
                // Kept for handleFulfillmentChangeResult, which picks one of these two after the
                // preview screen returns.
                originalFulfillment = event.actions.revert
                changedFulfillment = event.actions.confirm
                // With a null cart the intent is null, the extra is skipped and the launch fails
                // (the launcher takes an intent).
                val intent = event.cart
                    ?.let { cart ->
                        ChangeFulfillmentPreviewActivity.createIntent(this, cart)
                    }
                intent?.putExtra("fulfillmentType", event.fulfillmentType)
                fulfillmentChangeLauncher.launch(intent!!)
            }

            is OrderOptionsViewModel.UiEvent.OpenStoreFinder -> {
                // Both store screens report back through storeSearchLauncher into
                // handleFindStoreResult.
                storeSearchLauncher.launch(newFindStoreIntent(this, StoreSearchType.CartStoreSelection))
            }

            is OrderOptionsViewModel.UiEvent.OpenStoreSearch -> {
                storeSearchLauncher.launch(
                    newStoreIntent(
                        this,
                        event.storeId,
                        event.storeName,
                        StoreSearchType.CurrentPickupStore,
                    ),
                )
            }

            is OrderOptionsViewModel.UiEvent.PickupUnavailable -> {
                MaterialAlertDialogBuilder(binding.root.context).run {
                    setTitle(R.string.order_options_pickup_unavailable_dialog_title)
                    setCancelable(false)
                    setMessage(R.string.order_options_pickup_unavailable_dialog_message)
                    setNegativeButton(R.string.alert_dialog_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
            }

            is OrderOptionsViewModel.UiEvent.AlertDialog -> {
                MaterialAlertDialogBuilder(binding.root.context).run {
                    setCancelable(false)
                    // Texts are resolved with i18nString against the view's context; OK also
                    // closes the screen.
                    setTitle(i18nString(binding.root.context, event.title))
                    setMessage(i18nString(binding.root.context, event.message))
                    setPositiveButton(i18nString(binding.root.context, event.buttonText)) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    show()
                }
            }

            is OrderOptionsViewModel.UiEvent.SnackbarMessage -> Snackbar.make(binding.root, event.message, Snackbar.LENGTH_SHORT).show()

            is OrderOptionsViewModel.UiEvent.ErrorDialog -> {
                // Error, info and question dialogs only dismiss themselves and send nothing to the
                // view model.
                MaterialAlertDialogBuilder(this).run {
                    setCancelable(false)
                    setTitle(event.title)
                    setMessage(event.message)
                    setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
            }

            is OrderOptionsViewModel.UiEvent.InfoDialog -> {
                MaterialAlertDialogBuilder(this).run {
                    setCancelable(false)
                    setMessage(event.message)
                    setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
            }

            is OrderOptionsViewModel.UiEvent.QuestionDialog -> {
                MaterialAlertDialogBuilder(this).run {
                    setCancelable(false)
                    setTitle(event.title)
                    setMessage(event.message)
                    setPositiveButton(event.buttonText) { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
            }
        }
    }

    /**
     * Reads the LocationManager that onCreate sets through setLocationManager; without one this is
     * false, so the location path ends in LocationUnavailable.
     */
    private fun isLocationEnabled(): Boolean {
        return locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
    }

    /**
     * Every selection hides the time slots callout first, so an old message does not stay next to
     * a new choice.
     */
    private fun onPickupStoreSelectedFromList(event: StoreCheckableListItem.Event) {
        hideSlotsCallout()
        if (event is StoreCheckableListItem.Event.SelectAddress) {
            viewModel.onEvent(OrderOptionsViewModel.Event.SelectStore(event.storeDetails, true))
        }
    }

    private fun onStoreDetailsSelected(storeDetails: StoreDetails) {
        hideSlotsCallout()
        viewModel.onEvent(OrderOptionsViewModel.Event.SelectStore(storeDetails, true))
    }

    private fun onSavedDeliveryAddressSelected(event: AddressCheckableListItem.Event) {
        hideSlotsCallout()
        if (event is AddressCheckableListItem.Event.SelectAddress) {
            viewModel.onEvent(OrderOptionsViewModel.Event.SelectAddress(event.deliveryAddress, true))
        }
    }

    private fun openStoreSelection() = viewModel.onEvent(OrderOptionsViewModel.Event.OpenStoreSelection)

    /**
     * Only fine location is requested; the granted map is read in handlePermissionsResult.
     */
    @SuppressLint("NewApi")
    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * "delivery" picks the delivery message and any other value the pickup message. Yes sends
     * SaveChanges; Cancel closes the screen without saving.
     */
    private fun confirmSaveChanges(fulfillmentOption: String) {
        MaterialAlertDialogBuilder(binding.root.context).run {
            setTitle(R.string.order_options_save_changes_dialog_title)
            setCancelable(false)
            setMessage(
                if (fulfillmentOption == "delivery") {
                    R.string.order_options_save_changes_delivery_dialog_message
                } else {
                    R.string.order_options_save_changes_pickup_dialog_message
                },
            )
            setPositiveButton(R.string.yes) { dialog, _ ->
                viewModel.onEvent(OrderOptionsViewModel.Event.SaveChanges)
                dialog.dismiss()
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            show()
        }
    }

    /**
     * The click listeners on the buttons and the action button ignore fulfillmentOption; only the
     * search field uses it.
     */
    private fun setUpClickListeners(fulfillmentOption: String?): Unit = binding.run {
        contentLayout.run {
            secondButton.setOnClickListener { onPickupClicked(it) }
            firstButton.setOnClickListener { onDeliveryClicked(it) }
        }
        footerLayout.run {
            secondaryButton.setOnClickListener { onViewTimesClicked(it) }
            primaryButton.setOnClickListener { onStoreDetailsClicked(it) }
        }
        headerLayout.run {
            detailText.setOnClickListener { onSearchClicked(fulfillmentOption, it) }
        }
        actionButton.setOnClickListener { onSaveClicked(it) }
    }

    private fun onPickupClicked(view: View) {
        viewModel.onEvent(OrderOptionsViewModel.Event.SelectFulfillment("pickup"))
    }

    private fun onDeliveryClicked(view: View) {
        viewModel.onEvent(OrderOptionsViewModel.Event.SelectFulfillment("delivery"))
    }

    private fun onViewTimesClicked(view: View) {
        viewModel.onEvent(OrderOptionsViewModel.Event.ViewTimesClicked)
    }

    private fun onStoreDetailsClicked(view: View) {
        viewModel.onEvent(OrderOptionsViewModel.Event.StoreDetailsClicked)
    }

    /**
     * Only "pickup" sends SearchClicked; delivery or a null type sends OpenStoreSelection.
     */
    private fun onSearchClicked(fulfillmentOption: String?, view: View) {
        if (fulfillmentOption == "pickup") {
            viewModel.onEvent(OrderOptionsViewModel.Event.SearchClicked)
        } else {
            viewModel.onEvent(OrderOptionsViewModel.Event.OpenStoreSelection)
        }
    }

    private fun onSaveClicked(view: View) {
        viewModel.onEvent(OrderOptionsViewModel.Event.SaveChanges)
    }

    /**
     * Stays visible until a store or address is selected, which calls hideSlotsCallout.
     */
    private fun showTimeSlotsUnavailable(@StringRes subtitle: Int) {
        binding.footerLayout.calloutView.apply {
            setTitle(R.string.order_options_time_slots_not_available_title)
            setBody(subtitle)
            visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Written by createIntent and read once in onCreate.
         */
        private const val EXTRA_PREVIOUS_PAGE_NAME = "com.selrinex.intent.extra.OrderOptionsActivity.EXTRA_PREVIOUS_PAGE_NAME"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, OrderOptionsActivity::class.java)

        fun createIntent(context: Context, previousPageName: String): Intent =
            newIntent(context).putExtra(EXTRA_PREVIOUS_PAGE_NAME, previousPageName)
    }

    /**
     * OK with data tracks success and selects the store only if it carries store details; no data
     * tracks a cancel; a non-OK result with data does nothing.
     */
    private fun handleFindStoreResult(it: ActivityResult) {
        when {
            it.resultCode == android.app.Activity.RESULT_OK &&
                it.data != null -> {
                val storeDetails: StoreDetails? =
                    it.data?.getParcelableExtra("com.selrinex.intent.extra.STORE_DETAILS")
                if (storeDetails != null) {
                    analyticsEngine.track(createAction("Search for new store success"))
                    onStoreDetailsSelected(storeDetails)
                }
            }

            it.data == null -> analyticsEngine.track(createAction("Search for new store canceled"))
        }
    }

    /**
     * Needs a FulfillmentPreview event first; if the chosen action is still null, the non-null
     * assertion throws.
     */
    private fun handleFulfillmentChangeResult(it: ActivityResult) {
        // Result code 3132 selects the changed fulfillment, any other result the original one
        val pickupContentAction: ContentAction<CartModel, CartChanges>? = if (it.resultCode == 3132)
            changedFulfillment
        else
            originalFulfillment
        viewModel.onEvent(
            OrderOptionsViewModel.Event.ConfirmFulfillmentChange(
                pickupContentAction!!,
                true,
            ),
        )
    }

    /**
     * An OK result must carry the delivery address extra, or the assertion throws; the saved flag
     * falls back to false. No data means cancelled, and a non-OK result with data sends nothing.
     */
    private fun handleAddressResult(it: ActivityResult) {
        when {
            it.resultCode == android.app.Activity.RESULT_OK && it.data != null -> viewModel.onEvent(
                OrderOptionsViewModel.Event.AddressResult(
                    accountAddress = it.data!!.extras?.getParcelable<AccountAddress>("com.selrinex.intent.extra.AddressDetailsActivity.EXTRA_DELIVERY_ADDRESS")!!,
                    storedInAccount = it.data!!.extras?.getBoolean("com.selrinex.intent.extra.AddressDetailsActivity.EXTRA_ADDRESS_SAVED_TO_ACCOUNT_ADDRESSES", false) ?: false,
                ),
            )

            it.data == null -> viewModel.onEvent(OrderOptionsViewModel.Event.AddressCancelled)
        }
    }

    /**
     * Permission is checked at run time through the granted map before location is read.
     */
    @SuppressLint("MissingPermission")
    private fun handlePermissionsResult(permissionResult: Map<String, Boolean>) {
        // All four conditions must hold: the availability task succeeded, fine location was
        // granted, location is switched on, and the provider reports location available. Any
        // single failure sends LocationUnavailable.
        fusedLocationClient.locationAvailability
            .addOnCompleteListener { task ->
                if (
                    task.isSuccessful &&
                    permissionResult[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
                    isLocationEnabled() &&
                    task.result.isLocationAvailable
                ) {
                    // Only the success listener is attached, so a failed lastLocation task sends
                    // neither LocationReceived nor LocationUnavailable. A success without a cached
                    // location sends LocationUnavailable.
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        viewModel.onEvent(
                            if (location == null) OrderOptionsViewModel.Event.LocationUnavailable
                            else OrderOptionsViewModel.Event.LocationReceived(
                                location.latitude,
                                location.longitude,
                            ),
                        )
                    }
                } else {
                    viewModel.onEvent(OrderOptionsViewModel.Event.LocationUnavailable)
                }
            }
    }

    /**
     * Called before each store or address selection is sent.
     */
    private fun hideSlotsCallout() {
        binding.footerLayout.calloutView.visibility = View.GONE
    }

    /**
     * Public so the manager can be set from outside; onCreate sets it from the system location
     * service.
     */
    fun setLocationManager(locationManager: LocationManager) {
        this.locationManager = locationManager
    }

    /**
     * Stays null until setLocationManager runs, and isLocationEnabled then returns false.
     */
    private var locationManager: LocationManager? = null
}
