package com.selrinex.mobile.selrinex.activity.coupons.detail

import com.selrinex.mobile.coupons.CouponsRepository
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.products.ProductAnalytics
import com.selrinex.mobile.products.query.QueryExecutor
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel.Action
import com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel.Event
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.serverapi.errorType.AddOfferErrorType
import com.selrinex.mobile.utils.couponslist.CouponAction
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/**
 * The coupon detail's rules with the app's component against the stand-in backend: clip and unclip
 * (the coupon lists hear of it), the service's refusal of an expired coupon, sign-in first, hide.
 */
@RunWith(RobolectricTestRunner::class)
class CouponDetailViewModelTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private val component get() = app.generatedComponent() as AppComponent
    private val events = mutableListOf<Event>()

    /** The coupon's products (none: the coupon products service is not in the build). */
    private val noProducts = QueryExecutor<SearchResult2.Coupon> { Single.just(it.withPending(false)) }

    @Before
    fun onTheInternet() {
        setOnline(app)
    }

    @After
    fun stop() = backend.close()

    private fun signIn() {
        val account = backend.state.createAccount("cleo@example.com", "Secret123", "Cleo", "Shopper")
        component.userManager().saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
    }

    private fun coupons(): List<Coupon> =
        CouponsRepository(component.couponsDataSource(), component.getStoreManager()).fetchCoupons(CouponOptions())
            .blockingGet().listOfCoupons.orEmpty()

    private fun open(coupon: Coupon): CouponDetailViewModel {
        val viewModel = CouponDetailViewModel(
            component.userManager(), component.couponsManager(), component.getStoreManager(), component.shoppingListRepository(),
            component.cartApi(), noProducts, QueuedCartInteractor(component.cartApi(), ProductAnalytics(component.getAnalyticsTracker())),
            component.getAnalyticsTracker(), component.couponsDataSource()
        )
        viewModel.events.observeForever { events.add(it) }
        viewModel.viewState.observeForever { }
        viewModel.dispatch(Action.Initialize(coupon, null))
        starter.settle(300)
        return viewModel
    }

    private fun open(offerId: Long) = open(coupons().single { it.selrinexOfferId == offerId })

    private fun CouponDetailViewModel.coupon() = viewState.value!!.coupon

    private fun CouponDetailViewModel.act(action: Action) {
        dispatch(action)
        starter.settle(500)
    }

    @Test
    fun clippingShowsTheCouponClippedAndUnclippingTakesItBack() {
        signIn()
        val detail = open(7001)

        detail.act(Action.ClipCoupon)

        assertTrue(detail.coupon().isClipped)
        assertTrue(coupons().single { it.selrinexOfferId == 7001L }.isClipped)
        // the coupon lists hear of the clip
        assertEquals(CouponAction.CouponActionType.CLIP, component.couponsManager().findByOffer(detail.coupon())!!.action)
        assertTrue(detail.viewState.value!!.isClippedOrUnclipInProgress)

        detail.act(Action.UnclipCoupon)

        assertFalse(detail.coupon().isClipped)
        assertFalse(coupons().single { it.selrinexOfferId == 7001L }.isClipped)
    }

    @Test
    fun anExpiredCouponIsRefusedWithTheServicesAnswerAndStaysUnclipped() {
        signIn()
        val detail = open(7004)

        detail.act(Action.ClipCoupon)

        val failed = events.filterIsInstance<Event.ClipFailed>().single()
        assertEquals(AddOfferErrorType.COUPON_EXPIRED_ERROR, failed.exception.errorType)
        assertEquals(CouponDetailViewModel.ClipAction.CLIP, failed.clipAction)
        assertFalse(detail.coupon().isClipped)
        assertFalse(detail.viewState.value!!.clippedProgressState.isInProgress)
    }

    @Test
    fun aSignedOutShopperIsAskedToSignInFirst() {
        val detail = open(Coupon(selrinexOfferId = 7001, title = "Save $1.00"))

        detail.act(Action.ClipCoupon)

        assertEquals(listOf<Event>(Event.SignInRequired(R.string.clipping_coupon_requires_login)), events)
        assertFalse(detail.coupon().isClipped)
    }

    @Test
    fun hidingTheCouponConfirmsAndTakesItOffTheList() {
        signIn()
        val detail = open(7002)

        detail.act(Action.Retry)

        assertEquals(listOf<Event>(Event.ShowConfirmation), events)
        assertEquals(listOf(7001L, 7003L, 7004L), coupons().map { it.selrinexOfferId })
    }
}
