/*
 * Groupie list item that binds the filtered-results header from fixed constructor values. It shows
 * or hides the count title and turns one action button into a sort button, a filter-and-sort
 * button, or hides it. Both button labels send clicks to the same callback.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.FilteredProductsResultsHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

internal class FilteredProductsHeaderItem(
    private val productCountText: String?,
    private val showProductCount: Boolean,
    private val showSortButton: Boolean,
    private val showFilterAndSort: Boolean,
    private val onFilterAndSortClick: (clickedView: View) -> Unit
) : BindableItem<FilteredProductsResultsHeaderBinding>() {

    override fun bind(viewBinding: FilteredProductsResultsHeaderBinding, position: Int) {
        viewBinding.titleText.visibility = if (showProductCount) View.VISIBLE else View.GONE
        // A null count text leaves whatever text the title view already had, so only non-null
        // values overwrite it.
        productCountText?.let { viewBinding.titleText.text = it }
        when {
            // Filter-and-sort wins whenever it is set; the sort label appears only when sort is
            // requested without it.
            showSortButton && !showFilterAndSort-> viewBinding.actionButton.apply {
                visibility = View.VISIBLE
                text = resources.getString(R.string.sort_button)
                setOnClickListener(onFilterAndSortClick)
            }
            // Both visible branches set the listener again on each bind, so the button always
            // calls this item's callback.
            showFilterAndSort -> viewBinding.actionButton.apply {
                visibility = View.VISIBLE
                text = resources.getString(R.string.filter_and_sort_button)
                setOnClickListener(onFilterAndSortClick)
            }
            else -> viewBinding.actionButton.visibility = View.GONE
        }
    }

    override fun initializeViewBinding(view: View) = FilteredProductsResultsHeaderBinding.bind(view)

    override fun getId() = hashCode().toLong()

    override fun getLayout(): Int {
        return R.layout.filtered_products_results_header
    }
}
