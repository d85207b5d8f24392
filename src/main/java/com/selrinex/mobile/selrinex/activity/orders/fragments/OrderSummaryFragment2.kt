/*
 * Shows one order's summary from the activity-scoped OrderSummaryViewModel, picking which part of
 * its view state to show from the "fragment_type" argument that newInstance stores. Each
 * view-state emission binds the price summary footer, replaces the items in summarySection and
 * sets the section headers; the "general fragment" case also shows or hides the unfulfilled-items
 * list. Item callbacks either dispatch add-to-cart or product-detail events back to the view
 * model, or open the savings dialog. The binding and both RecyclerViews exist only between
 * onCreateView and onDestroyView, while the sections and adapters live as long as the fragment.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.bindPriceSummary
import com.selrinex.mobile.selrinex.activity.cart.CartOrderSummaryDecorator
import com.selrinex.mobile.selrinex.activity.cart.dialog.CartProductSavingsDecorator
import com.selrinex.mobile.selrinex.activity.cart.dialog.CartProductSavingsDialog
import com.selrinex.mobile.selrinex.activity.orders.decorators.ReadOnlyProductListDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.ReadOnlyCartListItem
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel
import com.selrinex.mobile.selrinex.databinding.OrderSummaryBinding
import com.selrinex.mobile.utils.FragmentUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class OrderSummaryFragment2 : OrderCartFragmentBase(), ReadOnlyCartListItem.ReadOnlyCartListItemListener {

  private var _binding: OrderSummaryBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
   * exists.
   */
  private val binding get() = _binding!!
  /**
   * Sections and adapters are fields, so they outlive view recreation; onCreateView reattaches the
   * adapters to the new RecyclerViews.
   */
  private val summarySection = Section()
  private val summaryAdapter = GroupAdapter<GroupieViewHolder>().apply {
    add(summarySection)
  }

  private val unfulfilledSection = Section()
  private val unfulfilledAdapter = GroupAdapter<GroupieViewHolder>().apply {
    add(unfulfilledSection)
  }

  /**
   * Must be assigned before the first view-state emission, because every ReadOnlyCartListItem
   * built here reads it; otherwise Kotlin throws UninitializedPropertyAccessException.
   */
  lateinit var featureManager: FeatureFlagRepository

  /**
   * activityViewModels() returns the instance owned by the host activity, so sibling fragments
   * share the same state and events.
   */
  private val viewModel: OrderSummaryViewModel by activityViewModels()
  /**
   * Stays null when no arguments were given, and then the when in onCreateView matches nothing and
   * no data is bound.
   */
  private var fragmentType: String? = null

  private fun bindSummaryHeader(vm: CartOrderSummaryDecorator) {
    binding.footerContent.apply {
      bindPriceSummary(vm, showTip = true)
      totalsDivider.visibility = View.GONE
    }
  }

  private fun populateItemSection(list: List<ReadOnlyProductListDecorator>) {
    // Section.update diffs the new items against the current ones with Groupie's id and content
    // checks, so only changed rows rebind.
    summarySection.update(
      list.map {
        ReadOnlyCartListItem(it, featureManager, this) { product ->
          viewModel.dispatch(OrderSummaryViewModel.Event.AddToCartAction(product))
        }
      }
    )
  }

  /**
   * tipContent serves as the items header: true gives the purchased-items texts, false the
   * shopped-items texts.
   */
  private fun bindSectionHeaders(fulfilled: Boolean) {
    binding.headerContent.apply {
      titleText.text = getString(R.string.order_billing_summary_header)
      footerText.text = getString(R.string.order_billing_summary_sub_header)
    }
    binding.tipContent.apply {
      if (fulfilled) {
        titleText.text = getString(R.string.order_purchased_items_header)
        footerText.text = getString(R.string.order_purchased_items_sub_header)
      } else {
        titleText.text = getString(R.string.order_shopped_items_header)
        footerText.text = getString(R.string.order_shopped_items_sub_header)
      }
    }
  }

  private fun bindUnfulfilledSection(list: List<ReadOnlyProductListDecorator>) {
    // For an empty list the header, divider and list are hidden, but unfulfilledSection keeps the
    // items it already holds.
    if (list.isNotEmpty()) {
      binding.totalContent.root.visibility = View.VISIBLE
      binding.totalContent.titleText.text = getString(R.string.order_unfulfilled_items_header)
      binding.totalContent.footerText.text = getString(R.string.order_unfulfilled_items_sub_header)
      binding.unfulfilledItemsListDivider.visibility = View.VISIBLE
      binding.unfulfilledItemsList.visibility = View.VISIBLE
      unfulfilledSection.update(
        list.map {
          ReadOnlyCartListItem(it, featureManager, this) { product ->
            viewModel.dispatch(OrderSummaryViewModel.Event.AddToCartAction(product))
          }
        }
      )
    } else {
      binding.totalContent.root.visibility = View.GONE
      binding.unfulfilledItemsListDivider.visibility = View.GONE
      binding.unfulfilledItemsList.visibility = View.GONE
    }
  }
  override fun onSeeSavings(item: ReadOnlyProductListDecorator) {
    // Opens the savings dialog under a fixed tag, built from the tapped order product.
    FragmentUtils.showDialogReplacing(
      CartProductSavingsDialog.newInstance(CartProductSavingsDecorator.fromOrderProduct(item)),
      requireActivity(),
      "cart_product_savings_dialog_fragment"
    )
  }

  override fun onItemClicked(item: ReadOnlyProductListDecorator) {
    viewModel.dispatch(OrderSummaryViewModel.Event.GoProductDetailAction(item.product))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Read in onCreate because arguments are restored with the fragment, so the type survives
    // recreation.
    fragmentType = arguments?.getString(
      "fragment_type"
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {

    _binding = OrderSummaryBinding.inflate(inflater, container, false)
    binding.itemsList.apply {
      adapter = summaryAdapter
      // With no item animator, Section.update changes show without change animations.
      itemAnimator = null
      addItemDecoration(
        DividerItemDecoration(
          context, DividerItemDecoration.VERTICAL
        )
      )
    }
    binding.unfulfilledItemsList.apply {
      adapter = unfulfilledAdapter
      itemAnimator = null
      addItemDecoration(
        DividerItemDecoration(
          context, DividerItemDecoration.VERTICAL
        )
      )
    }

    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding is
    // never read when null; for example "final fragment" binds the final decorator and items with
    // purchased headers.
    viewModel.viewState.observe(viewLifecycleOwner) {
      when (fragmentType) {
        "final fragment" -> {
          bindSummaryHeader(it.finalOrderSummaryDecorator)
          populateItemSection(it.finalOrderItemsList)
          bindSectionHeaders(true)
        }
        "original fragment" -> {
          bindSummaryHeader(it.originalOrderSummaryDecorator)
          populateItemSection(it.originalOrderItemsList)
          bindSectionHeaders(false)
        }
        "general fragment" -> {
          bindSummaryHeader(it.orderSummaryDecorator)
          populateItemSection(it.orderItemsList)
          bindUnfulfilledSection(it.orderUnfulfilledItemsList)
          bindSectionHeaders(it.isFinalOrder)
        }
      }
    }

    return binding.root
  }

  override fun onDestroyView() {
    // Detaching the adapters drops the old RecyclerViews' hold on adapters that outlive the view.
    binding.itemsList.adapter = null
    binding.unfulfilledItemsList.adapter = null
    _binding = null
    super.onDestroyView()
  }

  companion object {
    /**
     * The type must be exactly "final fragment", "original fragment" or "general fragment" to
     * match the observer's branches.
     */
    fun newInstance(fragmentType: String): OrderSummaryFragment2 {
      val fragment = OrderSummaryFragment2()
      val args = bundleOf("fragment_type" to fragmentType)
      fragment.arguments = args
      return fragment
    }
  }
}
