/*
 * Provides a catalog row whose four badge buttons each receive a different fixed count on every
 * bind, so badges of several magnitudes show side by side. bind collects the buttons in order and
 * hands each count to BadgeBindingAdapter.
 */
package com.selrinex.mobile.core.design.catalog

import android.view.View
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.databinding.ExpandableCardImageButtonsBinding
import com.selrinex.mobile.core.design.widget.badge.BadgeBindingAdapter
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.math.pow

/** An [BindableItem] that includes buttons with badges */
class BadgeButtonsItem : BindableItem<ExpandableCardImageButtonsBinding>() {

  override fun bind(binding: ExpandableCardImageButtonsBinding, position: Int) =
    with(listOf(binding.firstButton, binding.secondButton, binding.thirdButton, binding.fourthButton)) {
      // Each count is i times ten to the power i, so indexes 0 to 3 give 0, 10, 200 and 3000.
      forEachIndexed { i, button -> BadgeBindingAdapter.setBadgeCount(button, (i * 10.0.pow(i)).toInt()) }
    }

  override fun getLayout(): Int = LayoutIds.layoutExpandableCardImageButtons

  override fun initializeViewBinding(view: View): ExpandableCardImageButtonsBinding =
    ExpandableCardImageButtonsBinding.bind(view)
}
