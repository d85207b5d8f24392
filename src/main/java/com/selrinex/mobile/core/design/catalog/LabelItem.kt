/*
 * Supplies a catalog row that inflates the expandable card checkable buttons layout through view
 * binding and leaves its views as the layout declares them.
 */
package com.selrinex.mobile.core.design.catalog

import android.view.View
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.databinding.ExpandableCardCheckableButtonsBinding
import com.xwray.groupie.viewbinding.BindableItem

class LabelItem : BindableItem<ExpandableCardCheckableButtonsBinding>() {
  override fun initializeViewBinding(view: View): ExpandableCardCheckableButtonsBinding =
    ExpandableCardCheckableButtonsBinding.bind(view)

  override fun getLayout(): Int = LayoutIds.layoutExpandableCardCheckableButtons

  /**
   * No state is applied here, so nothing set by a bind has to be undone when the row is recycled.
   */
  override fun bind(viewBinding: ExpandableCardCheckableButtonsBinding, position: Int): Unit = Unit
}
