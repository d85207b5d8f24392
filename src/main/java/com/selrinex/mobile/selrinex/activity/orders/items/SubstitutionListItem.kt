/*
 * Shows one substitution as a pair: the ordered product, dimmed and with its price struck through,
 * next to the substitute, plus reject and accept toggle buttons. Tapping either button checks it
 * and reports item.index to the matching callback. The checked-change listeners set the icon and
 * uncheck the other button, so checking one clears the other. For confirmed substitutions the
 * buttons stop taking clicks and show the stored ACCEPTED or REJECTED status instead.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.graphics.Paint
import android.view.View
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.SubstitutionProduct
import com.selrinex.mobile.selrinex.databinding.ReviewOrderSubstitutionListItemBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

internal class SubstitutionListItem(
    var item: SubstitutionProduct,
    private val onRejectButtonClicked: (Int) -> Unit,
    private val onAcceptButtonClicked: (Int) -> Unit,
) : BindableItem<ReviewOrderSubstitutionListItemBinding>() {
    override fun bind(
        viewBinding: ReviewOrderSubstitutionListItemBinding,
        position: Int,
    ) {
        viewBinding.apply {
            Picasso.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.ic_img_placeholder_plpcart_64x64)
                .into(productImage)
            // The ordered product's image is drawn at 40% opacity on every bind.
            productImage.alpha = 0.4f
            titleText.text = item.title
            productPrice.setLocalizedText(FormattedString.format(R.string.substitution_each_price_text, item.price))
            tvItemQuantity.setLocalizedText(item.quantity)
            originalPriceText.text = item.price
            // OR-ing in the strike-through flag keeps any other paint flags already set on the
            // text view.
            originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            Picasso.get()
                .load(item.substitutedImageUrl)
                .placeholder(R.drawable.ic_img_placeholder_plpcart_64x64)
                .into(checkIcon)
            subtitleText.text = item.substitutedTitle
            productPriceSubstituted.setLocalizedText(
                FormattedString.format(R.string.substitution_each_price_text, item.substitutedPrice),
            )
            tvItemQuantitySubstituted.setLocalizedText(item.quantity)
            unitPriceText.text = item.substitutedPrice
            rejectButton.run {
                setOnClickListener {
                    // Checking the button before the callback fires the checked-change listener
                    // below, which sets the icon and unchecks the substitute button.
                    isChecked = true
                    onRejectButtonClicked.invoke(item.index)
                }
                addOnCheckedChangeListener { button, isChecked ->
                    setIconResource(
                        if (isChecked) {
                            R.drawable.ic_dds_close_lg
                        } else {
                            // An icon resource of 0 clears the icon when the button is unchecked.
                            0
                        },
                    )
                    // Unchecking the other button here, rather than in the click handler, also
                    // covers the programmatic checks done for confirmed rows.
                    if (isChecked) viewBinding.substituteButton.isChecked = false
                }
            }
            substituteButton.run {
                setOnClickListener {
                    isChecked = true
                    onAcceptButtonClicked.invoke(item.index)
                }
                addOnCheckedChangeListener { button, isChecked ->
                    setIconResource(
                        if (isChecked) {
                            R.drawable.ic_dds_checkmark_lg
                        } else {
                            0
                        },
                    )
                    if (isChecked) viewBinding.rejectButton.isChecked = false
                }
            }

            // Both buttons are re-enabled first because a recycled view may carry a disabled
            // button from a confirmed row.
            substituteButton.isEnabled = true
            rejectButton.isEnabled = true
            // confirmed substitutions are read-only and show the recorded decision
            if (item.screenType == OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.CONFIRMED_SUBSTITUTION) {
                substituteButton.isClickable = false
                rejectButton.isClickable = false
                // Any status other than ACCEPTED or REJECTED leaves both buttons enabled and their
                // checked state as it was.
                when (item.substitutionStatus) {
                    "ACCEPTED" -> {
                        rejectButton.isEnabled = false
                        substituteButton.isChecked = true
                    }
                    "REJECTED" -> {
                        substituteButton.isEnabled = false
                        rejectButton.isChecked = true
                    }
                }
            } else {
                substituteButton.isClickable = true
                rejectButton.isClickable = true
            }
        }
    }

    /**
     * The id is the product id's hashCode widened to Long, so it stays within the Int range.
     */
    override fun getId(): Long {
        return item.product.productId.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.review_order_substitution_list_item
    }

    override fun initializeViewBinding(view: View): ReviewOrderSubstitutionListItemBinding {
        return ReviewOrderSubstitutionListItemBinding.bind(view)
    }

    /**
     * Content matches only for another SubstitutionListItem whose SubstitutionProduct equals this
     * one.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? SubstitutionListItem)?.item == item
    }
}
