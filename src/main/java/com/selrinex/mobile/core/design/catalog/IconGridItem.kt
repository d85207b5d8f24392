/*
 * Fills a grid inside a nested scroll view with one image per entry of a fixed list of drawable
 * resources. bind first adjusts the grid's child count to the list size, inflating or removing
 * icon views, and then sets each child's image and content description from the entry at the same
 * index. Existing children are reused, so rebinding the same grid only inflates or drops the
 * difference.
 */
package com.selrinex.mobile.core.design.catalog

import android.widget.ImageView
import androidx.core.view.get
import com.selrinex.mobile.base.ui.util.inflateAndAdd
import com.selrinex.mobile.core.design.LayoutIds
import com.selrinex.mobile.core.design.ViewIds
import com.selrinex.mobile.core.design.databinding.NestedScrollGridBinding
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View

/**
 * A [com.xwray.groupie.Item] that provides icon resources and manages the
 * number of icon views in a grid.
 */
class IconGridItem : BindableItem<NestedScrollGridBinding>() {

  /**
   * Order here is the order icons appear in the grid, and each entry goes to setImageResource and
   * getResourceEntryName, so each must be a resource id the app contains.
   */
  val icons = listOf(
    ViewIds.resLowerA,
    ViewIds.resLowerB,
    ViewIds.resLowerC,
    ViewIds.resLowerD,
    ViewIds.resLowerE,
    ViewIds.resLowerF,
    ViewIds.resLowerG,
    ViewIds.resLowerH,
    ViewIds.resLowerI,
    ViewIds.resLowerJ,
    ViewIds.resLowerK,
    ViewIds.resLowerL,
    ViewIds.resLowerM,
    ViewIds.resLowerN,
    ViewIds.resLowerO,
    ViewIds.resLowerP,
    ViewIds.resLowerQ,
    ViewIds.resLowerR,
    ViewIds.resLowerS,
    ViewIds.resLowerT,
    ViewIds.resLowerU,
    ViewIds.resLowerV,
    ViewIds.resLowerW,
    ViewIds.resLowerX,
    ViewIds.resLowerY,
    ViewIds.resLowerZ,
    ViewIds.resUpperA,
    ViewIds.resUpperB,
    ViewIds.resUpperC,
    ViewIds.resUpperD,
    ViewIds.resUpperE,
    ViewIds.resUpperF,
    ViewIds.resUpperG,
    ViewIds.resUpperH,
    ViewIds.resUpperI,
    ViewIds.resUpperK,
    ViewIds.resUpperL,
    ViewIds.resUpperM,
    ViewIds.resUpperN,
    ViewIds.resUpperO,
    ViewIds.resUpperP,
    ViewIds.resUpperQ,
    ViewIds.resUpperR,
    ViewIds.resUpperS,
    ViewIds.resUpperT,
    ViewIds.resUpperU,
    ViewIds.resUpperV,
    ViewIds.resUpperW,
    ViewIds.resUpperX,
    ViewIds.resUpperY,
    ViewIds.resLowerA0,
    ViewIds.resLowerC0,
    ViewIds.resLowerD0,
    ViewIds.resLowerE0,
    ViewIds.resLowerF0,
    ViewIds.resLowerG0,
    ViewIds.resLowerH0,
    ViewIds.resLowerI0,
    ViewIds.resLowerJ0,
    ViewIds.resLowerK0,
    ViewIds.resLowerL0,
    ViewIds.resLowerM0,
    ViewIds.resLowerN0,
    ViewIds.resUpperJ,
    ViewIds.resLowerO0,
    ViewIds.resLowerP0,
    ViewIds.resLowerQ0,
    ViewIds.resLowerR0,
    ViewIds.resLowerS0,
    ViewIds.resLowerT0,
    ViewIds.resLowerU0,
    ViewIds.resLowerV0,
    ViewIds.resLowerW0,
    ViewIds.resLowerX0,
    ViewIds.resLowerY0,
    ViewIds.resLowerZ0,
    ViewIds.resUpperA0,
    ViewIds.resUpperB0,
    ViewIds.resUpperC0,
    ViewIds.resUpperD0,
    ViewIds.resUpperE0,
    ViewIds.resUpperF0,
    ViewIds.resUpperG0,
    ViewIds.resUpperH0,
    ViewIds.resUpperI0,
    ViewIds.resUpperJ0,
    ViewIds.resUpperK0,
    ViewIds.resUpperL0,
    ViewIds.resUpperM0,
    ViewIds.resUpperN0,
    ViewIds.resUpperP0,
    ViewIds.resUpperQ0,
    ViewIds.resUpperR0,
    ViewIds.resUpperS0,
    ViewIds.resUpperT0,
    ViewIds.resUpperU0,
    ViewIds.resUpperV0,
    ViewIds.resUpperW0,
    ViewIds.resUpperX0,
    ViewIds.resUpperY0,
    ViewIds.resUpperZ0,
    ViewIds.resLowerA1,
    ViewIds.resLowerB1,
    ViewIds.resLowerC1,
    ViewIds.resLowerD1,
    ViewIds.resLowerE1,
    ViewIds.resLowerF1,
    ViewIds.resLowerG1,
    ViewIds.resLowerH1,
    ViewIds.resLowerI1,
    ViewIds.resLowerJ1,
    ViewIds.resLowerK1,
    ViewIds.resLowerL1,
    ViewIds.resLowerM1,
    ViewIds.resLowerN1,
    ViewIds.resUpperO0
  )

  override fun getLayout(): Int = LayoutIds.layoutNestedScrollGrid

  override fun initializeViewBinding(view: View): NestedScrollGridBinding =
    NestedScrollGridBinding.bind(view)

  /**
   * Views are matched to icons only by index, so child i always shows the icon at index i.
   */
  override fun bind(binding: NestedScrollGridBinding, position: Int) {
    // Both spans are zero, so every bound below reduces to the icon count and every insert or
    // removal index falls at the end of the grid.
    val mainSpan = 0
    val midSpan = 0

    val iconGrid = binding.gridLayout
    val gridIconLayout = LayoutIds.layoutGridIcon

    // Grow or shrink the grid so it holds exactly one view per icon
    while (iconGrid.childCount < icons.size + mainSpan + midSpan) {
      // With midSpan at zero the index equals childCount, which appends; a grid with 3 children
      // and 5 icons inflates two views at indexes 3 and 4.
      iconGrid.inflateAndAdd(gridIconLayout, index = iconGrid.childCount - midSpan)
    }
    while (iconGrid.childCount > icons.size + mainSpan + midSpan) {
      // Removes the last child on each pass; a grid with 7 children and 5 icons drops index 6 and
      // then index 5.
      iconGrid.removeViewAt(iconGrid.childCount - midSpan - 1)
    }

    // Show each icon, described by its resource entry name
    return icons.forEachIndexed { i, res ->
      (iconGrid[i] as ImageView).apply {
        setImageResource(res)
        // getResourceEntryName throws Resources.NotFoundException for an id the resources do not
        // contain.
        contentDescription = resources.getResourceEntryName(res)
      }
    }
  }
}
