/*
 * Supplies a Groupie row for the design catalog that inflates the expandable card switches layout
 * and connects to it through its generated view binding class.
 */
package com.selrinex.mobile.core.design.catalog

import android.view.View
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.databinding.ExpandableCardSwitchesBinding
import com.xwray.groupie.viewbinding.BindableItem

class ActionItem : BindableItem<ExpandableCardSwitchesBinding>() {
  override fun initializeViewBinding(view: View): ExpandableCardSwitchesBinding =
    ExpandableCardSwitchesBinding.bind(view)

  override fun getLayout(): Int = LayoutIds.layoutExpandableCardSwitches

  /**
   * Binding is a no-op, so the row shows only what the layout itself declares.
   */
  override fun bind(viewBinding: ExpandableCardSwitchesBinding, position: Int): Unit = Unit
}
