package com.selrinex.mobile.selrinex.activity.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.analytics.tracking.createPage
import com.selrinex.mobile.core.analytics.tracking.createSection
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateHolder
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent.ProductComponent
import com.selrinex.mobile.selrinex.activity.home.api.HomeRepository
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.ProductCardData
import com.selrinex.mobile.selrinex.products.ProductStateCache
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.widget.ProgressView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val userManager: UserManager,
    private val featureManager: FeatureFlagRepository,
    private val multiChannelProductsStateRepository: ProductStateCache,
    private val loadingStatesManager: LoadingStateHolder,
    private val appPrefManager: AppPrefManager,
    private val analyticsEngine: AnalyticsTracker,
) : ViewModel(),
    DefaultLifecycleObserver,
    CartInteractor,
    SwipeRefreshLayout.OnRefreshListener,
    ProgressView.RetryListener {

    private val _events = LiveEvent<HomeEvent>()
    private val disposables = CompositeDisposable()

    private val homeViewStateStore = BehaviorModelStore(HomeViewState())

    private fun onBuyAgainSubscribe(disposable: Disposable) {
        val loadingEvent = LoadingStateEvent.LoadingStarted(BUY_AGAIN)
        loadingStatesManager.post(loadingEvent)
    }

    private fun onBuyAgainResult(result: Resource<ProductCardData>) {
        when (result) {
            is Resource.Success -> {
                result.data?.let { cardData ->
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                productsCarouselTitle = cardData.cardTitle,
                                seeAllDeeplink = cardData.seeAllDeepLink,
                                isCouponsFeatureEnabled = featureManager.isEnabled(Feature.CouponsInHomescreenCarousel),
                                shouldShowCoupons = userManager.isSignedIn(),
                            )
                        )
                    }
                    multiChannelProductsStateRepository.loadProducts(
                        ProductComponent.BuyAgain,
                        products = cardData.productsPayload,
                    )
                }
                val loadingEvent = LoadingStateEvent.LoadingFinished(BUY_AGAIN)
                loadingStatesManager.post(loadingEvent)
            }
            is Resource.Failure -> {
                setLoadingStateError(BUY_AGAIN, result.error)
            }
            is Resource.Loading -> {
            }
        }
    }

    private fun onBuyAgainError(error: Throwable) {
        Timber.e(error)
        setLoadingStateError(BUY_AGAIN, error)
    }

    private fun fetchCuratedCard(component: ProductComponent) {
        val disposable = homeRepository.fetchProductHomeCard(component)
            .doOnSubscribe {
                val loadingEvent = LoadingStateEvent.LoadingStarted(MARKETING)
                loadingStatesManager.post(loadingEvent)
            }
            .subscribeOn(Schedulers.io()) //change thread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is Resource.Success -> {
                            onGetCuratedResponse(result, component)
                            val loadingEvent = LoadingStateEvent.LoadingFinished(MARKETING)
                            loadingStatesManager.post(loadingEvent)
                        }
                        is Resource.Failure -> {
                            setLoadingStateError(MARKETING, result.error)
                        }
                        is Resource.Loading -> {
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                    setLoadingStateError(MARKETING, error)
                },
            )

        disposable.disposeWith(disposables)
    }

    private fun fetchCuratedCards() {
        if (featureManager.isEnabled(Feature.CuratedMarketingCarousels)) {
            fetchCuratedCard(ProductComponent.CuratedCarousel1)
            fetchCuratedCard(ProductComponent.CuratedCarousel2)
            fetchCuratedCard(ProductComponent.CuratedCarousel3)
        }
    }

    private fun fetchDiscoverNewItems() {
        val disposable = homeRepository.fetchProductHomeCard(ProductComponent.DiscoverNewItems)
            .doOnSubscribe {
                val loadingEvent = LoadingStateEvent.LoadingStarted(NEW_PRODUCTS)
                loadingStatesManager.post(loadingEvent)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is Resource.Success -> {
                            result.data?.let { cardData ->
                                homeViewStateStore.updateState { oldState ->
                                    oldState.copy(
                                        homeDecorator = oldState.homeDecorator?.copy(
                                            newProductsCarouselTitle = cardData.cardTitle,
                                            newProductsSeeAllDeeplink = cardData.seeAllDeepLink,
                                            isCouponsFeatureEnabled = featureManager.isEnabled(Feature.CouponsInHomescreenCarousel),
                                            shouldShowCoupons = userManager.isSignedIn(),
                                        )
                                    )
                                }
                                multiChannelProductsStateRepository.loadProducts(
                                    ProductComponent.DiscoverNewItems,
                                    products = cardData.productsPayload,
                                )
                            }
                            val loadingEvent = LoadingStateEvent.LoadingFinished(NEW_PRODUCTS)
                            loadingStatesManager.post(loadingEvent)
                        }
                        is Resource.Failure -> {
                            setLoadingStateError(NEW_PRODUCTS, result.error)
                        }
                        is Resource.Loading -> {
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                    setLoadingStateError(NEW_PRODUCTS, error)
                },
            )

        disposable.disposeWith(disposables)
    }

    private fun fetchEmailVerificationBannerSettings() {
        val disposable = homeRepository.fetchEmailVerificationSpiffResponse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val showVerifyEmailButton =
                        featureManager.isEnabled(Feature.NewHomeScreenFeedback) &&
                            !appPrefManager.isEmailVerified &&
                            !isTwentyFourHoursBannerDismissTimeActive(appPrefManager.bannerDismissTime)

                    when (result) {
                        is Resource.Success -> {
                            val success = result.data?.success ?: false
                            val hasSpiffs = !result.data?.spiffs.isNullOrEmpty()
                            val spiffDismissActive = !isTwentyFourHoursBannerDismissTimeActive(appPrefManager.spiffsDismissTime)
                            val shouldShowFlashOffer = success && hasSpiffs && spiffDismissActive

                            userManager.setShowEmailVerificationBanner(shouldShowFlashOffer)
                            homeViewStateStore.updateState { oldState ->
                                oldState.copy(
                                    homeDecorator = oldState.homeDecorator?.copy(
                                        shouldShowEmailVerificationFlashOffer = shouldShowFlashOffer && oldState.authenticated,
                                        shouldShowVerifyEmailButton = showVerifyEmailButton && oldState.authenticated,
                                    )
                                )
                            }
                        }

                        is Resource.Failure -> {
                            homeViewStateStore.updateState { oldState ->
                                oldState.copy(
                                    homeDecorator = oldState.homeDecorator?.copy(
                                        shouldShowVerifyEmailButton = showVerifyEmailButton && oldState.authenticated,
                                    )
                                )
                            }
                        }
                        is Resource.Loading -> {
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                },

            )
        disposable.disposeWith(disposables)
    }

    private fun fetchEnrollmentOfferResendEmailResponse() {
        val disposable = homeRepository.fetchEnrollmentOfferResendEmailResponse()
            .doOnSubscribe {
                val message = FormattedString.fromResId(R.string.resending_email_progress_text)
                val loadingEvent = LoadingStateEvent.LoadingStarted(ENROLLMENT_OFFER_EMAIL, message)
                loadingStatesManager.post(loadingEvent)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    loadingStatesManager.post(LoadingStateEvent.LoadingFinished(ENROLLMENT_OFFER_EMAIL))

                    when (result) {
                        is Resource.Success -> {
                            val resendSucceeded =
                                result.data?.isSuccess ?: false

                            if (resendSucceeded) {
                                val currentTime = Calendar.getInstance().timeInMillis
                                appPrefManager.setEnrollmentOfferResendTime(currentTime)
                                homeViewStateStore.updateState { oldState ->
                                    oldState.copy(
                                        homeDecorator = oldState.homeDecorator?.copy(
                                            shouldShowResendEmailBanner = false,
                                        )
                                    )
                                }
                            } else {
                                _events.postValue(HomeEvent.ShowResendEmailFailureEvent(R.string.resend_email_failure_message))
                            }
                        }

                        else -> {
                            _events.postValue(HomeEvent.ShowResendEmailFailureEvent(R.string.resend_email_failure_message))
                        }
                    }
                },
                { error ->
                    setLoadingStateError(ENROLLMENT_OFFER_EMAIL, error)
                    _events.postValue(HomeEvent.ShowResendEmailFailureEvent(R.string.resend_email_failure_message))
                    Timber.wtf(error, "Unable to get EnrollmentOfferResendEmailResponse")
                }
            )
        disposable.disposeWith(disposables)

        analyticsEngine.trackEventWithItems(
            createAction("event: resend enrollment offer email"),
            createPage("mperks: account creation confirmation"),
            createSection("mperks"),
        )
    }

    private fun fetchFavoritesOnSale() {
        val disposable = homeRepository.fetchProductHomeCard(ProductComponent.FavoritesOnSale)
            .doOnSubscribe {
                val loadingEvent = LoadingStateEvent.LoadingStarted(FAVORITES_ON_SALE)
                loadingStatesManager.post(loadingEvent)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is Resource.Success -> {
                            result.data?.let { cardData ->
                                homeViewStateStore.updateState { oldState ->
                                    oldState.copy(
                                        homeDecorator = oldState.homeDecorator?.copy(
                                            favoritesOnSaleCarouselTitle = cardData.cardTitle,
                                            favoritesOnSaleSeeAllDeeplink = cardData.seeAllDeepLink,
                                            isCouponsFeatureEnabled = featureManager.isEnabled(Feature.CouponsInHomescreenCarousel),
                                            shouldShowCoupons = userManager.isSignedIn(),
                                        )
                                    )
                                }
                                multiChannelProductsStateRepository.loadProducts(
                                    ProductComponent.FavoritesOnSale,
                                    products = cardData.productsPayload,
                                )
                            }
                            val loadingEvent = LoadingStateEvent.LoadingFinished(FAVORITES_ON_SALE)
                            loadingStatesManager.post(loadingEvent)
                        }
                        is Resource.Failure -> {
                            setLoadingStateError(FAVORITES_ON_SALE, result.error)
                        }
                        is Resource.Loading -> {
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                    setLoadingStateError(FAVORITES_ON_SALE, error)
                },
            )

        disposable.disposeWith(disposables)
    }

    companion object {

        private const val BUY_AGAIN = "buy again products"
        private const val MARKETING = "marketing products"
        private const val NEW_PRODUCTS = "new products"
        private const val FAVORITES_ON_SALE = "favorites on sale"
        private const val ENROLLMENT_OFFER_EMAIL = "enrollment offer email"
    }
}
