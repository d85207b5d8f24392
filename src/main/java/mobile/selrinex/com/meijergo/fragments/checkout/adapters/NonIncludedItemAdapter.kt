/*
 * Feeds a list of cart items to a bound list. Each item is wrapped in its own view model once, at
 * construction, and every position uses the same row layout.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.adapters

import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NonIncludedCartItemViewModel
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.ShoppingCartItem
import mobile.selrinex.com.meijergo.utils.BaseBindingAdapter

internal class NonIncludedItemAdapter(items: List<ShoppingCartItem>) : BaseBindingAdapter() {
  private val itemViewModel = ArrayList<NonIncludedCartItemViewModel>()

  init {
    // Builds a separate list, so later changes to the passed-in list are not seen by the adapter.
    items.mapTo(itemViewModel) { NonIncludedCartItemViewModel(it) }
  }

  override fun getItemCount(): Int = itemViewModel.size

  override fun resolveViewType(position: Int): Int {
    return R.layout.meijergolib_nonincluded_cart_item
  }

  /**
   * Returns the wrapping view model, not the raw cart item. A position out of range throws
   * IndexOutOfBoundsException.
   */
  override fun getItemForPosition(position: Int): Any {
    return itemViewModel[position]
  }
}
