/*
 * Hosts the customer check-in flow inside a single toolbar activity. Callers build the launch
 * Intent with `createIntent`, which stores a NavTo value, the order id and the order type as
 * extras. `onCreate` inflates the layout and sets the toolbar title from the type and id. It then
 * reads NavTo to put either the intro fragment or an order history fragment into the container.
 */
package com.selrinex.mobile.selrinex.activity.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.fragments.CheckInIntroFragment
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderHistoryFragment
import com.selrinex.mobile.selrinex.databinding.CustomerCheckInBinding

@StabilityInferred(parameters = 0)
class CustomerCheckInActivity : CustomerCheckInActivityBase(), ToolbarHost {

    companion object {

        /**
         * Passed as a Serializable extra, which Kotlin enums support, and read back in
         * `showNavigationFragment`.
         */
        enum class NavTo {
            INTRO,
            CHECK_IN,
            CHANGE_PARKING_SPOT
        }

        /**
         * The extra keys written here must match the keys read in `setOrderTitle` and
         * `showNavigationFragment`.
         */
        fun createIntent(context: Context, navTo: NavTo, orderId: String, orderType: String): Intent {
            val intent = Intent(context, CustomerCheckInActivity::class.java)
            intent.putExtra("NAVIGATE_TO", navTo)
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("ORDER_TYPE", orderType)
            return intent
        }
    }

    private lateinit var binding: CustomerCheckInBinding
    override val toolbar: Toolbar get() = binding.appBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CustomerCheckInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setOrderTitle()
        showNavigationFragment()
    }

    /**
     * Home calls the base back handling; other items go to the superclass, but `true` is returned
     * in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun showNavigationFragment() {
        // Expects the extra set by `createIntent`; the cast assumes it is present and holds a
        // NavTo.
        val navTo = intent.getSerializableExtra("NAVIGATE_TO") as NavTo
        val fragment = when (navTo) {
            NavTo.INTRO -> CheckInIntroFragment.newInstance()
            // CHECK_IN and CHANGE_PARKING_SPOT open the same fragment and differ only in the
            // boolean flag: false here, true below.
            NavTo.CHECK_IN -> OrderHistoryFragment.newInstance(false)
            NavTo.CHANGE_PARKING_SPOT -> OrderHistoryFragment.newInstance(true)
        }

        // `replace` swaps out whatever fragment is already in the container, so only the chosen
        // screen is shown there.
        supportFragmentManager.beginTransaction().replace(R.id.customer_check_in_container, fragment).commit()
    }

    private fun setOrderTitle() {
        val orderType = intent.getStringExtra("ORDER_TYPE")
        val orderId = intent.getStringExtra("ORDER_ID")
        // The order_number string resource receives the type first and the id second as format
        // arguments.
        setToolbarTitle(getString(R.string.order_number, orderType, orderId))
    }
}
