/*
 * Runs the location step of the fuel flow: it asks for fine location permission, gets device
 * location settings turned on, and then shows store details with a button to connect to a pump.
 * User input and system results become LocationAction calls on LocationViewModel. The model
 * publishes a LocationServicesViewState through LiveData, and renderViewState applies its
 * visibilities and list and acts on any one-off UI event it carries. Calls must run in this order:
 * onAttach injects the lateinit fields, onCreate then builds the view model from them, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package mobile.selrinex.com.mfuel.fragments.location

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import mobile.selrinex.com.mfuel.MFuel
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelLocationFragmentBinding
import mobile.selrinex.com.mfuel.fragments.BaseFragment
import mobile.selrinex.com.mfuel.fragments.howto.HowToFragment
import mobile.selrinex.com.mfuel.fragments.location.viewholders.StoreHeaderViewHolder
import mobile.selrinex.com.mfuel.fragments.location.viewmodel.LocationAction
import mobile.selrinex.com.mfuel.fragments.location.viewmodel.LocationUIEvent
import mobile.selrinex.com.mfuel.fragments.location.viewmodel.LocationViewModel
import mobile.selrinex.com.mfuel.fragments.pumpinfo.PumpInfoFragment
import mobile.selrinex.com.mfuel.fragments.stores.AvailableStoresFragment
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallback
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration
import mobile.selrinex.com.mfuel.utils.SessionData
import mobile.selrinex.com.mfuel.utils.createSystemSettings

@StabilityInferred(parameters = 0)
class LocationFragment : BaseFragment() {

    /**
     * Backing field for the view binding; it is null outside the view lifecycle, and the binding
     * getter at the bottom throws if it is read while null.
     */
    private var _binding: MfuelLocationFragmentBinding? = null

    /**
     * Set by MFuel.libraryComponent.inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var assistedViewModelCallback: AssistedViewModelCallback
    /**
     * Assigned in onCreate; every call goes through ?. so actions raised before then are dropped
     * silently.
     */
    private var locationViewModel: LocationViewModel? = null
    internal lateinit var locationViewModelFactory: LocationViewModel.LocationViewModelFactory
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The callback gets the header toggle and the item position. The scroll is posted so it runs
     * after the list has laid out the change, and a negative position skips scrolling. Expand and
     * collapse are still reported to the view model either way.
     */
    private val adapter = LocationAdapter() { expand, expandItemPosition ->
        binding.locationConfirmationScreen.rcvStoreInfo.post {
            expandItemPosition.let {
                if (it >= 0) binding.locationConfirmationScreen.rcvStoreInfo.smoothScrollToPosition(it)
            }
        }
        if (expand == StoreHeaderViewHolder.Toggle.EXPAND) {
            locationViewModel?.onAction(LocationAction.StoreInfoExpand)
        } else {
            locationViewModel?.onAction(LocationAction.StoreInfoCollapse)
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created; the granted map goes to handlePermissionResult.
     */
    private val gpsPermissionResultLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResult ->
        handlePermissionResult(grantResult)
    }

    /**
     * Receives the outcome of the location-settings resolution started by
     * launchLocationSettingsIntent.
     */
    private val gpsIntentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
        handleLocationSettingsResult(activityResult)
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are mapped; any other result code sends no action.
     */
    private fun handleLocationSettingsResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                locationViewModel?.onAction(LocationAction.LocationSettingsEnabled)
            }
            Activity.RESULT_CANCELED -> {
                locationViewModel?.onAction(LocationAction.LocationSettingsDisabled)
            }
        }
    }

    /**
     * Only the fine location entry is checked; a missing key gives null, which counts as denied.
     */
    private fun handlePermissionResult(perms: Map<String, Boolean>) {
        if (perms[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            locationViewModel?.onAction(LocationAction.LocationPermissionsAccepted)
        } else {
            locationViewModel?.onAction(LocationAction.LocationPermissionsDenied)
        }
    }

    /**
     * Not cancelable, so the user must pick a button; both buttons report DeniedDialogAction, and
     * Enable also leaves for system settings.
     */
    private fun showPermissionDialog(@StringRes title: Int, @StringRes message: Int) {
        AlertDialog
            .Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.enable, ::onEnableSettingsClicked)
            .setNegativeButton(R.string.dismiss, ::onDeniedDialogClicked)
            .setCancelable(false)
            .show()
    }

    private fun onDeniedDialogClicked(di: DialogInterface, which: Int) {
        locationViewModel?.onAction(LocationAction.DeniedDialogAction)
    }

    private fun onEnableSettingsClicked(di: DialogInterface, which: Int) {
        locationViewModel?.onAction(LocationAction.DeniedDialogAction)
        openSystemSettings()
    }

    private fun openLocationSettings() {
        val locationServicesIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(locationServicesIntent)
    }

    /**
     * If the fragment is detached, activity is null and nothing is launched.
     */
    private fun openSystemSettings() {
        activity?.let {
            val settingsIntent = Intent().createSystemSettings(it)
            startActivity(settingsIntent)
        }
    }

    /**
     * Called for every LiveData emission, so the list and visibilities are reapplied each time,
     * not only on change.
     */
    private fun renderViewState(state: LocationViewModel.LocationServicesViewState) {
        binding.locationServiceGroup.visibility = state.locationPermissionVisibility
        binding.locationConfirmationScreen.root.visibility = state.confirmationScreenVisibility
        binding.locationServiceProgressGroup.visibility = state.progressBarVisibility
        binding.locationConfirmationScreen.btnConnectToPump.visibility = state.connectToPumpButtonVisibility

        adapter.submitList(state.storeInfoItems)

        // Only a present event value triggers a side effect; a state without one just redraws.
        state.locationUIEvent?.value?.let { locationEvent ->
            when (locationEvent) {
                is LocationUIEvent.ShowLocationPromptEvent -> {
                    // Requests fine location alone; the answer returns through
                    // gpsPermissionResultLauncher.
                    gpsPermissionResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                }
                is LocationUIEvent.PermissionDialogEvent -> {
                    showPermissionDialog(locationEvent.titleResId, locationEvent.messageResId)
                }
                is LocationUIEvent.ErrorDialogEvent -> {
                    // Unlike the permission and settings dialogs this one stays cancelable, and
                    // dismissing it with back triggers neither button handler.
                    AlertDialog
                        .Builder(requireContext())
                        .setMessage(locationEvent.errorMessage)
                        .setPositiveButton(R.string.retry, ::onRetryClicked)
                        .setNegativeButton(R.string.dismiss, ::onErrorDialogDismissed)
                        .show()
                }
                is LocationUIEvent.LocationSettingDisabled -> {
                    // The view model supplies the resolution IntentSender; a null one is ignored
                    // inside launchLocationSettingsIntent.
                    launchLocationSettingsIntent(locationEvent.intentSenderWrapper.intentSender)
                }
                is LocationUIEvent.ShowFinalLocationSettingDialog -> {
                    showLocationSettingDialog()
                }
                else -> {}
            }
        }
    }

    private fun onRetryClicked(di: DialogInterface, which: Int) {
        locationViewModel?.onAction(LocationAction.RetryStoreCall)
    }

    private fun onErrorDialogDismissed(di: DialogInterface, which: Int) {
        closeScreen()
    }

    private fun onEnableLocationClicked(view: View) {
        locationViewModel?.onAction(LocationAction.EnableLocationAction)
    }

    /**
     * Replaces the contents of the host container and adds the transaction to the back stack under
     * a tag, so back returns here; the next two methods do the same for their screens.
     */
    private fun onConnectToPumpClicked(view: View) {
        parentFragmentManager.beginTransaction()
            .replace(mFuelDelegate.provideFragmentContainerID(), PumpInfoFragment.create())
            .addToBackStack("PumpInfoFragmentTag")
            .commit()
    }

    private fun onLearnMoreClicked(view: View) {
        parentFragmentManager.beginTransaction()
            .replace(mFuelDelegate.provideFragmentContainerID(), HowToFragment.create())
            .addToBackStack("HowToFragmentTag")
            .commit()
    }

    private fun showAvailableStores() {
        parentFragmentManager.beginTransaction()
            .replace(mFuelDelegate.provideFragmentContainerID(), AvailableStoresFragment.create())
            .addToBackStack("AvailableStoresFragmentTag")
            .commit()
    }

    private fun showLocationSettingDialog() {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.location_setting_alert_dialog_title)
            .setMessage(R.string.location_setting_alert_dialog_message)
            .setPositiveButton(R.string.location_setting_alert_dialog_positive_button, ::onLocationSettingsConfirmed)
            .setNegativeButton(R.string.location_setting_alert_dialog_negative_button, ::onLocationSettingsDeclined)
            .setCancelable(false)
        builder.create().show()
    }

    /**
     * Reports settings as enabled as soon as the user confirms, before they change anything on the
     * settings page; onResume re-checks permission when they come back.
     */
    private fun onLocationSettingsConfirmed(di: DialogInterface, which: Int) {
        locationViewModel?.onAction(LocationAction.LocationSettingsEnabled)
        openLocationSettings()
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Declining the final settings prompt ends the whole host activity.
     */
    private fun onLocationSettingsDeclined(di: DialogInterface, which: Int) {
        closeScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onCreate, which reads the factories and callback.
        MFuel.libraryComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // If there are no arguments or no SessionData, createViewModel receives null instead of a
        // model built by the factory.
        val data = arguments?.getParcelable<SessionData>(SESSION_DATA_KEY)
        // The assisted callback is handed the new model before the provider is queried with
        // viewModelFactory, so the lookup comes second.
        assistedViewModelCallback.createViewModel(data?.let { locationViewModelFactory.create(it) })
        locationViewModel = ViewModelProvider(this, viewModelFactory).get(LocationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = MfuelLocationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.locationConfirmationScreen.rcvStoreInfo.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.locationConfirmationScreen.rcvStoreInfo.adapter = adapter

        // The divider is added only if the drawable resolves; otherwise the list has no
        // separators.
        val dividerDrawable = ContextCompat.getDrawable(view.context, R.drawable.payment_divider)
        dividerDrawable?.let {
            val divider = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )

            divider.setDrawable(it)
            binding.locationConfirmationScreen.rcvStoreInfo.addItemDecoration(divider)
        }

        // Observing with viewLifecycleOwner stops updates at onDestroyView, so renderViewState
        // never runs without a binding.
        locationViewModel?.locationViewState?.observe(
            viewLifecycleOwner,
            ::renderViewState
        )

        binding.enableServiceBtn.setOnClickListener(::onEnableLocationClicked)
        binding.locationConfirmationScreen.btnConnectToPump.setOnClickListener(::onConnectToPumpClicked)
        binding.locationConfirmationScreen.tvLearnMore.setOnClickListener(::onLearnMoreClicked)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Visibility comes from the view model; without one the menu item keeps its inflated
        // default.
        val menuItem = menu.findItem(R.id.mfuel_storesDisplay)
        locationViewModel?.let { locationViewModel ->
            menuItem.isVisible = locationViewModel.isSelectStoreVisible()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.store_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // run returns true so the selection is marked handled after navigating.
            R.id.mfuel_storesDisplay -> showAvailableStores().run { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Re-checking on every resume restarts the flow after the user returns from the permission
     * prompt or either settings screen.
     */
    override fun onResume() {
        super.onResume()
        checkLocationPermission()
    }

    /**
     * Without permission it sends EnableLocationAction rather than requesting directly; any prompt
     * comes back later as a UI event from the view model.
     */
    private fun checkLocationPermission() {
        if (hasLocationPermission()) locationViewModel?.onAction(LocationAction.LocationPermissionsAccepted)
        else locationViewModel?.onAction(LocationAction.EnableLocationAction)
    }

    /**
     * A SendIntentException is swallowed, so in that case no settings result and no action reach
     * the view model.
     */
    private fun launchLocationSettingsIntent(intentSender: IntentSender?) {
        intentSender?.let {
            try {
                gpsIntentSenderLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
            } catch (sie: IntentSender.SendIntentException) {
                //ignore
            }
        }
    }

    /**
     * Finishes the entire host activity instead of popping this fragment; back and home both end
     * here.
     */
    private fun closeScreen() {
        activity?.finish()
    }

    /**
     * Keeps the base configuration and changes only its first property to the station string.
     */
    override fun updateHomeButton(): HomeButtonConfiguration {
        return super.updateHomeButton().copy(R.string.station)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Sent while the binding still exists; the adapter is then detached so the RecyclerView
        // drops it, and clearing _binding makes any later binding access throw.
        locationViewModel?.onAction(LocationAction.CleanResources)

        binding.locationConfirmationScreen.rcvStoreInfo.adapter = null
        _binding = null
    }

    /**
     * Returning true consumes the back press after the activity is finished.
     */
    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }

    override fun onHomeButtonClicked(): Boolean {
        closeScreen()
        return true
    }

    private val binding get() = _binding!!

    companion object {
        /**
         * Arguments key under which create stores the SessionData that onCreate reads back.
         */
        const val SESSION_DATA_KEY = "SessionDataKey"
        const val tag = "LocationFragmentTag"

        @JvmStatic
        fun create(startData: SessionData): LocationFragment {
            return LocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SESSION_DATA_KEY, startData)
                }
            }
        }
    }
}
