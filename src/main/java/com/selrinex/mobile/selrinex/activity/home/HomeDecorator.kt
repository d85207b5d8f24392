/*
 * Turns taps on the home screen into HomeViewModel actions. Each on* method builds the matching
 * action and passes it to onLaunchSubstitution. The nested handler classes are function objects
 * that each hold one decorator and forward one kind of tap to one of those methods, so views can
 * take them as plain lambdas. Because HomeDecorator is a data class, copy() keeps the current
 * handler, and a handler object keeps calling the decorator it was built with even after a newer
 * copy replaces it. The comparators give sort orders for departments, order cards, earned rewards
 * and special offers.
 */
package com.selrinex.mobile.selrinex.activity.home

import com.selrinex.mobile.models.Banner
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SpecialOfferDecorator
import com.selrinex.mobile.selrinex.activity.home.decorators.CuratedCarouselDecorator
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.selrinex.mobile.selrinex.activity.home.decorators.OrderStatusCardDecorator
import com.selrinex.mobile.selrinex.activity.home.items.OrderStatusCarouselItem
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.SpecialOffer
import com.selrinex.mobile.widget.DepartmentCarouselItem
import com.selrinex.mobile.widget.HomeDepartmentItemDecorator

/**
 * The new home screen's state: its chips, banners, order cards, rewards, special offers, product
 * carousels and departments, and the handler that takes the screen's taps back to the view model
 * (none until the view model sets it).
 */
data class HomeDecorator(
    val onLaunchSubstitution: (HomeViewModel.Action) -> Unit = NoOpActionHandler,
    val isSignedIn: Boolean = false,
    val homeChips: List<HomeChip> = emptyList(),
    val marketBannerDetails: Banner? = null,
    val bottomBanners: List<Banner>? = null,
    val shouldShowEmailVerificationFlashOffer: Boolean = false,
    val shouldShowVerifyEmailButton: Boolean = false,
    val shouldShowResendEmailBanner: Boolean = false,
    val orderDecorators: List<OrderStatusCardDecorator> = emptyList(),
    val areOrdersFetchFailed: Boolean = false,
    val receiptsComponents: List<AvailableReward> = emptyList(),
    val readyToRedeemRewardsComponents: List<EarnedReward> = emptyList(),
    val inProgressRewardsComponents: List<InProgressReward> = emptyList(),
    val newStartedRewardsComponents: List<InProgressReward> = emptyList(),
    val totalRewardsCount: Int = 0,
    val redeemedRewardsCount: Int = 0,
    val inProgressRewardsCount: Int = 0,
    val newStartedRewardsCount: Int = 0,
    val specialOffers: List<SpecialOffer> = emptyList(),
    val specialOffersComponentsTotalCount: Int = 0,
    val couponsList: List<SpecialOfferDecorator> = emptyList(),
    val specialOffersBannerURL: String? = null,
    val specialOffersBannerUrl: String = "",
    val specialOffersBannerText: String = "",
    val specialOffersBannerIconUrl: String = "",
    val fallbackSpecialOffer: String? = null,
    val specialOfferFallbackCount: String = "0",
    val isCouponsFeatureEnabled: Boolean = false,
    val shouldShowCoupons: Boolean = false,
    val isCouponCarouselAt2Feature: Boolean = false,
    val isHomePageLoadedForTheFirstTime: Boolean = false,
    val productsCarouselTitle: String? = null,
    val seeAllDeeplink: String? = null,
    val buyAgainTitle: String? = null,
    val buyAgainProductDecorators: List<ProductDecorator> = emptyList(),
    val favoritesOnSaleCarouselTitle: String? = null,
    val favoritesOnSaleSeeAllDeeplink: String? = null,
    val favoritesOnSaleTitle: String? = null,
    val favoritesOnSaleProductDecorators: List<ProductDecorator> = emptyList(),
    val newProductsCarouselTitle: String? = null,
    val newProductsSeeAllDeeplink: String? = null,
    val discoverNewTitle: String? = null,
    val discoverNewProductDecorators: List<ProductDecorator> = emptyList(),
    val curatedCarouselProductList: List<CuratedCarouselDecorator> = listOf(CuratedCarouselDecorator()),
    val curatedCarouselProductsDecorator: List<List<ProductDecorator>> = emptyList(),
    val curatedCarousel2ProductsList: CuratedCarouselDecorator? = null,
    val curatedCarousel3ProductsList: CuratedCarouselDecorator? = null,
    val departments: List<HomeDepartmentItemDecorator>? = null,
) {

    // Has no effect while the handler is still NoOpActionHandler, and the same holds for every on*
    // method below.
    fun onViewAllRewardsClicked() = onLaunchSubstitution(HomeViewModel.Action.RewardsListClicked)

    // Wraps the tapped chip in HomeChipItemClicked so the view model learns which chip was chosen.
    fun onChipClicked(chip: HomeChip) = onLaunchSubstitution(HomeViewModel.Action.HomeChipItemClicked(chip))

    // This when is an expression with one branch, so a new DepartmentAction subtype stops it
    // compiling until that subtype gets its own mapping.
    fun onDepartmentClick(action: DepartmentCarouselItem.DepartmentAction) = when (action) {
        is DepartmentCarouselItem.DepartmentAction.DepartmentClickAction ->
            onLaunchSubstitution(HomeViewModel.Action.DepartmentItemClicked(action.department))
    }

    // Maps each of the four order card actions onto one view-model action, passing the order
    // number and the action's other fields through unchanged. A new Action subtype needs a branch
    // here before this compiles.
    fun onOrderStatusButtonClick(action: OrderStatusCarouselItem.Action) = onLaunchSubstitution(
        when (action) {
            is OrderStatusCarouselItem.Action.ViewOrderDetailsAction ->
                HomeViewModel.Action.OnViewOrderDetailSelected(action.orderNumber, action.viewDetails, action.previousTrackAction)
            is OrderStatusCarouselItem.Action.DismissOrderAction -> HomeViewModel.Action.DismissOrderStatusAction(action.orderNumber)
            is OrderStatusCarouselItem.Action.RateAndTipAction ->
                HomeViewModel.Action.OnRateAndTipSelected(action.orderNumber, action.rateAndTipBuilder)
            is OrderStatusCarouselItem.Action.OrderSubstitutionBannerAction -> HomeViewModel.Action.OrderSubstitutionBannerAction(
                action.orderNumber, action.substitutionScreenType, action.orderSubstitutionItemList,
                action.pickupPersonName, action.fulfillmentType,
            )
        }
    )

    // Builds CouponsListClicked with null instead of a coupon, unlike onCouponClicked below.
    fun onViewAllSpecialOffersClicked() = onLaunchSubstitution(HomeViewModel.Action.CouponsListClicked(null))

    // Passes the whole tapped Coupon to the view model inside CouponItemClicked.
    fun onCouponClicked(coupon: Coupon) = onLaunchSubstitution(HomeViewModel.Action.CouponItemClicked(coupon))

    // Takes the same Coupon as onCouponClicked but wraps it in ClipCouponAction, so the view model
    // can tell a clip tap from a plain tap.
    fun onClipCouponClicked(coupon: Coupon) = onLaunchSubstitution(HomeViewModel.Action.ClipCouponAction(coupon))

    // Default handler that ignores every action, so taps on a decorator built with default values
    // have no effect.
    object NoOpActionHandler : (HomeViewModel.Action) -> Unit {
        override fun invoke(p1: HomeViewModel.Action) {

        }
    }

    // Holds the decorator passed in, not the latest state, so rebuild it whenever the decorator is
    // replaced.
    class ViewAllRewardsClickHandler(private val decorator: HomeDecorator) : () -> Unit {
        override fun invoke() {
            decorator.onViewAllRewardsClicked()
        }
    }

    // Forwards the same way as ViewAllRewardsClickHandler, to onViewAllRewardsClicked on the
    // decorator it holds.
    class ViewAllRewardsClickListener(private val decorator: HomeDecorator) : () -> Unit {
        override fun invoke() {
            decorator.onViewAllRewardsClicked()
        }
    }

    // Forwards the chip a view reports to onChipClicked on the decorator it holds.
    class ChipClickHandler(private val decorator: HomeDecorator) : (HomeChip) -> Unit {
        override fun invoke(chip: HomeChip) {
            decorator.onChipClicked(chip)
        }

    }

    // Forwards a department carousel action to onDepartmentClick, where it becomes
    // DepartmentItemClicked.
    class DepartmentClickHandler(private val decorator: HomeDecorator) :
        (DepartmentCarouselItem.DepartmentAction) -> Unit {
        override fun invoke(action: DepartmentCarouselItem.DepartmentAction) {
            decorator.onDepartmentClick(action)
        }
    }

    // Forwards any order card action to onOrderStatusButtonClick, which picks the matching
    // view-model action.
    class OrderStatusButtonClickHandler(private val decorator: HomeDecorator) :
        (OrderStatusCarouselItem.Action) -> Unit {
        override fun invoke(p1: OrderStatusCarouselItem.Action) {
            decorator.onOrderStatusButtonClick(p1)
        }
    }

    // Forwards a no-argument tap to onViewAllSpecialOffersClicked, which sends
    // CouponsListClicked(null).
    class ViewAllSpecialOffersClickHandler(private val decorator: HomeDecorator) : () -> Unit {
        override fun invoke() {
            decorator.onViewAllSpecialOffersClicked()
        }

    }

    // Behaves the same as ViewAllSpecialOffersClickHandler.
    class ViewAllSpecialOffersClickListener(private val decorator: HomeDecorator) : () -> Unit {
        override fun invoke() {
            decorator.onViewAllSpecialOffersClicked()
        }

    }

    // Forwards a coupon tap to onCouponClicked.
    class CouponClickHandler(private val decorator: HomeDecorator) : (Coupon) -> Unit {
        override fun invoke(coupon: Coupon) {
            decorator.onCouponClicked(coupon)
        }
    }

    // Forwards a clip tap to onClipCouponClicked.
    class ClipCouponClickHandler(private val decorator: HomeDecorator) : (Coupon) -> Unit {
        override fun invoke(coupon: Coupon) {
            decorator.onClipCouponClicked(coupon)
        }
    }

    class DepartmentNameComparator : Comparator<HomeDepartmentItemDecorator> {
        override fun compare(o1: HomeDepartmentItemDecorator, o2: HomeDepartmentItemDecorator): Int {
            // Sorts departments by name in ascending natural order. If a name is null,
            // compareValues ranks it before any other name.
            return compareValues(o1.departmentDetails.departmentName, o2.departmentDetails.departmentName)
        }
    }

    class OrderProgressComparator : Comparator<OrderStatusCardDecorator> {
        override fun compare(o1: OrderStatusCardDecorator, o2: OrderStatusCardDecorator): Int {
            // The arguments are swapped so the sort is descending. With progress values 30 and 80,
            // compareValues(80, 30) is positive, so the card at 80 comes first.
            return compareValues(o2.orderProgress.progress, o1.orderProgress.progress)
        }
    }

    class ExpiringRewardComparator : Comparator<EarnedReward> {
        override fun compare(o1: EarnedReward, o2: EarnedReward): Int {
            // The swap puts true first because false < true. Expiring-soon rewards sort ahead of
            // the others, and ties keep their order under a stable sort such as sortedWith.
            return compareValues(o2.isExpiringSoon, o1.isExpiringSoon)
        }
    }

    class RedemptionStartDateComparator : Comparator<SpecialOffer> {
        override fun compare(o1: SpecialOffer, o2: SpecialOffer): Int {
            // The newest redemption start date comes first. A null start date sorts last, because
            // the swap reverses compareValues' nulls-first rule.
            return compareValues(o2.redemptionStartDate, o1.redemptionStartDate)
        }
    }

    class RedemptionEndDateComparator : Comparator<SpecialOffer> {
        override fun compare(o1: SpecialOffer, o2: SpecialOffer): Int {
            // Compares the isEndingSoon results in reverse, so offers with the greater result
            // lead. For a Boolean result, offers where it returns true come first.
            return compareValues(
                SpecialOfferDecorator.isEndingSoon(o2.redemptionEndDate),
                SpecialOfferDecorator.isEndingSoon(o1.redemptionEndDate),
            )
        }
    }
}
