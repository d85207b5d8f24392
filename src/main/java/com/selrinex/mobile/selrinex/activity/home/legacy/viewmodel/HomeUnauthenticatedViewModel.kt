/*
 * Drives the signed-out home screen: refreshData fetches home content off the main thread and
 * hands the items to the attached view, falling back to four empty summary cards when the request
 * fails. Taps on summary cards and promo banners become analytics events plus navigation requests
 * on the view callback, while the other home item taps are ignored. Each request is held in one
 * shared CompositeDisposable that is cleared when the view detaches, so a late result never
 * reaches a detached view.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.activity.BaseViewModel
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.models.Banner
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse
import com.selrinex.mobile.serverapi.response.home.HomeContent
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetHomeContentCall
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeUnauthenticatedViewModel(
        appBackgroundManager: AppManager,
        private val getHomeContentCall: GetHomeContentCall,
        val selrinexIntent: SelrinexIntent,
        private val analyticsEngine: AnalyticsTracker
) : BaseViewModel(appBackgroundManager), HomeItemListener {

    /**
     * Casts the base callback to this screen's listener; null passes through, but an attached
     * callback of any other type makes the cast throw ClassCastException.
     */
    override fun getViewCallback(): UnauthenticatedViewModelListener? =
        super.getViewCallback() as UnauthenticatedViewModelListener?
    private val disposables = CompositeDisposable()

    /**
     * A null content or a null item list skips onDataReady, but the state still returns to IDLE
     * and the spinner is still hidden.
     */
    @VisibleForTesting
    fun onGetHomeDataSuccess(content : HomeContent?) {
        state = BaseViewModel.ViewState.IDLE
        viewCallback?.apply {
            content?.homeItems?.let {
                onDataReady(it)
            }
            onShowProgressView(false, 0)
        }
    }

    /**
     * Each card type maps to one navigation destination and one analytics action; for example
     * WEEKLY_AD opens the WEEKLY_AD intent code and logs its action under the dashboard page and
     * section. Everything runs inside viewCallback?.apply, so with no attached view neither
     * navigation nor tracking happens. The when is an expression, so a new SummaryCardType value
     * will not compile until it gets a branch here.
     */
    override fun onSummaryCardClicked(response: GetCustomerSummaryResponse?, cardType: SummaryCardType) {
        viewCallback?.apply {
            val eventName = when (cardType) {
                SummaryCardType.RECEIPTS_AND_SAVINGS -> {
                    onGoToDeepLink(NavigationDestination.RECEIPTS_AND_SAVINGS.intentCode)
                    "event:savings"
                }
                SummaryCardType.WEEKLY_AD -> {
                    onGoToDeepLink(NavigationDestination.WEEKLY_AD.intentCode)
                    "event: home: weekly ad"
                }
                SummaryCardType.COUPON -> {
                    onGoToDeepLink(NavigationDestination.COUPONS.intentCode)
                    "event:clipped coupons"
                }
                SummaryCardType.REWARD -> {
                    onGoToDeepLink(NavigationDestination.REWARDS.intentCode)
                    "event:earned rewards"
                }
            }

            analyticsEngine.trackEventWithItems(
                    TrackingFactory.createAction(eventName),
                    TrackingFactory.createPage("dashboard"),
                    TrackingFactory.createSection("dashboard")
            )
        }
    }

    override fun onPromoBannerClicked(banner: Banner) {
        // The click is tracked before, and whether or not, a view is attached; a null analyticsTag
        // is sent as an empty campaignId.
        analyticsEngine.trackEventWithItems(TrackingFactory.createAction("event: featured clicked"),
                TrackingFactory.createPage("home"),
                TrackingFactory.createSection("home"),
                TrackingFactory.createExtra("campaignId", banner.analyticsTag ?: ""),
                TrackingFactory.createExtra("position", banner.locationIndex.toString()),
                TrackingFactory.createExtra("ScreenName", "Legacy home screen")
        )
        viewCallback?.apply {
            // An empty string stands in for a null deeplinkURL in both checks. A URL that is
            // internal and names no screen does nothing on tap, though the click is
            // still tracked above.
            when {
                //a URL that is not internal is opened externally
                !selrinexIntent.isInternalUrl(banner.deeplinkURL ?: "") -> onLaunchExternalURL(banner.deeplinkURL)
                //internal URLs are launched unless they name no screen
                selrinexIntent.getDeepLinkFlags(banner.deeplinkURL ?: "") != SelrinexIntent.NO_DESTINATION -> onLaunchDeepLinkURL(banner.deeplinkURL)
            }
        }
    }

    /**
     * These home item callbacks do nothing on the signed-out screen.
     */
    override fun onCustomerActionBannerTapped(bannerType: HomeItem.Type) {}
    override fun onCustomerActionBannerPrimaryActionButtonTapped(bannerType: HomeItem.Type) {}
    override fun onCustomerActionBannerDismissTapped(bannerType: HomeItem.Type) {}
    override fun onSpecialOffersCardClicked(specialOffers: List<Coupon>, view: View, url: String) {}

    override fun onViewDetached() {
        // Clearing here cancels any home content request still in flight, so no callback reaches
        // a detached view; the composite stays usable for the next attached view's requests.
        disposables.clear()
        super.onViewDetached()
    }
    /**
     * Hides the spinner on every resume, so one left showing by a request cleared at detach does
     * not stay up.
     */
    override fun onViewResumed() {
        super.onViewResumed()
        viewCallback?.onShowProgressView(false, 0)
    }
    override fun refreshData() {
        // Work is subscribed on the io scheduler and results are observed on the main thread; the
        // subscription goes into disposables so onViewDetached can cancel it.
        getHomeContentCall.getObservable(false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onGetHomeDataSuccess(it) },
                        {
                            // On failure the view still gets the four summary cards, each built
                            // with null and false, so the screen shows its cards rather than
                            // nothing.
                            viewCallback?.apply {
                                onDataReady(listOf(
                                        RewardHomeSummaryViewModel(null, false),
                                        CouponHomeSummaryViewModel(null, false),
                                        WeeklyAdHomeSummaryViewModel(null, false),
                                        ReceiptsAndSavingsHomeSummaryViewModel(null, false)
                                ))
                                onShowProgressView(false, 0)
                            }
                            Timber.e(it, "Unable to get promo banner")
                        }
                ).disposeWith(disposables)
        // Shown after subscribing: results arrive through the main-thread scheduler, so a call
        // made on the main thread shows the spinner before either handler can hide it.
        viewCallback?.onShowProgressView(true, 0)
    }

    interface UnauthenticatedViewModelListener : ProgressViewCallback {
        fun onDataReady(homeItems: List<HomeItem>)
        fun onLaunchExternalURL(URL: String?)
        fun onLaunchDeepLinkURL(URL: String?)
        fun onGoToDeepLink(deepLinkFlag: Int)
        override fun onShowProgressView(show: Boolean, @StringRes messageResId: Int)
    }
}
