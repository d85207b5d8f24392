package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.TokenServerModule
import com.selrinex.mobile.selrinex.dagger.DigitalMperksApiAltFactory
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetHomeContentCall
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The guest home's content: the backend's banners around the summary cards, under the system token. */
@RunWith(RobolectricTestRunner::class)
class GuestHomeJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private val component = app.generatedComponent() as AppComponent

    @After
    fun stop() = backend.close()

    @Test
    fun `the guest home shows the backend's top banner, the summary cards and its bottom banners`() {
        val shown = mutableListOf<List<HomeItem>>()
        val api = DigitalMperksApiAltFactory.provideDigitalMperksApi(BackendSettings.serviceUrl("mperks"), OkHttpClient())
        val userManager = component.userManager()
        val tokenApi = TokenServerModule.provideTokenServerObservable(BackendSettings.serviceUrl("token"), OkHttpClient())
        val logging = FirebaseLoggingUtil(FirebaseAnalytics.getInstance(app))
        val viewModel = HomeUnauthenticatedViewModel(AppManager(app), GetHomeContentCall(
            SystemTokenGateway(userManager, tokenApi, logging),
            UserTokenGateway(userManager, tokenApi, RxEventBus(), component.getAnalyticsTracker(), TokenRequestQueue(app), logging),
            api), component.selrinexIntent(), component.getAnalyticsTracker())

        viewModel.onViewAttached(object : HomeUnauthenticatedViewModel.UnauthenticatedViewModelListener {
            override fun onDataReady(homeItems: List<HomeItem>) { shown += homeItems }
            override fun onLaunchExternalURL(URL: String?) = Unit
            override fun onLaunchDeepLinkURL(URL: String?) = Unit
            override fun onGoToDeepLink(deepLinkFlag: Int) = Unit
            override fun onShowProgressView(show: Boolean, messageResId: Int) = Unit
        })
        viewModel.onViewResumed()
        ProgramStarter().settle(3000)

        val items = shown.last()
        assertEquals("home-top-weekly", (items.first() as BannerViewModel).banner.analyticsTag)
        assertTrue(items.any { it.type == HomeItem.Type.SUMMARY })
        assertEquals(4, items.count { it.type == HomeItem.Type.SUMMARY })
        assertEquals(3, items.count { it.type == HomeItem.Type.BANNER })
    }
}
