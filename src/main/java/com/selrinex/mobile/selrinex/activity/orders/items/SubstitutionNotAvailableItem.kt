/*
 * Renders, as a Groupie list row, an order line whose substitute is unavailable. bind loads the
 * product image with Picasso and dims it, fills in the title and the localized quantity, and
 * strikes through the subtitle. All of this data comes from the wrapped OrderItemDecorator, and
 * content equality between rows is decided by comparing decorators.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.graphics.Paint
import android.view.View
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderItemDecorator
import com.selrinex.mobile.selrinex.databinding.SubstitutionNotAvailableItemBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstitutionNotAvailableItem(
    private var orderItem: OrderItemDecorator
) : BindableItem<SubstitutionNotAvailableItemBinding>(){
    override fun bind(viewBinding: SubstitutionNotAvailableItemBinding, position: Int) {

        // The plp placeholder shows while the image loads, and a different, plpcart drawable
        // appears if the load fails.
        Picasso.get()
            .load(orderItem.imageUrl())
            .placeholder(R.drawable.ic_img_placeholder_plp_104x104)
            .error(R.drawable.ic_img_placeholder_plpcart_64x64)
            .into(viewBinding.iconImage)

       // Drawing the image at 40 percent opacity marks the line as unavailable.
       viewBinding.iconImage.alpha = 0.4f

        with(viewBinding.titleText) {
            text = orderItem.getTitle()
        }

        with(viewBinding.tvItemQuantity) {
            setLocalizedText(orderItem.quantity())
        }


        with(viewBinding.subtitleText) {
            text = orderItem.subtitle()
            // The OR keeps any flags already set and adds strikethrough.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun initializeViewBinding(view: View): SubstitutionNotAvailableItemBinding {
        return SubstitutionNotAvailableItemBinding.bind(view)
    }

    override fun getLayout() = R.layout.review_order_substitution_not_available_list_item

    /**
     * Any other item type casts to null, so the comparison becomes null == orderItem and returns
     * false.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        val otherItem = other as? SubstitutionNotAvailableItem
        return otherItem?.orderItem == orderItem
    }

}
