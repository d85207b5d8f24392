/*
 * Shows a non-cancellable dialog for one product's savings. A header shows the badges, title,
 * image, unit price, offer count and total, and a list below shows one row per discount.
 * newInstance stores the decorator in the arguments, onCreate reads it back, onCreateView creates
 * the binding and onViewCreated fills it, so the binding exists before any bind call.
 */
package com.selrinex.mobile.selrinex.activity.cart.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.selrinex.mobile.core.design.loadErrorImage
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.dialog.BaseDialogFragment
import com.selrinex.mobile.selrinex.databinding.DialogCartProductSavingsBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class CartProductSavingsDialog : BaseDialogFragment() {

    private var decorator: CartProductSavingsDecorator? = null
    private lateinit var binding: DialogCartProductSavingsBinding

    private val section = Section()
    /**
     * The single section is added once here; later changes go through section.update, which swaps
     * its rows inside this adapter.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply { add(section) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the dialog is not cancelable, back presses and outside taps do nothing, and only
        // the close button dismisses it.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.SelrinexDDS_MaterialAlertDialog_Rounded)
        // The key must match the one in newInstance. Missing arguments fall back to the empty
        // decorator, so decorator is never null after this.
        decorator = arguments?.getParcelable<CartProductSavingsDecorator>("product_savings_decorator")
            ?: CartProductSavingsDecorator()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCartProductSavingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.savingsList.adapter = adapter
        decorator?.let { bindDecorator(it) }
    }

    private fun bindDecorator(decorator: CartProductSavingsDecorator) {
        binding.productSaleBadge.isVisible = decorator.isOnSale()
        binding.productMperksBadge.isVisible = decorator.hasMperksOffers()

        binding.productTitle.text = decorator.getTitle()

        binding.productImage.loadErrorImage(
            decorator.getThumbnailUrl(),
            R.drawable.ic_img_placeholder_plpcart_64x64
        )

        binding.productUnitPrice.setLocalizedText(decorator.getUnitPriceText())
        binding.offersApplied.setLocalizedText(decorator.getOffersAppliedText())
        binding.productSavingsTotal.setLocalizedText(decorator.getSavingsTotalText())

        // Each discount becomes one row. A missing promoDesc leaves the row title null, and the
        // reward amount goes into the breakdown savings string.
        val savingsItems = decorator.getProductSavings().discounts
            .map {
                CartProductSavingItem(
                    title = it.promoDesc?.let { promoDesc ->
                        FormattedString.fromString(promoDesc)
                    },
                    price = FormattedString.format(
                        R.string.price_value_break_down_savings, it.rewardAmount
                    )
                )
            }

        // update diffs the new rows against the old ones using each row's id and content checks.
        section.update(savingsItems)
    }

    companion object {

        /**
         * Passing the decorator through arguments lets the fragment read it again when it is
         * recreated.
         */
        fun newInstance(decorator: CartProductSavingsDecorator): CartProductSavingsDialog {
            val dialog = CartProductSavingsDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("product_savings_decorator", decorator)
            }
            return dialog
        }
    }
}
