/*
 * Shows the rewards screen for one gas station, chosen either from launch-intent extras or from
 * the device's location. With no extras, it checks the location setting and the fine-location
 * permission, asks for the permission when needed, and reads the last known location. That
 * location, or its absence, goes to the view model as a LocationEvent. The view model answers
 * through events: a rewards event sets the title and swaps in the rewards fragment, and a store
 * event opens the store picker and closes this screen. The view state only drives the progress
 * view. fusedLocationProviderClient is set only on the no-extras path, so requestCurrentLocation
 * must not be reached from the other path.
 */
package com.selrinex.mobile.selrinex.activity.gas_station

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.store.StoreIntents
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsFragment
import com.selrinex.mobile.selrinex.databinding.GasStationDetailBinding
import com.selrinex.mobile.utils.hasPermission
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GasStationDetailActivity : BaseGasStationDetailActivity(), ToolbarHost {

    private lateinit var binding: GasStationDetailBinding
    private val viewModel: GasStationDetailViewModel by viewModels()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * The launcher is registered as a property initializer so it exists before the activity
     * starts, as the Activity Result API requires. Its callback receives a map from permission
     * name to granted flag.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            onPermissionsResult(grants)
        }

    /**
     * This field is injected and may be null; when it is null, isLocationEnabled returns false and
     * the location is reported as unavailable.
     */
    @Inject
    @JvmField
    var locationManager: LocationManager? = null

    /**
     * Both callers check the fine-location grant before calling this, which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        // lastLocation can succeed with a null value when no cached fix exists, so both that case
        // and a failure end as LocationUnavailable.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            onLocationResult(location)
        }.addOnFailureListener {
            onLocationResult(null)
        }
    }

    private fun onLocationResult(location: Location?) {
        if (location != null) {
            viewModel.onLocationEvent(GasStationDetailViewModel.LocationEvent.LocationFound(location.latitude, location.longitude))
        } else {
            viewModel.onLocationEvent(GasStationDetailViewModel.LocationEvent.LocationUnavailable)
        }
    }

    private fun isLocationEnabled(): Boolean =
        locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

    private fun onPermissionsResult(grants: Map<String, Boolean>) {
        // Both the grant and enabled location services are required. A missing key reads as null,
        // fails the comparison with true and goes to the else branch, as a denial does.
        if (grants[Manifest.permission.ACCESS_FINE_LOCATION] == true && isLocationEnabled()) {
            requestCurrentLocation()
        } else {
            viewModel.onLocationEvent(GasStationDetailViewModel.LocationEvent.LocationUnavailable)
        }
    }

    private fun openStorePicker(storeId: Int) {
        startActivity(StoreIntents.createStoreSearchIntent(this, storeId, R.string.choose_your_gas_station, StoreSearchType.GasStation))
        // Finishing here keeps this screen off the back stack, so pressing back in the picker does
        // not return to it.
        finish()
    }

    private fun showRewardsFragment(storeId: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.gas_station_with_rewards_container, GasStationDetailRewardsFragment.newInstance(storeId), "gas_station_detail_rewards_fragment_tag")
            .commit()
    }

    private fun renderViewState(viewState: GasStationDetailViewModel.ViewState) {
        binding.progressView.setLoading(viewState.progressState)
    }

    private fun handleNavigation(navigationEvent: GasStationDetailViewModel.NavigationEvent) {
        when (navigationEvent) {
            is GasStationDetailViewModel.NavigationEvent.RewardsNavigation -> {
                updateTitle(navigationEvent.storeName)
                showRewardsFragment(navigationEvent.storeId)
            }

            is GasStationDetailViewModel.NavigationEvent.StoreNavigation -> {
                openStorePicker(navigationEvent.storeId)
            }
        }
    }

    private fun requestLocationPermission() {
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    private fun updateTitle(storeName: String?) {
        setToolbarTitle(storeName)
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GasStationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        setToolbarAction {
            // If up navigation is not handled, the activity simply finishes; either way, the exit
            // then plays the fade-in and push-to-bottom animation.
            if (!onNavigateUp()) {
                finish()
            }
            overridePendingTransition(R.anim.fade_in, R.anim.push_out_to_btm)
        }

        // Any extras at all select the direct path. If the store id extra is absent, storeId falls
        // back to 0.
        if (intent.extras == null) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            if (isLocationEnabled() && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // location is enabled and the permission is already granted
                requestCurrentLocation()
            } else {
                requestLocationPermission()
            }
        } else {
            val storeId = intent.getIntExtra("com.selrinex.intent.extra.EXTRA_GASSTATION_STORE_ID", 0)
            val storeName = intent.getStringExtra("com.selrinex.intent.extra.EXTRA_GASSTATION_STORE_NAME")
            // After recreation the fragment manager restores the rewards fragment, so it is only
            // added on a fresh start. The check looks up the tag that the replace call sets.
            if (supportFragmentManager.findFragmentByTag("gas_station_detail_rewards_fragment_tag") == null) {
                showRewardsFragment(storeId)
            }
            updateTitle(storeName)
        }

        // The observers are registered on both paths. Events from the asynchronous location and
        // permission callbacks arrive later and are delivered while the activity is started.
        viewModel.viewState.observe(this) { renderViewState(it) }
        viewModel.events.observe(this) { onNavigationEvent ->
            handleNavigation(onNavigationEvent)
        }
    }

}
