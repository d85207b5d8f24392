/*
 * Shows the details of a single store and reports the user's choice back to the host activity.
 * onCreateView reads the store, id, name and search type from the arguments. The search type picks
 * one of several StoreDetailViewModel variants, which is bound to the layout, and its hours
 * LiveData rebuilds the hours table on each change; gas stations also get an amenities grid. The
 * child map fragment found in onActivityCreated triggers the store load once its location is
 * ready. The view model then calls back through the listener methods to dial, open maps, show
 * errors, or set a result and finish the host activity.
 */
package com.selrinex.mobile.selrinex.activity.store.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.base.ui.util.inflateAndAdd
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents
import com.selrinex.mobile.selrinex.activity.find.fragment.StoreMapFragment
import com.selrinex.mobile.selrinex.activity.fragment.LocationMapFragment
import com.selrinex.mobile.selrinex.activity.gas_station.listener.GasStationListener
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationAmenitiesHandler
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.selrinex.activity.store.viewmodel.FindStoreViewModel
import com.selrinex.mobile.selrinex.activity.store.viewmodel.FuelDetailViewModel
import com.selrinex.mobile.selrinex.activity.store.viewmodel.PickupStoreViewModel
import com.selrinex.mobile.selrinex.activity.store.viewmodel.SelectStoreViewModel
import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel
import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreHoursPresenter
import com.selrinex.mobile.selrinex.databinding.GasStationBinding2
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorker
import com.selrinex.mobile.selrinex.service.GeofenceSetupChecker
import com.selrinex.mobile.models.GasStationAmenity
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.rxjava.observables.reward.FetchGasStationAndRewardsCall
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.utils.PhoneFormatter
import javax.inject.Inject

/**
 * Serves as the listener for the chosen view model, the map fragment and the gas station amenities
 * handler, so most public methods here are callbacks rather than entry points.
 */
class StoreDetailFragment : InjectableStoreFragment(),
    StoreDetailViewModel.StoreDetailListener,
    LocationMapFragment.LocationMapCallback,
    GasStationListener {

    /**
     * The id of the store being displayed
     */
    private var storeId = 0

    /**
     * The dashboard link if we came into this view via a deeplink
     */
    private var dashboardLink = 0

    /**
     * The deeplink uri if it exists
     */
    private var deepLinkUri: Uri? = null

    /**
     * Refresh store action
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::returnFindStoreResult)

    /**
     * The store name getting passed in to be displayed
     */
    private var storeName = ""

    /**
     * The store id the map was last loaded for
     */
    private var mapStoreId = 0

    /**
     * The map Fragment
     */
    private var storeMapFragment: StoreMapFragment? = null

    /**
     * The search type this store was selected
     */
    private lateinit var storeSearchType: StoreSearchType

    /**
     * The binding for the view
     */
    private lateinit var binding: GasStationBinding2

    /**
     * The currently selected store view item
     */
    private lateinit var storeInfoItem: StoreDetailViewModel

    /**
     * Checked only in onStoreSelected, for a logged-in user, to decide whether the geofence setup
     * worker is enqueued after a store is saved.
     */
    @Inject
    lateinit var geoFenceStoreSetupPermissions: GeofenceSetupChecker

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var localPersistence: AppPrefManager

    @Inject
    lateinit var storeManager: StoreManager

    @Inject
    lateinit var analyticsEngine: AnalyticsTracker

    @Inject
    lateinit var storeInfoRepository: StoreInfoRepository

    @Inject
    lateinit var selrinexIntent: SelrinexIntent

    /**
     * Called through a delayed post from onAmenitiesChanged, so the scroll happens after the newly
     * visible fuel section has been laid out.
     */
    private fun scrollToBottom() {
        binding.scroll.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Reuses existing rows instead of rebuilding the table: it grows or shrinks the table to one
     * row per hours entry, then fills each row. For example, with 3 rows present and 7 entries,
     * rows are inflated at indices 3 to 6; with 9 rows and 7 entries, the last two are removed.
     */
    private fun bindHoursTable(hoursPresenter: StoreHoursPresenter) {

        // When the current layout has no view with this id, the method returns without doing
        // anything.
        val table: TableLayout? = binding.scroll.findViewById(R.id.hours_available_view)

        table ?: return

        val rowCount = hoursPresenter.hours.count()

        while (table.childCount < rowCount) {
            table.inflateAndAdd(R.layout.store_hours_row, table.childCount)
        }

        while (table.childCount > rowCount) {
            table.removeViewAt(table.childCount - 1)
        }

        // Indexing with table[index] is safe because the two loops above made the child count
        // equal to the hours count.
        hoursPresenter.hours.forEachIndexed { index, hoursItem ->
            val row = table[index]
            val day: TextView? = row.findViewById(R.id.store_hours_weekday)
            val time: TextView? = row.findViewById(R.id.store_hours_times)
            day?.setLocalizedText(hoursItem.weekdays)
            time?.setLocalizedText(hoursItem.times)
        }
    }

    /**
     * Runs from onCreateView before a CurrentPickupStore search type is rewritten to
     * CartStoreSelection, so the pickup store title is still chosen from the original type.
     * Otherwise the title is the favorite store title or the plain store name.
     */
    private fun updateTitle() {
        getHostActivity()?.apply {
            title = if (storeSearchType == StoreSearchType.CurrentPickupStore) {
                getString(R.string.store_details_your_pickup_store)
            } else if (isFavoriteStore(storeId)) {
                getString(R.string.store_details_your_store)
            } else {
                storeName
            }
        }
    }

    /**
     * The map focuses only when it is ready, not busy and attached; otherwise this binding is
     * skipped and nothing here retries it.
     */
    override fun onStoreBound(store: StoreDetails) {
        storeMapFragment?.let {
            if (it.isMapReady() && !it.isMapBusy() && it.isAdded) {
                it.focusStore(store)
            }
        }
    }

    /**
     * The keys written here must match the ones onCreateView reads. createForStoreId omits the
     * details, dashboard link and deep link, so those are read back as null, 0 and null.
     */
    companion object Factory {
        @JvmStatic
        fun create(
            storeId: Int,
            dashboardLink: Int,
            deepLinkUri: Uri?,
            storeName: String?,
            storeDetails: StoreDetails,
            storeSearchType: StoreSearchType?
        ): StoreDetailFragment {
            val bundle = Bundle().apply {
                putInt("com.selrinex.intent.extra.STORE_ID", storeId)
                putInt("com.selrinex.intent.extra.DASHBOARD_LINK", dashboardLink)
                putParcelable("com.selrinex.intent.extra.DEEP_LINK_URI", deepLinkUri)
                putString("com.selrinex.intent.extra.STORE_NAME", storeName)
                putParcelable("com.selrinex.intent.extra.STORE_DETAILS", storeDetails)
                putSerializable("StoreSearchType", storeSearchType)
            }
            val fragment = StoreDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createForStoreId(storeId: Int, storeName: String?, storeSearchType: StoreSearchType?): StoreDetailFragment {
            val bundle = Bundle().apply {
                putInt("com.selrinex.intent.extra.STORE_ID", storeId)
                putString("com.selrinex.intent.extra.STORE_NAME", storeName)
                putSerializable("StoreSearchType", storeSearchType)
            }
            val fragment = StoreDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The store goes under the same STORE_DETAILS key used for the arguments, with RESULT_OK. When
     * the fragment has no host activity, nothing is set or finished.
     */
    private fun returnStoreResult(store: StoreDetails) {
        val data = Intent()
        data.putExtra("com.selrinex.intent.extra.STORE_DETAILS", store)
        getHostActivity()?.apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Receives the result from the find-store activity started by onRefresh and passes its data
     * unchanged to the host's result before finishing.
     */
    private fun returnFindStoreResult(result: ActivityResult) {
        getHostActivity()?.apply {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }

    /**
     * The map child fragment is removed only when this fragment itself is being removed. The view
     * model is disposed on every pause, not only on removal.
     */
    override fun onPause() {
        super.onPause()
        if (isRemoving) {
            storeMapFragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        }

        storeInfoItem.dispose()
    }

    /**
     * Shows a dialog that cannot be cancelled by tapping outside; its single cancel button only
     * dismisses it.
     */
    override fun onRetry() {
        // error
        val context = binding.root.context
        MaterialAlertDialogBuilder(context)
                .setTitle(R.string.order_options_pickup_unavailable_dialog_title)
                .setCancelable(false)
                .setMessage(R.string.order_options_pickup_unavailable_dialog_message)
                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _ -> dialog.dismiss() }.show()
    }

    /**
     * mapStoreId makes this run once per store id: with storeId 42 and mapStoreId 0, the map is
     * set up and store 42 is loaded; later callbacks for 42 do nothing.
     */
    override fun onMapLocationReady(map: GoogleMap, my: Location?) {

        if (mapStoreId != storeId) {
            mapStoreId = storeId

            storeMapFragment?.setupMap()

            // load the store
            storeInfoItem.loadStore(storeId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The header include starts hidden; only the GasStation branch below makes it visible.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_detail_container, container, false)
        binding.headerInclude.root.visibility = View.GONE

        val arguments = arguments

        // Full details are present only when the fragment was built with create; otherwise this is
        // null and the id and name come from their own extras.
        var store: StoreDetails? = arguments?.getParcelable("com.selrinex.intent.extra.STORE_DETAILS")

        // the way the store was found determines what view this is and how to display the data
        storeSearchType = arguments?.let { it.getSerializable("StoreSearchType") as StoreSearchType? }
            ?: StoreSearchType.AnyStore

        // Missing extras fall back to a store id of 0 and an empty name.
        if (store != null) {
            storeId = store.storeId
            storeName = store.name ?: ""
        } else {
            storeId = arguments?.getInt("com.selrinex.intent.extra.STORE_ID") ?: 0
            storeName = arguments?.getString("com.selrinex.intent.extra.STORE_NAME") ?: ""
        }

        // requireArguments means an arguments bundle must be set, as both factory methods do; an
        // absent dashboard link reads as 0.
        dashboardLink = requireArguments().getInt("com.selrinex.intent.extra.DASHBOARD_LINK")
        deepLinkUri = requireArguments().getParcelable("com.selrinex.intent.extra.DEEP_LINK_URI")

        updateTitle()

        // Maps the search type to its view model. Only GasStation also shows the header and binds
        // the amenities. Types not listed fall into the empty else branch, which assigns no view
        // model.
        when (storeSearchType) {
            StoreSearchType.Photo -> {
                storeInfoItem = SelectStoreViewModel(store, this, analyticsEngine, userManager, storeInfoRepository)
            }

            StoreSearchType.GasStation -> {
                storeInfoItem = FuelDetailViewModel(store, this, userManager, analyticsEngine, storeInfoRepository)
                binding.headerInclude.root.visibility = View.VISIBLE

                // The amenities come from a value held on FetchGasStationAndRewardsCall's
                // companion, not from the store passed in.
                val vm = GasStationViewModel(FetchGasStationAndRewardsCall.gasStationAmenities)
                binding.gasStationViewModel = GasStationAmenitiesHandler(vm, this)
                binding.gasStationDetailViewModel = vm
                bindAmenities(vm)
            }

            StoreSearchType.HomeStore -> {
                storeInfoItem = FindStoreViewModel(store, this, analyticsEngine, userManager, storeInfoRepository)
            }

            StoreSearchType.CurrentPickupStore -> {
                // After this rewrite, onStoreSelected treats the screen as cart selection and does
                // not save a home store. The boolean passed here is false, whereas a direct
                // CartStoreSelection passes true.
                storeSearchType = StoreSearchType.CartStoreSelection
                storeInfoItem = PickupStoreViewModel(store, this, analyticsEngine, userManager, false, storeInfoRepository)
            }

            StoreSearchType.CartStoreSelection -> {
                storeInfoItem = PickupStoreViewModel(store, this, analyticsEngine, userManager, true, storeInfoRepository)
            }

            StoreSearchType.AnyStore -> {
                storeInfoItem = StoreDetailViewModel(store, this, analyticsEngine, userManager, storeInfoRepository)
            }

            else -> {
            }
        }

        // Uses viewLifecycleOwner so the observer stops with the view; each emission rebuilds the
        // hours table through onHoursChanged.
        binding.storeViewModel = storeInfoItem

        // show the table
        storeInfoItem.details.observe(viewLifecycleOwner, this::onHoursChanged)
        return binding.root
    }

    private fun onHoursChanged(hoursPresenter: StoreHoursPresenter) {
        bindHoursTable(hoursPresenter)
    }

    /**
     * Photo search stores are checked against the photo store; every other type is checked against
     * the saved store.
     */
    private fun isFavoriteStore(storeIndentifier: Int): Boolean {
        return if (storeSearchType == StoreSearchType.Photo) {
            storeManager.isPhotoStore(storeIndentifier)
        } else {
            storeManager.isStoreSaved(storeIndentifier)
        }
    }

    /**
     * Fading to zero alpha alone leaves the view taking up layout space, so the view is set to
     * GONE once the fade ends.
     */
    class FadeOutListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }

    /**
     * Invalid numbers never reach the dialer; they show an error dialog instead.
     */
    override fun dialNumber(phoneNumber: String) {
        if (PhoneFormatter.isValid(phoneNumber)) {
            startActivity(selrinexIntent.createDialIntent(phoneNumber))
        } else {
            showError(R.string.store_details_phone_number_invalid_msg)
        }
    }

    /**
     * Loads the store without the map setup and without updating mapStoreId, so a later
     * onMapLocationReady for the same id still sets up the map and loads again.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        storeInfoItem.loadStore(storeId)
    }

    /**
     * A null intent is treated as no map app being available.
     */
    override fun openMap(streetAddress: String, city: String, state: String, zip: String) {
        val locationIntent =
            selrinexIntent.mapIntent(requireActivity(), streetAddress, city, state, zip)
        if (locationIntent != null) {
            startActivity(locationIntent)
        } else {
            showError(R.string.gps_app_not_found)
        }
    }

    /**
     * Showing resets alpha to 1 because an earlier fade may have left it at 0. Hiding fades over
     * 400 ms, and FadeOutListener sets the view to GONE afterward.
     */
    override fun onAmenitiesChanged(amenities: GasStationViewModel, show: Boolean) {

        // animate visibility on if we have amenities
        val root = binding.fuelSectionInclude.root
        if (show) {
            // The 100 ms delay lets the section become visible and lay out before scrolling to the
            // bottom.
            binding.scroll.postDelayed({ scrollToBottom() }, 100)
            root.alpha = 1.0f
            root.visibility = View.VISIBLE
        } else {
            // fade out and hide
            root.animate()
                    .alpha(0.0f)
                    .setDuration(400)
                    .setListener(FadeOutListener(root))
        }
    }

    /**
     * Lays out the amenities in a two-column grid. The count is rounded up to even and padded with
     * blank amenities, then index % half groups the items into rows. For example, with 5
     * amenities, evenAmenities = (5 + 1) / 2 * 2 = 6; one blank is added and the rows are {0,3},
     * {1,4}, {2,5}. The left column holds the first half and the right column the second half.
     */
    private fun bindAmenities(amenitiesItem: GasStationViewModel) {

        val evenAmenities = (amenitiesItem.getAmenitiesList().count() + 1) / 2 * 2
        val amenities = ArrayList<GasStationAmenity>(evenAmenities)

        for (index in 0 until evenAmenities) {
            // Indices past the real list, which happens at most once, get a GasStationAmenity with
            // an empty type as filler.
            amenities.add(if (index in 0..amenitiesItem.getAmenitiesList().lastIndex) amenitiesItem.getAmenitiesList()[index] else GasStationAmenity(""))
        }

        // populate two columns starting with the first row
        val groupBy = amenities.withIndex().groupBy { (index, _) -> index % (amenities.count() / 2) }

        // reformat into an array of amenities
        val rows = groupBy.values.map { it.map { pair -> pair.value } }
        val amenityRows: ViewGroup = binding.fuelSectionInclude.root.findViewById(R.id.amenitiesTable)

        // Like the hours table, existing rows are reused and only the difference is inflated or
        // removed.
        while (amenityRows.childCount < rows.count()) {
            amenityRows.inflateAndAdd(R.layout.view_gasstation_amenity_item_row, amenityRows.childCount)
        }

        while (amenityRows.childCount > rows.count()) {
            amenityRows.removeViewAt(amenityRows.childCount - 1)
        }

        // format into layouts
        rows.forEachIndexed { index: Int, items: List<GasStationAmenity> ->
            val existingRow = amenityRows[index] as TableRow
            // Because the padded count is even, each group holds exactly two items, so each row is
            // adjusted to two cells.
            while (existingRow.childCount < items.count()) {
                existingRow.inflateAndAdd(R.layout.view_gasstation_amenity_item, existingRow.childCount)
            }

            while (existingRow.childCount > items.count()) {
                existingRow.removeViewAt(existingRow.childCount - 1)
            }

            items.forEachIndexed { column, gasStationAmenity ->
                val amenityText = existingRow[column] as TextView
                amenityText.text = gasStationAmenity.amenityType
            }
        }
    }

    /**
     * Reward updates are ignored by this screen.
     */
    override fun onRewardsChanged(rewards: List<PharmacyProgramViewModel2>, show: Boolean) {
    }

    /**
     * Cart store selection does nothing here. For other types, the store is saved as the HOME
     * store. A logged-in user then gets the geofence worker when allowed, the store is returned as
     * the result, and home is opened. A logged-out user is sent to the deep link with the
     * dashboard link, using Uri.EMPTY when no deep link was passed.
     */
    override fun onStoreSelected(store: StoreDetails?) {
        if (storeSearchType != StoreSearchType.CartStoreSelection) {

            if (store != null) {
                storeManager.saveStore(ShopMode.HOME, store.storeId, store.name, store.zipCode)
            }
            if (userManager.isLoggedIn) {
                if (geoFenceStoreSetupPermissions.canSetupGeofences()) {
                    context?.let {
                        GeoFenceStoreSetupWorker.enqueue(it)
                    }
                }

                store?.let { returnStoreResult(it) }

                startActivity(selrinexIntent.createHomeIntent(requireContext(), true))
            } else {
                val intent = selrinexIntent.deepLinkIntent(
                    requireActivity(),
                    deepLinkUri ?: Uri.EMPTY,
                    dashboardLink
                )
                // The result is returned and the deep link started only when an intent could be
                // built; otherwise the screen stays open.
                intent?.let {
                    returnStoreResult(store!!)
                    startActivity(intent)
                }
            }
        }
    }

    override fun showError(messageId: Int) {
        AlertDialogBuilder(requireActivity(), messageId).show()
    }

    /**
     * Forwards the flag and message to the progress view in the binding.
     */
    override fun showProgress(show: Boolean, messageId: Int) {
        binding.progress.showProgress(messageId, show)
    }

    /**
     * Returns the changed store to the caller and finishes the host, the same as onStoreReset.
     */
    override fun onStoreChanged(store: StoreDetails) {
        returnStoreResult(store)
    }

    override fun showLoadError() {
        // error load store
        AlertDialogBuilder(
            requireActivity(),
            "There are no store details at this time"
        ).asError().show()
    }

    override fun onStoreReset(store: StoreDetails) {
        returnStoreResult(store)
    }

    /**
     * Opens the find-store screen for the current, possibly rewritten, search type. Its result
     * comes back through activityResultLauncher to returnFindStoreResult.
     */
    override fun onRefresh() {
        val context = getHostActivity()?.baseContext
        val intent = FindStoreIntents.buildIntent(
            context!!, storeSearchType
        )
        activityResultLauncher.launch(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so storeInfoItem is already assigned when the map's
        // onMapLocationReady callback calls loadStore. The safe cast leaves the map fragment null
        // if the view holds something else.
        storeMapFragment = childFragmentManager.findFragmentById(R.id.view_store_detail_map) as? StoreMapFragment
        storeMapFragment?.setCallback(this)
    }
}
