/*
 * Renders one coupon card in a carousel from a SpecialOfferDecorator. The card shows the image,
 * the new and expiring-soon badges, the title, the description, the expiration date and a clipped
 * or unclipped status. A tap on the card and a tap on the clip control each pass the decorator's
 * coupon to their own callback. createItems turns a list of SpecialOffers into items that all
 * share the two callbacks. Groupie identifies each item by its offer id and decides whether to
 * rebind it by comparing decorators.
 */
package com.selrinex.mobile.widget

import androidx.core.view.isVisible
import com.selrinex.mobile.core.design.loadErrorImage
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SpecialOfferDecorator
import com.selrinex.mobile.selrinex.databinding.CouponCarouselListItemBinding
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.SpecialOffer
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * An item for displaying coupon data.
 */
class CouponCarouselItem(
    // The data to display
    private val specialOfferDecorator: SpecialOfferDecorator,
    // The action to execute if the coupon is clicked
    private val couponClickAction: (Coupon) -> Unit,
    // The action to execute if the clip coupon button is pressed
    private val clipCouponAction: (Coupon) -> Unit,
) : BindableItem<CouponCarouselListItemBinding>() {

    /**
     * The View parameter only satisfies the listener signature; both handlers forward the
     * decorator's coupon rather than the decorator itself.
     */
    private fun onCouponClick(@Suppress("UNUSED_PARAMETER") view: android.view.View) = couponClickAction.invoke(specialOfferDecorator.coupon)
    private fun onClipCouponClick(@Suppress("UNUSED_PARAMETER") view: android.view.View) = clipCouponAction.invoke(specialOfferDecorator.coupon)

    override fun bind(viewBinding: CouponCarouselListItemBinding, position: Int) {
        viewBinding.couponImage.loadErrorImage(
            specialOfferDecorator.imageURL,
            R.drawable.ic_img_placeholder_plpcart_64x64,
        )
        viewBinding.couponNewBadge.isVisible = specialOfferDecorator.showNewBadge
        viewBinding.couponExpiringSoonBadge.isVisible = specialOfferDecorator.showExpiringSoonBadge
        viewBinding.couponTitle.text = specialOfferDecorator.couponTitle
        viewBinding.couponDescription.text = specialOfferDecorator.couponDescription
        viewBinding.couponExpirationDate.setLocalizedText(specialOfferDecorator.expirationDate)
        // isClipped selects which status view is shown, so exactly one of the two is visible after
        // each bind.
        specialOfferDecorator.isClipped.run {
            viewBinding.couponStatusClipped.isVisible = this
            viewBinding.couponStatusUnclipped.isVisible = !this
        }
        viewBinding.couponContainer.setOnClickListener(::onCouponClick)
        // Only the unclipped status view gets the clip listener, so once a coupon shows as clipped
        // no clip tap is offered.
        viewBinding.couponStatusUnclipped.setOnClickListener(::onClipCouponClick)
    }

    override fun initializeViewBinding(view: android.view.View): CouponCarouselListItemBinding {
        return CouponCarouselListItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.coupon_carousel_list_item
    }

    /**
     * Items with the same offer id are treated as the same item even when other fields differ;
     * hasSameContentAs then decides whether the view is rebound.
     */
    override fun getId(): Long {
        return specialOfferDecorator.selrinexOfferId
    }

    /**
     * Returns true if the content of an item is the same as the parameter passed in.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is CouponCarouselItem) return false
        // Content equality goes through the decorator's equals, and the two callbacks are not
        // compared.
        return other.specialOfferDecorator == specialOfferDecorator
    }

    companion object {
        /**
         * Produces one item per offer in the input order, and an empty list gives an empty list.
         */
        fun createItems(
            specialOfferList: List<SpecialOffer>,
            couponClickAction: (Coupon) -> Unit,
            clipCouponAction: (Coupon) -> Unit,
        ): List<CouponCarouselItem> {
            return specialOfferList.map {
                CouponCarouselItem(
                    SpecialOfferDecorator.create(it),
                    couponClickAction,
                    clipCouponAction,
                )
            }
        }
    }
}
