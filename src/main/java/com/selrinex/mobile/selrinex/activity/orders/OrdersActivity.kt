/*
 * Builds the order history screen and picks one of two layouts by a feature flag. The view model
 * is registered as a lifecycle observer and always gets an Init action first. With
 * NewOrdersAndReceiptsMenu on, a ViewPager with online and in-store tabs is shown and TabsEnabled
 * is dispatched. Otherwise a single OnlineOrdersFragment is placed in the container. In both cases
 * the cart button badge follows the view model's cart badge count.
 */
package com.selrinex.mobile.selrinex.activity.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.selrinex.mobile.core.design.widget.badge.setBadgeCount
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.orders.adapters.OrderTypePagerAdapter
import com.selrinex.mobile.selrinex.activity.orders.fragments.OnlineOrdersFragment
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel.ViewAction
import com.selrinex.mobile.selrinex.databinding.DrawerTabsBinding
import com.selrinex.mobile.utils.bindingadapter.inflateBinding

class OrdersActivity : OrdersActivityBase() {

    companion object {
        /**
         * Returns an explicit intent with no extras; this activity reads none.
         */
        fun createIntent(context: Context) = Intent(context, OrdersActivity::class.java)
    }

    private lateinit var binding: DrawerTabsBinding
    private val viewModel: OrdersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity_order_history layout is inflated into a DrawerTabsBinding with no parent,
        // so the binding root becomes the whole content view.
        binding = inflateBinding(layoutInflater, R.layout.activity_order_history, null, false)
        setContentView(binding.root)
        // Lets the view model receive this activity's lifecycle callbacks; it is registered before
        // any action is dispatched.
        lifecycle.addObserver(viewModel)
        binding.appBarCartButton.setOnClickListener { startActivity(CartActivity.createIntent(this)) }
        navigationHelper?.setupNavigation(NavigationDestination.ORDER_HISTORY.intentCode)
        // Init is sent before the flag check, so both layouts get it; TabsEnabled is sent only
        // after setupTabs has attached the tabs.
        viewModel.onAction(ViewAction.Init)
        if (featureManager.isEnabled(Feature.NewOrdersAndReceiptsMenu)) {
            binding.toolbar.setTitle(R.string.orders_and_receipts)
            setupTabs()
            viewModel.onAction(ViewAction.TabsEnabled)
        } else
            showOnlineOrderFragment()
        // Runs on every view state emission, so the badge always shows the latest cart count.
        viewModel.viewState.observe(this) {
            binding.appBarCartButton.setBadgeCount(it.cartBadge.count)
        }
    }

    private fun setupTabs() {
        // Tab and pager views are made visible only here; in the single-fragment path they keep
        // whatever visibility the layout gives them.
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE

        binding.viewPager.apply {
            adapter = OrderTypePagerAdapter(this@OrdersActivity)
        }

        // The adapter must be set before attach, because TabLayoutMediator needs the pager's
        // adapter when attaching. Position 0 gets the online title and every other position gets
        // the in-store title.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = if (position == 0) OrdersViewModel.OrderType.ONLINE_ORDER.tabText else OrdersViewModel.OrderType.IN_STORE_ORDER.tabText
        }.attach()
    }

    private fun showOnlineOrderFragment() {
        // Replaces whatever is in the container, without adding to the back stack, so back leaves
        // the activity.
        supportFragmentManager.beginTransaction().replace(
            R.id.order_history_fragment_container,
            OnlineOrdersFragment.newInstance("online order fragment")
        ).commit()
    }
}
