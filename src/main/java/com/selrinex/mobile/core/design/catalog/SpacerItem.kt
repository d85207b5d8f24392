/*
 * Supplies a catalog row that inflates the expandable card check boxes layout and binds it through
 * its generated view binding.
 */
package com.selrinex.mobile.core.design.catalog

import android.view.View
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.databinding.ExpandableCardCheckBoxesBinding
import com.xwray.groupie.viewbinding.BindableItem

class SpacerItem : BindableItem<ExpandableCardCheckBoxesBinding>() {
  override fun initializeViewBinding(view: View): ExpandableCardCheckBoxesBinding =
    ExpandableCardCheckBoxesBinding.bind(view)

  override fun getLayout(): Int = LayoutIds.layoutExpandableCardCheckBoxes

  /**
   * Nothing is bound, so the row displays only the layout's own content.
   */
  override fun bind(viewBinding: ExpandableCardCheckBoxesBinding, position: Int): Unit = Unit
}
