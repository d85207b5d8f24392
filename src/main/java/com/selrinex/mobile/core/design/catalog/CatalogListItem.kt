/*
 * Provides a catalog row that hosts a nested RecyclerView listing the other catalog rows. Each
 * bind attaches this item's own GroupAdapter to the inflated list and then pushes a freshly built
 * list of rows into it, so the adapter's contents match the list written in bind.
 */
package com.selrinex.mobile.core.design.catalog

import android.view.View
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.databinding.RecyclerViewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

/** A [com.xwray.groupie.Item] that shows the design catalog items in a nested list */
class CatalogListItem : BindableItem<RecyclerViewBinding>() {
  /**
   * One adapter lives as long as this item, so every view this item is bound to shares the same
   * adapter and its contents.
   */
  val adapter = GroupAdapter<GroupieViewHolder>()

  override fun bind(viewBinding: RecyclerViewBinding, position: Int): Unit =
    with(viewBinding.recyclerView) {
      setAdapter(this@CatalogListItem.adapter)

      val items = listOf(
        ButtonItem(LayoutIds.layoutButtonA),
        ButtonItem(LayoutIds.layoutButtonB),
        ButtonItem(LayoutIds.layoutButtonC),
        ButtonItem(LayoutIds.layoutButtonD),
        ButtonItem(LayoutIds.layoutButtonE),
        BadgeButtonsItem(),
        LabelItem(),
        SpacerItem(),
        PlainItem(),
        ActionItem(),
        NoteItem(),
      )

      // Runs after the adapter is attached, and the order of the list above is the order the rows
      // appear.
      this@CatalogListItem.adapter.update(items)
    }

  override fun getLayout(): Int = LayoutIds.layoutRecyclerView

  override fun initializeViewBinding(view: View): RecyclerViewBinding =
    RecyclerViewBinding.bind(view)
}
