/*
 * Drives a store finder screen that pairs a map child fragment with a list of at most ten stores.
 * onCreate reads the preselected store id, search type and exit behaviour from the arguments.
 * onStart binds the map fragment and onResume records GPS and permission state. When the map
 * reports ready or its connection fails, loadInitialStore looks up the preselected store and then
 * runSearch starts either a nearby or a text search. Both searches run on an io thread, return on
 * the main thread and end in showStores, which fills the adapter and the map markers together,
 * while requestInFlight allows one search at a time.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.WrapperListAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents
import com.selrinex.mobile.selrinex.activity.fragment.LocationMapFragment
import com.selrinex.mobile.selrinex.activity.store.StoreIntents
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.selrinex.databinding.EmptyStateBinding
import com.selrinex.mobile.selrinex.databinding.FindStoreFragmentBinding
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.storeinfo.api.model.Store
import com.selrinex.mobile.storeinfo.api.model.StoreInfo
import com.selrinex.mobile.utils.GeoUtils
import com.selrinex.mobile.utils.StringUtils
import com.selrinex.mobile.utils.hasPermission
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills the four injected fields. The map fragment reports readiness and connection failures
 * through LocationMapCallback, and marker taps arrive here because onMapLocationReady registers
 * this fragment as the map's marker listener.
 */
@AndroidEntryPoint
class FindStoreFragment : FindFragmentHiltBase(),
    LocationMapFragment.LocationMapCallback,
    GoogleMap.OnMarkerClickListener {

    @Inject lateinit var searchStoresCall: SearchStoresCall
    @Inject lateinit var storeInfoRepository: StoreInfoRepository
    @Inject lateinit var selrinexIntent: SelrinexIntent
    @Inject lateinit var analyticsEngine: AnalyticsTracker

    /**
     * Set just before a search call and cleared by resetSearchState or onPause. While it is true,
     * searchNearby and searchStores return at once, so a second search request is dropped rather
     * than queued.
     */
    private var requestInFlight = false
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws if a callback
     * touches the view outside that window.
     */
    private var binding: FindStoreFragmentBinding? = null
    private fun requireBinding(): FindStoreFragmentBinding = binding!!
    /**
     * Both of these views live in the list footer and header inflated in onCreateView and wired up
     * in onViewCreated.
     */
    private var viewMoreLink: TextView? = null
    private var listTitle: TextView? = null
    private var mapFragment: StoreMapFragment? = null
    /**
     * Zero means no preselected store: loadInitialStore skips the lookup and isSelectedStore never
     * matches. The store details result can replace it.
     */
    private var storeId: Int = 0
    /**
     * When non-zero, openStoreDetails finishes the host activity before it launches the details
     * screen.
     */
    private var dashboardLink: Int = 0
    private var deepLinkUri: Uri? = null
    private var toolbarTitle: String? = null
    private var locationServicesEnabled: Boolean = false
    private var locationPermissionGranted: Boolean = false
    private var storeSearchType: StoreSearchType? = null
    private var listHeaderView: View? = null
    private var listFooterView: View? = null
    /**
     * Both onMapLocationReady and onConnectionFailed call loadInitialStore, so this flag stops a
     * second lookup from starting while one is pending.
     */
    private var storeInfoLoading: Boolean = false
    /**
     * Holds every search and lookup subscription so onPause can drop them together, which also
     * discards their results.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Handles text search results. On success it clears the query box, so the next runSearch with
     * no new text falls back to a nearby search. Loading states change nothing.
     */
    private fun handleSearchResult(result: Resource<*>) {
        when (result) {
            is Resource.Success -> (result.data as List<Store>?)?.let { stores ->
                resetSearchState()
                requireBinding().searchInput.setText(null as String?)
                showStores(stores.map { StoreDetails.toDomain(it) })
            }

            is Resource.Failure -> {
                resetSearchState()
                showMessage(R.string.server_connection_failed)
            }

            is Resource.Loading -> {}
        }
    }

    /**
     * A null store or a store id of 0 is ignored. Otherwise the store becomes the map's selected
     * store, the banner is shown and the rows are redrawn.
     */
    private fun showSelectedStore(store: StoreDetails?) {
        if (store?.storeId != null && store.storeId != 0) {
            mapFragment!!.selectedStore = store
            showHomeStoreBanner()
            getListAdapter().notifyDataSetChanged()
        }
    }
    
    /**
     * A map connection error hides the whole search container whatever enabled is. Otherwise a
     * disabled search swaps closeIcon for the progress spinner until resetSearchState re-enables
     * it.
     */
    private fun setSearchEnabled(enabled: Boolean) {
        if (mapFragment!!.hasConnectionError()) {
            requireBinding().container.visibility = View.GONE
        } else {
            requireBinding().container.visibility = View.VISIBLE
            requireBinding().searchInput.isEnabled = enabled
            requireBinding().closeIcon.visibility = if (enabled) View.VISIBLE else View.GONE
            requireBinding().spinnerProgress.visibility = if (enabled) View.GONE else View.VISIBLE
        }
    }

    /**
     * icon, whose click clears the query, is visible only while there is text. closeIcon, whose
     * click runs a search, takes its place while the box is empty.
     */
    private fun setupSearchWatcher() {
        requireBinding().searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val hasText = s.length > 0
                requireBinding().icon.visibility = if (hasText) View.VISIBLE else View.GONE
                requireBinding().closeIcon.visibility = if (hasText) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * addHeaderView and addFooterView make the ListView wrap its adapter in a WrapperListAdapter,
     * so the wrapped FindStoreAdapter has to be unwrapped here.
     */
    private fun getListAdapter(): FindStoreAdapter {
        val adapter = requireBinding().listView.adapter
        val base = if (adapter is WrapperListAdapter) adapter.wrappedAdapter else adapter
        return base as FindStoreAdapter
    }

    /**
     * title is the list's empty view (set in onViewCreated), so emptying the adapter and the map
     * markers makes the message appear in place of the rows.
     */
    private fun showMessage(resource: Int) {
        requireBinding().title.setText(resource)
        mapFragment!!.clearMarkers()
        val adapter = getListAdapter()
        adapter.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * For AnyStore and HomeStore searches the type is rewritten to match the tapped store. For
     * example, if the map's selected store has id 42 and the tapped store is 42, the type becomes
     * HomeStore; any other store gives AnyStore. The new value stays in the field for later calls.
     */
    private fun openStoreDetails(store: StoreDetails?) {
        val homeStore = mapFragment!!.selectedStore
        // Any/home store searches switch to HomeStore when the chosen store is the selected one
        if (storeSearchType == StoreSearchType.AnyStore || storeSearchType == StoreSearchType.HomeStore) {
            val isHome = homeStore != null && store != null && homeStore.storeId == store.storeId
            storeSearchType = if (isHome) StoreSearchType.HomeStore else StoreSearchType.AnyStore
        }
        if (dashboardLink != 0) getHostActivity()?.finish()
        // The details screen's result comes back through storeDetailLauncher.
        val intent = StoreIntents.createStoreDetailIntent(requireContext(), store, storeSearchType, dashboardLink, deepLinkUri)
        storeDetailLauncher.launch(intent)
    }

    /**
     * Matches the marker's title to the store name and its snippet to the street address, both
     * ignoring case, and returns the first match. It searches the adapter's full stores list, not
     * only the rows currently counted. A marker with no title or no snippet matches nothing.
     */
    private fun findStoreForMarker(marker: Marker): StoreDetails? {
        val list = getListAdapter().stores
        if (list.isEmpty()) return null
        val title = marker.getTitle()
        val snippet = marker.getSnippet()
        if (title != null && snippet != null) {
            for (store in list) {
                if (title.equals(store.name, ignoreCase = true) &&
                    snippet.equals(store.streetAddress, ignoreCase = true)
                ) return store
            }
        }
        return null
    }

    /**
     * A missing location permission takes priority over GPS being off when choosing the message
     * and button text. The map is then reset to its default camera with no markers.
     */
    private fun showLocationPrompt() {
        requireBinding().actionButton.visibility = View.VISIBLE
        if (!locationPermissionGranted) {
            requireBinding().title.setText(R.string.location_permission_off_message)
            requireBinding().actionButton.setText(R.string.enable_location_permission)
        } else if (!locationServicesEnabled) {
            requireBinding().title.setText(R.string.location_services_off_message)
            requireBinding().actionButton.setText(R.string.enable_location_services)
        }
        mapFragment!!.clearMarkers()
        mapFragment!!.moveToDefaultCamera()
        val adapter = getListAdapter()
        adapter.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Only ever shows the banner. It is hidden by runSearch for text searches and by a failed
     * store lookup.
     */
    private fun showHomeStoreBanner() {
        if (mapFragment!!.hasSelectedStore() && storeSearchType != StoreSearchType.GasStation) {
            requireBinding().searchBar.titleText.text = mapFragment!!.selectedStore?.name
            requireBinding().searchBar.cardView.visibility = View.VISIBLE
        }
    }

    /**
     * Picks the direction by comparing the link's current text with the "view more" string.
     * Expanding scrolls to the last position of the wrapped adapter, whose count includes the
     * header and footer; collapsing scrolls to the top.
     */
    private fun toggleViewMore() {
        val adapter = getListAdapter()
        val showMore = viewMoreLink!!.text.toString() == getString(R.string.view_more)
        val index: Int
        if (showMore) {
            adapter.expand()
            viewMoreLink!!.setText(R.string.view_less)
            index = requireBinding().listView.adapter.count - 1
        } else {
            adapter.collapse()
            viewMoreLink!!.setText(R.string.view_more)
            index = 0
        }
        // The 300 ms delay gives the list time to lay out the rows changed by expand or collapse
        // before it scrolls.
        requireBinding().listView.postDelayed({
            scrollListTo(index)
        }, 300L)
        // The marker count follows the adapter's cap, so the map shows the same 10 or 5 stores as
        // the list.
        mapFragment!!.showStoreMarkers(adapter.stores, if (showMore) 10 else 5)
    }

    private fun scrollListTo(position: Int) {
        requireBinding().listView.smoothScrollToPosition(position)
    }

    private fun updateTitle() {
        // An empty or missing title leaves the activity's current title in place.
        if (!StringUtils.isNullOrEmpty(toolbarTitle)) requireActivity().setTitle(toolbarTitle)
    }

    /**
     * Registered while the fragment is constructed, because result launchers must be registered
     * before the fragment is started.
     */
    private val storeDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val store = data.getParcelableExtra<StoreDetails>("com.selrinex.intent.extra.STORE_DETAILS")
                if (store != null) {
                    when (storeSearchType) {
                        // In cart store selection and photo flows, the chosen store is passed
                        // straight back to the host activity's caller and the host finishes.
                        StoreSearchType.CartStoreSelection, StoreSearchType.Photo -> {
                            getHostActivity()?.setResult(Activity.RESULT_OK, data)
                            getHostActivity()?.finish()
                            return@registerForActivityResult
                        }
                        else -> {}
                    }
                    // Other flows keep the chosen id both in the field and in the arguments, so
                    // onCreate reads it back if the fragment is recreated.
                    storeId = store.storeId
                    requireArguments().putInt("com.selrinex.intent.extra.STORE_ID", storeId)
                }
            }
        }

    /**
     * Prefers the device's last location and falls back to the map's selected point. With neither,
     * a map connection error leaves an empty list with search hidden; otherwise the location
     * prompt is shown.
     */
    private fun loadNearbyStores() {
        val location = mapFragment!!.lastLocation
        val latLng = (if (location != null) GeoUtils.toLatLng(location) else null) ?: mapFragment!!.selectedLatLng
        if (latLng != null) {
            searchNearby(latLng)
        } else if (mapFragment!!.hasConnectionError()) {
            setSearchEnabled(false)
            requireBinding().title.setText(null as String?)
            val adapter = getListAdapter()
            adapter.clear()
            adapter.notifyDataSetChanged()
        } else {
            showLocationPrompt()
            setSearchEnabled(true)
        }
    }

    private fun loadInitialStore() {
        // Waits until the map can show a location and no lookup is pending. A storeId of 0 skips
        // the lookup and goes straight to finishLoading, and from there to the first search.
        if (!mapFragment!!.canShowLocation() || storeInfoLoading) return

        requireBinding().emptyState.title.visibility = View.GONE
        requireBinding().progressView.showProgress(R.string.initializing_map, true)

        if (storeId == 0) {
            finishLoading()
            return
        }

        storeInfoLoading = true
        val call = storeInfoRepository.getStoreInfo(storeId)
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> handleStoreById(result) }
                .disposeWith(disposables)
    }

    /**
     * Only the first store in the returned info is used. Success and failure both end in
     * finishLoading, so the first search runs whether or not the lookup worked.
     */
    private fun handleStoreById(result: Resource<*>) {
        when (result) {
            is Resource.Success -> {
                val info = result.data as StoreInfo?
                storeInfoLoading = false
                val stores = info?.stores
                val store: StoreDetails? = stores?.firstOrNull()?.let { StoreDetails.toDomain(it) }
                finishLoading()
                showSelectedStore(store)
            }
            is Resource.Failure -> {
                storeInfoLoading = false
                // Without a lookup result there is no store to show, so the banner is hidden.
                requireBinding().searchBar.cardView.visibility = View.GONE
                finishLoading()
            }

            is Resource.Loading -> {}
        }
    }

    private fun searchNearby(latlng: LatLng) {
        if (requestInFlight) return
        requestInFlight = true
        val call = searchStoresCall.getObservable(
            latlng.latitude,
            latlng.longitude,
            3000,
            10,
            storeSearchType
        )
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> handleNearbyResults(result) }
                .disposeWith(disposables)
    }

    /**
     * Same handling as handleSearchResult, except that the query box is not cleared because a
     * nearby search has no query.
     */
    private fun handleNearbyResults(result: Resource<*>) {
        when (result) {
            is Resource.Success -> (result.data as List<Store>?)?.let { stores ->
                resetSearchState()
                showStores(stores.map { StoreDetails.toDomain(it) })
            }
            is Resource.Failure -> {
                resetSearchState()
                showMessage(R.string.server_connection_failed)
            }
            is Resource.Loading -> {}
        }
    }

    /**
     * Hides the map initialisation progress, then starts the first search, which is nearby unless
     * text was already typed.
     */
    private fun finishLoading() {
        requireBinding().progressView.hideProgress(false)
        setSearchEnabled(true)
        runSearch()
    }

    private fun onSelectedStoreClick(view: View) {
        openStoreDetails(mapFragment!!.selectedStore)
    }

    private fun onSearchButtonClick(view: View) {
        runSearch()
    }

    /**
     * Opens permission handling first when permission is missing, and location settings only once
     * permission is granted. onResume re-reads both states when the user comes back.
     */
    private fun onLocationButtonClick(view: View) {
        if (!locationPermissionGranted) {
            startActivity(selrinexIntent.createIntent(requireContext()))
        } else if (!locationServicesEnabled) {
            startActivity(FindStoreIntents.createIntent())
        }
    }

    /**
     * With the query cleared, runSearch falls back to a nearby search.
     */
    private fun onClearClick(view: View) {
        requireBinding().searchInput.setText(null as String?)
        requireBinding().icon.visibility = View.GONE
        runSearch()
    }

    /**
     * Gives the map a third of the screen height; for example, a 1920 px tall display gets a 640
     * px map.
     */
    private fun initMapFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_find_store_map) as StoreMapFragment?
        mapFragment = fragment
        val layoutParams = fragment!!.requireView().layoutParams
        layoutParams.height = resources.displayMetrics.heightPixels / 3
        fragment.requireView().layoutParams = layoutParams
    }

    /**
     * Called on every search result, success or failure, so the next search is not blocked.
     */
    private fun resetSearchState() {
        requestInFlight = false
        setSearchEnabled(true)
    }

    /**
     * A clicked view that is a TextView is treated as the view-more footer. Other positions count
     * the header, so the item is read through the ListView's wrapped adapter.
     */
    private fun onStoreItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (view is TextView) {
            toggleViewMore()
            return
        }
        val store = requireBinding().listView.adapter.getItem(position) as StoreDetails
        openStoreDetails(store)
    }

    private fun onViewMoreClick(view: View) {
        toggleViewMore()
    }

    /**
     * Clears any prompt and disables search until a result arrives. An empty query shows the
     * banner and a nearby search; a non-empty one hides the banner and searches by text.
     */
    private fun runSearch() {
        requireBinding().actionButton.visibility = View.GONE
        requireBinding().title.setText(null as String?)
        setSearchEnabled(false)
        val query = requireBinding().searchInput.text.toString()
        if (query.isEmpty()) {
            showHomeStoreBanner()
            listTitle?.setText(R.string.nearby_stores)
            loadNearbyStores()
        } else {
            requireBinding().searchBar.cardView.visibility = View.GONE
            listTitle!!.text = getString(R.string.search_title_results).uppercase(Locale.US)
            searchStores(query)
        }
    }

    private fun searchStores(query: String) {
        if (requestInFlight) return
        // Gas station text searches send an analytics event that carries the query.
        if (storeSearchType == StoreSearchType.GasStation) {
            analyticsEngine.trackEventWithItems(
                TrackingFactory.createAction("event: gas station look up"),
                TrackingFactory.createPage("fuel detail"),
                TrackingFactory.createSection("menu"),
                TrackingFactory.createExtra("stationsearch", query)
            )
        }
        requestInFlight = true
        // Current location is used only when the permission is granted and GPS is on.
        val useCurrentLocation = locationPermissionGranted && locationServicesEnabled
        val call = searchStoresCall.getObservable(
            query,
            3000,
            10,
            useCurrentLocation,
            storeSearchType
        )
        call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> handleSearchResult(result) }
                .disposeWith(disposables)
    }


    /**
     * A null or empty list shows the no-results message. The view-more link is hidden for 5 or
     * fewer stores, because the collapsed cap already shows them all; for example, 8 stores give 5
     * rows, a visible link and 5 markers.
     */
    fun showStores(stores: List<StoreDetails>?) {
        if (stores == null || stores.isEmpty()) {
            showMessage(R.string.no_results_found)
            return
        }
        requireBinding().listView.smoothScrollToPosition(0)
        requireBinding().listView.visibility = View.VISIBLE
        viewMoreLink!!.visibility = if (stores.size <= 5) View.GONE else View.VISIBLE
        getListAdapter().stores = stores
        // The marker count is the adapter's capped count, so the map matches the visible rows.
        mapFragment!!.showStoreMarkers(stores, getListAdapter().count)
    }

    /**
     * Top padding equals the search container's height plus its top margin, so map controls and
     * camera targets sit below the overlaid search box.
     */
    override fun onMapLocationReady(map: GoogleMap?, myLocation: Location?) {
        mapFragment!!.setupMap()
        val headerHeight = requireBinding().container.measuredHeight
        val margin = (requireBinding().container.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        // Keep the map content clear of the search container laid over it
        map!!.setPadding(0, headerHeight + margin, 0, 0)
        map.setOnMarkerClickListener(this)
        loadInitialStore()
    }

    /**
     * Returning true consumes every marker tap, so the map's default marker behaviour never runs,
     * even when no store matches.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val store = findStoreForMarker(marker)
        if (store != null) openStoreDetails(store)
        return true
    }

    /**
     * A failed map connection still leads to the store lookup and first search, subject to
     * loadInitialStore's canShowLocation check.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        loadInitialStore()
    }

    /**
     * Argument keys must match the ones newInstance writes and the details result writes back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storeId = requireArguments().getInt("com.selrinex.intent.extra.STORE_ID")
        storeSearchType = requireArguments().getSerializable("STORE_SEARCH_TYPE") as StoreSearchType?
        toolbarTitle = requireArguments().getString("com.selrinex.intent.extra.TOOLBAR_TITLE")
        dashboardLink = requireArguments().getInt("com.selrinex.intent.extra.DASHBOARD_LINK")
        deepLinkUri = requireArguments().getParcelable<Uri>("com.selrinex.intent.extra.DEEP_LINK_URI")
    }

    /**
     * Header and footer are inflated against the list for their layout params but are not attached
     * here; onViewCreated adds them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FindStoreFragmentBinding.inflate(inflater, container, false)
        listHeaderView = inflater.inflate(R.layout.list_header_simple_list_title, requireBinding().listView, false)
        listFooterView = inflater.inflate(R.layout.list_footer_view_more_link, requireBinding().listView, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clearing disposables drops results that would have reset these flags, so they are reset here
     * to let searches start again after resume. The map fragment is also removed when this
     * fragment itself is being removed.
     */
    override fun onPause() {
        super.onPause()
        requestInFlight = false
        storeInfoLoading = false
        mapFragment!!.setCallback(null)
        disposables.clear()
        if (isRemoving) {
            childFragmentManager.beginTransaction().remove(mapFragment!!).commit()
        }
    }

    /**
     * Settings are re-read on every resume, because the action button sends the user to other
     * screens that can change them.
     */
    override fun onResume() {
        super.onResume()
        mapFragment!!.setCallback(this)
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationServicesEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        locationPermissionGranted = requireContext().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The map fragment must be bound here before onResume dereferences it. Search stays disabled
     * until finishLoading.
     */
    override fun onStart() {
        super.onStart()
        initMapFragment()
        setupSearchWatcher()
        setSearchEnabled(false)
    }

    /**
     * The header is added as non-selectable, so its taps never reach the item listener. The footer
     * is selectable, so taps on it reach onStoreItemClick. title is set as the empty view shown
     * when there are no rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle()
        requireBinding().listView.adapter = FindStoreAdapter(ArrayList())
        requireBinding().searchBar.cardView.setOnClickListener { onSelectedStoreClick(it) }
        requireBinding().closeIcon.setOnClickListener { onSearchButtonClick(it) }
        requireBinding().actionButton.setOnClickListener { onLocationButtonClick(it) }
        requireBinding().icon.setOnClickListener { onClearClick(it) }
        requireBinding().searchInput.setOnEditorActionListener {
                _: TextView?, _: Int, _: KeyEvent? ->
            runSearch()
            true
        }
        requireBinding().listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                onStoreItemClick(parent, v, position, id)
            }
        listTitle = listHeaderView?.findViewById(R.id.list_title)
        listTitle?.text = getString(R.string.nearby_stores)
        requireBinding().listView.addHeaderView(listHeaderView, -2, false)
        viewMoreLink = listFooterView?.findViewById(R.id.view_more_link)
        viewMoreLink?.apply {
            setOnClickListener { onViewMoreClick(it) }
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        requireBinding().listView.addFooterView(listFooterView, -1, true)
        requireBinding().listView.setEmptyView(requireBinding().title)
    }

    /**
     * Writes the keys that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            storeId: Int,
            dashboardLink: Int,
            deepLinkUri: Uri?,
            storeSearchType: StoreSearchType?,
            toolbarTitle: String?
        ): FindStoreFragment = FindStoreFragment().apply {
            arguments = Bundle().apply {
                putInt("com.selrinex.intent.extra.STORE_ID", storeId)
                putInt("com.selrinex.intent.extra.DASHBOARD_LINK", dashboardLink)
                putParcelable("com.selrinex.intent.extra.DEEP_LINK_URI", deepLinkUri)
                putSerializable("STORE_SEARCH_TYPE", storeSearchType)
                putString("com.selrinex.intent.extra.TOOLBAR_TITLE", toolbarTitle)
            }
        }
    }

    /**
     * An inner class, so it reads the fragment's storeId and storeSearchType at bind time. Each
     * row uses list_item_stores_find, with map_marker_id as the text field the base adapter fills.
     */
    inner class FindStoreAdapter(
        initialStores: List<StoreDetails>
    ) : ArrayAdapter<StoreDetails>(
        requireActivity(),
        R.layout.list_item_stores_find,
        R.id.map_marker_id,
        initialStores
    ) {
        /**
         * Toggled by expand and collapse; it sets the row cap in getCount.
         */
        private var expanded: Boolean = false

        /**
         * Automatic notification is switched off during clear and addAll, so replacing the list
         * redraws once instead of twice. The field keeps the full list, which findStoreForMarker
         * searches.
         */
        var stores: List<StoreDetails> = initialStores
            set(value) {
                setNotifyOnChange(false)
                clear()
                addAll(value)
                field = value
                setNotifyOnChange(true)
                notifyDataSetChanged()
            }

        /**
         * Compares against the fragment's storeId, not the map's selected store, and never matches
         * when that id is 0.
         */
        private fun isSelectedStore(store: StoreDetails): Boolean =
            store.storeId != 0 && store.storeId == storeId

        /**
         * Cart selection and current pickup searches get the pickup label on the selected row.
         */
        private fun isSelectionMode(): Boolean =
            storeSearchType == StoreSearchType.CartStoreSelection ||
                    storeSearchType == StoreSearchType.CurrentPickupStore

        fun expand() { expanded = true; notifyDataSetChanged() }

        fun collapse() { expanded = false; notifyDataSetChanged() }

        /**
         * Caps the visible rows; for example, 8 stores show 5 when collapsed and 8 when expanded,
         * and 14 stores show 10 when expanded.
         */
        override fun getCount(): Int {
            val maxCount = if (expanded) 10 else 5
            return super.getCount().coerceAtMost(maxCount)
        }

        /**
         * A new row is inflated by the base adapter and gets a view binder in its tag, which
         * recycled rows reuse. The last visible row is drawn without a divider.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = super.getView(position, view, parent)
                view.tag = FindStoreItemViewBinder(view)
            }
            val viewBinder = view.tag as FindStoreItemViewBinder
            val store = getItem(position)!!
            viewBinder.bind(
                store,
                isSelected = isSelectedStore(store),
                isSelection = isSelectionMode(),
                displayDivider = position != count - 1,
                index = position
            )
            return view
        }
    }

    /**
     * Fills one store row: its position label, name, distance and either the address or the
     * selected store label.
     */
    class FindStoreItemViewBinder(view: View) {
        private val binding: EmptyStateBinding = EmptyStateBinding.bind(view)

        fun bind(
            store: StoreDetails,
            isSelected: Boolean,
            isSelection: Boolean,
            displayDivider: Boolean,
            index: Int
        ) {
            val context = binding.indexLabel.context

            // The row label comes from StoreMapFragment.indexToLabel of the position. Index -1
            // shows the selected icon in place of the label.
            if (index != -1) {
                binding.indexLabel.visibility = View.VISIBLE
                binding.selectedIcon.visibility = View.GONE
                binding.indexLabel.text = StoreMapFragment.indexToLabel(index)
            } else {
                binding.indexLabel.visibility = View.INVISIBLE
                binding.selectedIcon.visibility = View.VISIBLE
            }

            // The trim drops leading and trailing spaces and control characters, and a null name
            // becomes empty.
            binding.nameText.text = store.name?.trim { it <= ' ' } ?: ""
            // Locale.US keeps a dot as the decimal separator, so 2.44 is shown as "2.4 mi".
            binding.milesText.text = String.format(Locale.US, "%.1f mi", store.milesFrom)

            // The selected store's row shows a green label in place of its address.
            if (isSelected) {
                val labelRes = if (isSelection) R.string.your_current_pickup_store_label
                else R.string.your_home_store_label
                binding.storeLabel.setText(labelRes)
                binding.storeLabel.setTextColor(ContextCompat.getColor(context, R.color.legacy_green))
            } else {
                binding.storeLabel.text = store.streetAddress?.trim { it <= ' ' } ?: ""
                binding.storeLabel.setTextColor(ContextCompat.getColor(context, R.color.legacy_gray_medium_2))
            }

            binding.divider.visibility = if (displayDivider) View.VISIBLE else View.GONE
        }
    }
}
