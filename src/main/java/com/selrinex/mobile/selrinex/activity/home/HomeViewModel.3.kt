package com.selrinex.mobile.selrinex.activity.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateHolder
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.selrinex.activity.home.api.HomeRepository
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.selrinex.mobile.selrinex.activity.orders.exceptions.NullOrderException
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.utils.CouponFormatter
import com.selrinex.mobile.widget.HomeDepartmentItemDecorator
import com.selrinex.mobile.widget.ProgressView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeViewModel(
    private val featureManager: FeatureFlagRepository,
    private val homeRepository: HomeRepository,
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val productsRepository: ProductRepository,
    private val disposables: CompositeDisposable,
    private val loadingStatesManager: LoadingStateHolder,
    private val homeViewStateStore: BehaviorModelStore<HomeViewState>
) : ViewModel(), CartInteractor, DefaultLifecycleObserver, SwipeRefreshLayout.OnRefreshListener,
    ProgressView.RetryListener {

    private fun fetchHomeChips() {
        homeRepository.fetchChips(HomeComponent.ChipsComponent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    // homeDecorator is copied only when it already exists; if it is null the
                    // update keeps it null and the chips are discarded.
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                homeChips =
                                // The mPerks chip is only shown while the MPerks4 flag is on.
                                if (featureManager.isEnabled(Feature.MPerks4)) {
                                    response.data?.homeChips ?: emptyList()
                                } else {
                                    // With the flag off, every MPERKS entry is removed and the
                                    // other chips keep their order; null data gives an empty list
                                    // in both branches.
                                    response.data?.homeChips?.filter {
                                        it != HomeChip.MPERKS
                                    } ?: emptyList()
                                }
                            )
                        )
                    }
                }
            }, { error ->
                Timber.Forest.e(error)
            })
            .disposeWith(disposables)
    }

    private fun fetchOrderDetails(orderId: String): Single<OrderDetailViewModel.OrderResponseHolder> {
        val fullOrderDetailsSingle = ordersRepository.getOrderDetails(orderId)
        return if (featureManager.isEnabled(Feature.FlyBuyPickup)) {
            // The order id must parse as an Int here; a non-numeric id throws
            // NumberFormatException while the Single is being built, before anything is
            // subscribed.
            val flyBuySingle = ordersRepository.getFlyBuyOrder(orderId.toInt())
            // Both requests must succeed for the zip to emit; if either errors, the combined
            // Single errors and the order details are dropped too.
            Single.zip(
                fullOrderDetailsSingle,
                flyBuySingle,
                { orderDetails, flyBuyOrder ->
                    OrderDetailViewModel.OrderResponseHolder(orderDetails, flyBuyOrder)
                }
            )
        } else {
            fullOrderDetailsSingle.map { orderDetails ->
                OrderDetailViewModel.OrderResponseHolder(
                    orderDetails
                )
            }
        }
    }

    private fun fetchOrderSubstitutions(
        orderId: String,
        orderResponseHolder: OrderDetailViewModel.OrderResponseHolder
    ): Single<FullOrderResponseHolder> {
        // A response without data fails the chain with NullOrderException instead of yielding a
        // holder, so downstream steps can rely on substitutionOrderDetails.data being present.
        return ordersRepository.getOrderSubstitutions(orderId).flatMap { response ->
            if (response.data != null) {
                Single.just(
                    FullOrderResponseHolder(
                        fullOrderDetails = orderResponseHolder.fullOrderDetails,
                        flyBuyResponse = orderResponseHolder.flyBuyResponse,
                        substitutionOrderDetails = response
                    )
                )
            } else {
                Single.error(NullOrderException())
            }
        }
    }

    private fun fetchPersonalizedCards() {
        // Each card request runs as its own subscription; their order here does not order their
        // responses, and one failing does not stop the rest.
        fetchTopMarketBanner()
        fetchEmailVerificationBannerSettings()
        fetchRewards()
        fetchBottomMarketBanner()
        fetchSpecialOffersBanner()
        fetchTipAndNotification()
    }

    private fun fetchProductCards() {
        fetchBuyAgain()
        fetchFavoritesOnSale()
        // Discover New Items is requested only while its flag is on; the other product carousels
        // are always requested.
        if (featureManager.isEnabled(Feature.DiscoverNewItemsCarousel)) {
            fetchDiscoverNewItems()
        }
        fetchCuratedCards()
    }

    private fun fetchProductDetails(orderResponseHolder: FullOrderResponseHolder):
        Single<FullOrderResponseHolder> {
            val upcsToFetch = mutableListOf<String>()

            // For every substituted line item, both its UPC and the UPC it replaced are loaded.
            orderResponseHolder.substitutionOrderDetails?.data?.lineItems?.forEach { lineItem ->
                if (!lineItem.upcSubstitutedFor.isNullOrEmpty()) {
                    // UPCs are added in pairs, substitute first and then the original, so a list
                    // of n substituted items holds 2n entries. A missing substitute UPC is sent as
                    // an empty string rather than skipped, and duplicates are not removed.
                    upcsToFetch.add(lineItem.upc ?: "")
                    upcsToFetch.add(lineItem.upcSubstitutedFor ?: "")
                }
            }

            // With no substituted items the product lookup is skipped and the holder passes
            // through unchanged, with products left as they were.
            return if (upcsToFetch.isNotEmpty()) {
                productsRepository.loadProductsByUpcs(upcsToFetch)
                    .map { response ->
                        orderResponseHolder.copy(products = response)
                    }
            } else {
                Single.just(orderResponseHolder)
            }
        }

    private fun fetchRewards() {
        homeRepository.fetchRewardHomeCards(HomeComponent.RewardComponent.YourRewards)
            .doOnSubscribe { loadingStatesManager.postEvent(LoadingStateEvent.LoadingStarted("rewards")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    // The non-null assertion throws if a Success arrives without data; the throw
                    // goes to the error callback, which logs it and marks "rewards" as errored.
                    val data = response.data!!
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                receiptsComponents = data.availableRewards,
                                readyToRedeemRewardsComponents = data.readyToRedeemRewards,
                                inProgressRewardsComponents = data.inProgressRewards,
                                newStartedRewardsComponents = data.newRewardsStarted,
                                totalRewardsCount = data.availableRewardCount,
                                redeemedRewardsCount = data.readyToRedeemCount,
                                inProgressRewardsCount = data.inProgressRewardCount,
                                newStartedRewardsCount = data.newStartedRewardCount
                            )
                        )
                    }
                    // Loading is only marked finished on Success; Failure and stream errors go
                    // through setLoadingStateError with the same "rewards" key that started it.
                    loadingStatesManager.postEvent(LoadingStateEvent.LoadingFinished("rewards"))
                }
                // A Failure result marks the "rewards" state as errored without logging; only
                // stream errors reach Timber.
                if (response is Resource.Failure) {
                    setLoadingStateError("rewards", response.error)
                }
                if (response is Resource.Loading) {
                }
            }, { error ->
                Timber.Forest.e(error)
                setLoadingStateError("rewards", error)
            })
            .disposeWith(disposables)
    }

    private fun fetchShopByDepartments() {
        // Responses with null data are dropped by the filter, so an empty payload never reaches
        // the state store and leaves the loading state open.
        productsRepository.loadCategories()
            .filter { it.data != null }
            .doOnSubscribe { loadingStatesManager.postEvent(LoadingStateEvent.LoadingStarted("departments")) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                departments = response.data?.subcategories?.map {
                                    // Unlike the other fetches, results are observed on a
                                    // background scheduler, so this state update does not run on
                                    // the main thread.
                                    HomeDepartmentItemDecorator.fromCategory(it)
                                }
                            )
                        )
                    }

                    loadingStatesManager.postEvent(LoadingStateEvent.LoadingFinished("departments"))
                }
                if (response is Resource.Failure) {
                    setLoadingStateError("departments", response.error)
                }

                if (response is Resource.Loading) {
                }
            }, { error ->
                Timber.Forest.e(error)
                setLoadingStateError("departments", error)
            })
            .disposeWith(disposables)
    }

    private fun fetchSpecialOffers() {
        homeRepository.fetchCouponHomeCard(HomeComponent.CouponComponent.SpecialOffers())
            .doOnSubscribe { loadingStatesManager.postEvent(LoadingStateEvent.LoadingStarted("special offers")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                specialOffers = response.data?.coupons?.map {
                                    CouponFormatter.toSpecialOffer(it)
                                } ?: emptyList(),
                                specialOffersComponentsTotalCount = response.data?.totalCount ?: 0
                            )
                        )
                    }
                }

                // Unlike rewards and departments, this finish event is posted for every emitted
                // response, including Failure and Loading, so a Failure result ends the loading
                // state without reporting an error.
                loadingStatesManager.postEvent(LoadingStateEvent.LoadingFinished("special offers"))
            }, { error ->
                Timber.Forest.e(error)
                setLoadingStateError("special offers", error)
            })
            .disposeWith(disposables)
    }

    private fun fetchSpecialOffersBanner() {
        homeRepository.fetchCMSContent(HomeComponent.CMSComponent.SpecialOffersBanner)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    val specialOffersBanner = response.data?.specialOffersBanner
                    val fallbackSpecialOffers = specialOffersBanner?.fallbackSpecialOffer
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                specialOffersBannerUrl = specialOffersBanner?.illustrationUrl ?: "",
                                specialOffersBannerText = specialOffersBanner?.text ?: "",
                                specialOffersBannerIconUrl = specialOffersBanner?.iconUrl ?: "",
                                fallbackSpecialOffer = fallbackSpecialOffers?.title,
                                specialOfferFallbackCount = fallbackSpecialOffers?.quantity
                                    ?: "0"
                            )
                        )
                    }
                }
            }, { error ->
                Timber.Forest.e(error)
            })
            .disposeWith(disposables)
    }
}
