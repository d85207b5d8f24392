/*
 * Lets the user pick a primary store during enrollment, either by free-text query or by a region's
 * location, and records the choice in EnrollmentState. Both searches go through SearchStoresCall
 * on the io scheduler and deliver their results on the main thread. Those results pass through a
 * result handler that maps each Store to StoreDetails, then either showStores fills the list or
 * the failure paths fall back to the region list. StoreSearchView is held only between
 * onCreateView and onDestroyView, and every view call goes through the nullable storeListView.
 * Subscriptions are cleared in onPause and onDestroyView, so a result that arrives after either is
 * dropped. Each time the page becomes visible, it searches for the saved criteria, or for the
 * zipcode when none are saved.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment

import android.content.Context
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.activity.enrollment.adapter.EnrollmentPagerAdapter
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.selrinex.activity.enrollment.view.StoreSearchView
import com.selrinex.mobile.selrinex.activity.enrollment.view.StoreSearchView.StoreSearchListener
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall
import com.selrinex.mobile.storeinfo.api.model.Store
import com.selrinex.mobile.widget.ReceiptActionListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class EnrollmentStoreFragment : Hilt_EnrollmentStoreFragment(), ReceiptActionListener, StoreSearchListener {

    @Inject lateinit var searchStoresCall: SearchStoresCall

    /**
     * Holds the running searches; clear() disposes them but leaves the container usable for later
     * searches.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null outside the view lifecycle; each use is a ?. call, so a callback after onDestroyView
     * does nothing.
     */
    private var storeListView: StoreSearchView? = null
    @Inject lateinit var enrollmentManager: EnrollmentState

    private fun handleTextResults(result: Resource<Any>) {
        // Loading is ignored, and a Success whose data is null leaves the view unchanged.
        when (result) {
            is Resource.Success -> {
                (result.data as List<Store>?)?.let { list: List<Store> ->
                    showStores(list.map { StoreDetails.toDomain(it) })
                }
            }
            is Resource.Failure -> {
                showSearchError(result.error)
            }
            is Resource.Loading -> {
            }
        }
    }

    private fun hideKeyboard() {
        // Hides the soft keyboard using the window token of the activity's decor view, with no
        // flags.
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity?.window?.decorView?.windowToken
        manager.hideSoftInputFromWindow(view, 0)
    }

    /**
     * Shared fallback for errors and empty results: shows the region list, stops loading and turns
     * search off.
     */
    private fun resetSearchState() {
        storeListView?.showRegions()
        setLoading(false)
        storeListView?.setSearchEnabled(false)
    }

    private fun searchByLocation(location: LatLng) {
        setLoading(true)
        // Asks for at most 50 stores of any type within 2000 meters of the chosen point.
        searchStoresCall.getObservable(latitude = location.latitude, longitude = location.longitude, maxResults = 50, storeRadiusMeters = 2000, searchType = StoreSearchType.AnyStore)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: Resource<Any> -> handleLocationResults(result) }
            .disposeWith(disposables)
    }

    /**
     * Takes the free-text query, which may be a zipcode filled in by onPageVisible.
     */
    private fun searchByText(query: String) {
        setLoading(true)
        // Uses the same 50-result and 2000-meter limits as the location search, with validation of
        // the query left on.
        searchStoresCall.getObservable(searchCriteria = query, maxResults = 50, storeRadiusMeters = 2000, bypassValidation = false, searchType = StoreSearchType.AnyStore)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: Resource<Any> -> handleTextResults(result) }
            .disposeWith(disposables)
    }

    private fun showSearchError(error: Throwable) {
        resetSearchState()
        // Logs whether a Geocoder is available, as text, along with the error at verbose level.
        val hasGeocoder = Geocoder.isPresent().toString()
        Timber.v(error, "Store location failed (Create Account: %s)", hasGeocoder)
    }

    private fun showStores(stores: List<StoreDetails>) {
        // An empty list is handled like a failure, but it is logged as a warning without a
        // throwable.
        if (stores.isEmpty()) {
            resetSearchState()
            val hasGeocoder = Geocoder.isPresent().toString()
            Timber.w("Store location failed (Create Account: %s)", hasGeocoder)
            return
        }
        setLoading(false)
        storeListView?.setStoreData(stores)
        // Search is turned back on only when scrollToStore returns true for the saved storeId.
        if (storeListView?.scrollToStore(enrollmentManager.storeId) == true) {
            storeListView?.setSearchEnabled(true)
        }
    }

    override fun getTrackingName(): String {
        return "primary store selection"
    }

    override fun onBackNavigated() {
        trackEvent(TrackingFactory.createAction("event: back"))
        // Only the loading indicator is stopped here; any running search is not cancelled until
        // onPause.
        setLoading(false)
    }

    private fun handleLocationResults(result: Resource<Any>) {
        when (result) {
            is Resource.Success -> {
                (result.data as List<Store>?)?.let { list: List<Store> ->
                    showStores(list.map { StoreDetails.toDomain(it) })
                }
            }
            is Resource.Failure -> {
                showSearchError(result.error)
            }
            is Resource.Loading -> {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        val searchView = StoreSearchView(inflater.context)
        storeListView = searchView
        searchView.setListener(this)
        return searchView
    }

    override fun onDestroyView() {
        storeListView = null
        // Cancels running searches so no result reaches the removed view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Loading is turned off because the cancelled search will never deliver a result to do so;
        // onPageVisible starts a fresh search.
        disposables.clear()
        setLoading(false)
    }

    override fun onRegionSelected(location: LatLng) {
        hideKeyboard()
        // Search stays off until showStores finds the saved store or the user chooses one in
        // onStoreChosen.
        storeListView?.setSearchEnabled(false)
        searchByLocation(location)
    }

    override fun onRetryRequested() {
        // Retrying advances the pager the same way Next does and tracks the same event.
        trackEvent(TrackingFactory.createAction("event: next"))
        (activity as? EnrollmentPagerAdapter.PageActionListener)?.onAction()
    }

    override fun onSearchSubmitted(query: String) {
        hideKeyboard()
        storeListView?.setSearchEnabled(false)
        searchByText(query)
        // Saves the query so onPageVisible repeats it the next time the page is shown.
        enrollmentManager.setSearchCriteria(query)
    }

    override fun onPageVisible(isVisible: Boolean) {
        val storeName = enrollmentManager.searchCriteria.orEmpty()
        // When the saved criteria are null or blank, such as "  ", the zipcode is used and also
        // saved as the criteria, so later visits search it directly.
        val search = storeName.ifBlank {
            val zipcode = enrollmentManager.zipcode
            enrollmentManager.setSearchCriteria(zipcode)
            zipcode
        }
        storeListView?.setSearchText(search)
        // Searches on every call regardless of isVisible.
        searchByText(search)
    }

    override fun onStoreChosen(store: StoreDetails) {
        enrollmentManager.setSelectedStore(store)
        // Choosing a store turns search back on.
        storeListView?.setSearchEnabled(true)
    }

    companion object Factory {
        fun create(): EnrollmentStoreFragment = EnrollmentStoreFragment()
    }
}
