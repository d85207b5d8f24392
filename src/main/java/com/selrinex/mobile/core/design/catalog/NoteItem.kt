/*
 * Supplies a catalog row showing the expandable card stepper layout, connected through its
 * generated view binding class.
 */
package com.selrinex.mobile.core.design.catalog

import android.view.View
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.databinding.ExpandableCardStepperBinding
import com.xwray.groupie.viewbinding.BindableItem

class NoteItem : BindableItem<ExpandableCardStepperBinding>() {
  override fun initializeViewBinding(view: View): ExpandableCardStepperBinding =
    ExpandableCardStepperBinding.bind(view)

  override fun getLayout(): Int = LayoutIds.layoutExpandableCardStepper

  /**
   * bind sets nothing, so the row shows only what the inflated layout declares.
   */
  override fun bind(viewBinding: ExpandableCardStepperBinding, position: Int): Unit = Unit
}
