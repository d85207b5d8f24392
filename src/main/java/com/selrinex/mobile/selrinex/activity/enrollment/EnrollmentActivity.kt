/*
 * Runs a five-page create-account flow in a pager with a step indicator, unless the new-account
 * feature flag is on; then it opens the profile enrollment screen and finishes at once. Moving
 * forward or back always shifts the step indicator and the pager together, then logs a page view
 * for the fragment now shown. The entered data lives in the injected enrollment state, which is
 * reset on a fresh start and written to and read from the instance bundle along with the page and
 * step indices. On resume, if a preferred store exists but none is chosen yet, its store info is
 * fetched off the main thread and the first store fills the selection; pausing drops that request.
 */
package com.selrinex.mobile.selrinex.activity.enrollment

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.analytics.tracking.TrackingItem
import com.selrinex.mobile.core.base.ui.AccessibilityBindings
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.adapter.EnrollmentPagerAdapter
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.BaseEnrollmentFragment
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EmailFragment
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentOptionsFragment
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentStoreFragment
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentTermsFragment
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.NewMperksAccountFragment
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentActivity
import com.selrinex.mobile.selrinex.databinding.EnrollmentBinding
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.storeinfo.api.model.StoreInfo
import com.selrinex.mobile.utils.DimensionUtils
import com.selrinex.mobile.core.models.store.StoreService2
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class EnrollmentActivity : EnrollmentActivityBase(), EnrollmentPagerAdapter.PageActionListener {

    @Inject lateinit internal var enrollmentManager: EnrollmentState
    @Inject lateinit internal var storeProvider: StoreService2
    @Inject lateinit internal var storeInfoRepository: StoreInfoRepository

    private lateinit var binding: EnrollmentBinding

    private lateinit var fragmentPagerAdapter: EnrollmentPagerAdapter
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Looks up the page by the pager's index through the adapter, so it needs setupPager to have
     * run first, and it fails with a cast error if the page is not a BaseEnrollmentFragment.
     */
    private val currentFragment
        get() = fragmentPagerAdapter.getItem(binding.pager.currentItem) as BaseEnrollmentFragment

    private val isProfileEnrollmentEnabled
        get() = featureManager.isEnabled(Feature.NewCreateAccountScreen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // No pager is built in this branch, so fragmentPagerAdapter stays uninitialized for the
        // rest of this activity's life.
        if (isProfileEnrollmentEnabled) {
            startActivity(ProfileEnrollmentActivity.createIntent(this))
            finish()
        } else {
            navigationHelper!!.setTitle(R.string.create_title)

            // Runs only on a fresh start; after recreation, onRestoreInstanceState rebuilds the
            // pager and restores the state and position instead.
            if (savedInstanceState == null) {
                init()
                binding.stepProgress.setProgressStep(0)
                AccessibilityBindings.setAccessibilityHeading(binding.stepProgress, true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.activity_updateaccount, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == R.id.menu_updateaccount_cancel) {
            trackAction(TrackingFactory.createAction("event: cancel"))
            // Result code 101 tells the calling screen that the user cancelled the flow.
            setResult(101)
            finish()
            true
        } else if (id == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    override fun onResume() {
        super.onResume()

        // Both conditions must hold, so a store the user already picked is never overwritten by
        // the preferred store.
        if (storeProvider.isStoreSelected && enrollmentManager.selectedStore == null) {

            storeInfoRepository.getStoreInfo(storeProvider.preferredStoreId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result -> handleStoreResult(result) }
                    .disposeWith(disposables)

        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing cancels any store request still in flight, so no result arrives while paused;
        // onResume asks again if a store is still missing.
        disposables.clear()
    }

    /**
     * Saves the current page and step position along with the enrollment state.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putInt(BUNDLE_CURRENT_ITEM, binding.pager.currentItem)
        savedInstanceState.putInt(BUNDLE_CURRENT_STEP, binding.stepProgress.currentStep)
        enrollmentManager.saveToBundle(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (!isProfileEnrollmentEnabled) {
            enrollmentManager.restoreFromBundle(savedInstanceState)
            // The pager must be rebuilt here because init is skipped on recreation and the adapter
            // field would otherwise be uninitialized.
            setupPager()

            resetSteps()

            val pageIndex = savedInstanceState.getInt(BUNDLE_CURRENT_ITEM, 0)
            val navIndex = savedInstanceState.getInt(BUNDLE_CURRENT_STEP, 0)
            // Posting defers the move to a later main-thread message, after this restore pass
            // finishes; for example, a saved page 3 and step 3 are applied together there.
            Handler().post { setPage(pageIndex, navIndex) }
        }
    }

    override fun onBackPressed() {
        // The registered fragment can be null when the page has not been attached yet; the safe
        // cast lets back navigation still go through goBack.
        val fragment = fragmentPagerAdapter.getRegisteredFragment(binding.pager.currentItem) as? BaseEnrollmentFragment
        if (fragment != null) {
            fragment.onBackNavigated()
            // The fragment is always told about the back press first, but while the terms page is
            // submitting the pager does not move.
            if (fragment is EnrollmentTermsFragment && fragment.submitting) {
                // Should do nothing here and wait.
                return
            }
        }
        goBack()
    }

    override fun onAction() {
        // Called by the pager adapter's listener when a page asks to continue, which advances one
        // step.
        goToStart()
    }

    private fun resetSteps() {
        binding.stepProgress.resetSteps()
        logPageChange()
    }

    private fun init() {
        enrollmentManager.reset()
        // News opt-in defaults to on for each new enrollment, after reset clears the previous
        // values.
        enrollmentManager.setSelrinexNewsOptIn(true)

        setupPager()

        resetSteps()
    }

    private fun applyStoreDetails(storeDetails: StoreDetails?) {
        // Only fills an empty selection, and also sets the search criteria to the store's zip
        // code; a null store leaves both null.
        if (enrollmentManager.selectedStore == null) {
            enrollmentManager.selectedStore = storeDetails
            enrollmentManager.searchCriteria = storeDetails?.zipCode
        }
    }

    private fun handleStoreResult(storeResult: Resource<*>) {
        val storeDetails: StoreDetails?
        when (storeResult) {
            is Resource.Success -> {
                // Only the first store in the result is used; null data or an empty list gives
                // null details. Failure and loading results change nothing.
                val storeInfo = storeResult.data as StoreInfo?
                val store = storeInfo?.stores?.firstOrNull()
                storeDetails = store?.let { StoreDetails.toDomain(store) }
                applyStoreDetails(storeDetails)
            }
            is Resource.Failure -> {
            }
            is Resource.Loading -> {
            }
        }
    }

    private fun goToStart() {
        DimensionUtils.hideKeyboard(window)
        binding.stepProgress.nextStep()
        binding.pager.nextPage()
        logPageChange()
    }

    private fun goBack() {
        DimensionUtils.hideKeyboard(window)
        // On the first page, back closes the activity; on any other page, the step and the page
        // each go back one so their indices stay matched.
        if (binding.pager.currentItem == 0) {
            finish()
        } else {
            binding.stepProgress.previousStep()
            binding.pager.previousPage()
            logPageChange()
        }
    }

    /**
     * The default argument is read at call time, so the name logged is that of the fragment now
     * current after a move.
     */
    private fun logPageChange(pageName: String = currentFragment.trackingName) {
        logPageView(pageName)
    }

    fun logPageView(pageName: String) {
        // Views are logged only when the flag is off; a tracking name X becomes the state
        // "acmemart: create account: X" in the "create account" section.
        if (!isProfileEnrollmentEnabled) trackEvent(TrackingFactory.createState("acmemart: create account: " + pageName),
                TrackingFactory.createSection("create account"))
    }

    /**
     * Unlike logPageView, actions are tracked whether or not the flag is on, with the same page
     * prefix and section.
     */
    fun trackPageAction(pageName: String, action: TrackingEvent.Action) {
        analyticsEngine.track(action,
                TrackingFactory.createPage("acmemart: create account: " + pageName),
                TrackingFactory.createSection("create account"))
    }

    private fun trackEvent(state: TrackingEvent.State, section: TrackingItem.Section) {
        analyticsEngine.track(state, section)
    }

    private fun trackAction(action: TrackingEvent.Action) {
        val pageName = currentFragment.trackingName
        trackPageAction(pageName, action)
    }

    fun setPageEnabled(position: Int, enabled: Boolean) {

        // Only the enabled value is used; it is passed to the progress view as its loading state.
        binding.progressView.setLoading(enabled)
    }

    private fun setPage(page: Int, navPosition: Int) {
        // Page and step are set separately because they are saved under separate keys and may
        // differ.
        binding.pager.currentItem = page
        binding.stepProgress.setProgressStep(navPosition)
    }

    fun setupPager() {
        if (!isProfileEnrollmentEnabled) {
            // A new adapter replaces any earlier one each time; the page order is fixed, and index
            // 0 is the email page, where back finishes the activity.
            fragmentPagerAdapter = EnrollmentPagerAdapter(supportFragmentManager)
            fragmentPagerAdapter.addFragment(EmailFragment.newInstance())
            fragmentPagerAdapter.addFragment(EnrollmentStoreFragment.create())
            fragmentPagerAdapter.addFragment(NewMperksAccountFragment.create())
            fragmentPagerAdapter.addFragment(EnrollmentOptionsFragment.create())
            fragmentPagerAdapter.addFragment(EnrollmentTermsFragment.newInstance())
            binding.pager.adapter = this@EnrollmentActivity.fragmentPagerAdapter
        }
    }

    companion object {
        /**
         * Bundle keys for the saved pager index and step indicator position.
         */
        private const val BUNDLE_CURRENT_ITEM = "bundle_current_item"
        private const val BUNDLE_CURRENT_STEP = "bundle_current_step"
    }
}
