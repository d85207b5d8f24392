package com.selrinex.mobile.selrinex.activity.home

import com.selrinex.mobile.selrinex.activity.find.viewmodel.SpecialOfferDecorator
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.selrinex.mobile.selrinex.activity.home.decorators.OrderStatusCardDecorator
import com.selrinex.mobile.selrinex.activity.home.items.OrderStatusCarouselItem
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.SpecialOffer
import com.selrinex.mobile.widget.DepartmentCarouselItem
import com.selrinex.mobile.widget.HomeDepartmentItemDecorator

class HomeDecorator {



    /**
     * Accepts every action and does nothing, for places that need a handler but should ignore
     * input.
     */
    object NoOpActionHandler : (HomeViewModel.Action) -> Unit {
        override fun invoke(p1: HomeViewModel.Action) {

        }
    }

    /**
     * Adapts the view-all-rewards click to a plain callback that forwards to the decorator.
     */
    class ViewAllRewardsClickHandler(private val decorator: HomeDecorator) : () -> Unit {
        override fun invoke() {
            decorator.onViewAllRewardsClicked()
        }
    }

    class ViewAllRewardsClickListener(private val decorator: HomeDecorator) : () -> Unit {
        override fun invoke() {
            decorator.onViewAllRewardsClicked()
        }
    }

    /**
     * Forwards the tapped chip unchanged to the decorator.
     */
    class ChipClickHandler(private val decorator: HomeDecorator) : (chip: HomeChip) -> Unit {
        override fun invoke(chip: HomeChip) {
            decorator.onChipClicked(chip)
        }

    }

    class DepartmentClickHandler(private val decorator: HomeDecorator) :
        (DepartmentCarouselItem.Action) -> Unit {
        override fun invoke(action: DepartmentCarouselItem.Action) {
            decorator.onDepartmentClick(action)
        }
    }

    class OrderStatusButtonClickHandler(private val decorator: HomeDecorator) :
        (action: OrderStatusCarouselItem.Action) -> Unit {
        override fun invoke(p1: OrderStatusCarouselItem.Action) {
            decorator.onOrderStatusButtonClick(p1)
        }
    }

    class ViewAllSpecialOffersClickHandler(private val decorator: HomeDecorator) : () -> Unit {
        override fun invoke() {
            decorator.onViewAllSpecialOffersClicked()
        }

    }

    class ViewAllSpecialOffersClickListener(private val decorator: HomeDecorator) : () -> Unit {
        override fun invoke() {
            decorator.onViewAllSpecialOffersClicked()
        }

    }

    class CouponClickHandler(private val decorator: HomeDecorator) : (coupon: Coupon) -> Unit {
        override fun invoke(coupon: Coupon) {
            decorator.onCouponClicked(coupon)
        }
    }

    class ClipCouponClickHandler(private val decorator: HomeDecorator) : (coupon: Coupon) -> Unit {
        override fun invoke(coupon: Coupon) {
            decorator.onClipCouponClicked(coupon)
        }
    }

    /**
     * Orders departments by name; compareValues puts a null name before any non-null one.
     */
    class DepartmentNameComparator : Comparator<HomeDepartmentItemDecorator> {
        override fun compare(o1: HomeDepartmentItemDecorator, o2: HomeDepartmentItemDecorator): Int {
            return compareValues(o1.getDepartmentDetails().getName(), o2.getDepartmentDetails().getName())
        }
    }

    /**
     * Operands are swapped, so orders with higher progress sort first.
     */
    class OrderProgressComparator : Comparator<OrderStatusCardDecorator> {
        override fun compare(o1: OrderStatusCardDecorator, o2: OrderStatusCardDecorator): Int {
            return compareValues(o2.orderProgress.progress, o1.orderProgress.progress)
        }
    }

    /**
     * Swapped operands put rewards expiring soon (true) ahead of the others (false).
     */
    class ExpiringRewardComparator : Comparator<EarnedReward> {
        override fun compare(o1: EarnedReward, o2: EarnedReward): Int {
            return compareValues(o2.isExpiringSoon, o1.isExpiringSoon)
        }
    }

    /**
     * Latest redemption start date first; a null date sorts last because of the swap.
     */
    class RedemptionStartDateComparator : Comparator<SpecialOffer> {
        override fun compare(o1: SpecialOffer, o2: SpecialOffer): Int {
            return compareValues(o2.redemptionStartDate, o1.redemptionStartDate)
        }
    }

    /**
     * Offers ending soon sort ahead of the rest; order within each group follows the sort's
     * stability.
     */
    class RedemptionEndDateComparator : Comparator<SpecialOffer> {
        override fun compare(o1: SpecialOffer, o2: SpecialOffer): Int {
            return compareValues(
                SpecialOfferDecorator.isEndingSoon(o2.redemptionEndDate),
                SpecialOfferDecorator.isEndingSoon(o1.redemptionEndDate),
            )
        }
    }
}
