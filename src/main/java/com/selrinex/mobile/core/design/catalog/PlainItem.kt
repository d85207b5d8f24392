/*
 * Supplies a catalog row that inflates the expandable card radio groups layout and binds it
 * through its generated view binding.
 */
package com.selrinex.mobile.core.design.catalog

import android.view.View
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.databinding.ExpandableCardRadioGroupsBinding
import com.xwray.groupie.viewbinding.BindableItem

class PlainItem : BindableItem<ExpandableCardRadioGroupsBinding>() {
  override fun initializeViewBinding(view: View): ExpandableCardRadioGroupsBinding =
    ExpandableCardRadioGroupsBinding.bind(view)

  override fun getLayout(): Int = LayoutIds.layoutExpandableCardRadioGroups

  /**
   * An empty bind leaves every view as the inflated layout defines it.
   */
  override fun bind(viewBinding: ExpandableCardRadioGroupsBinding, position: Int): Unit = Unit
}
