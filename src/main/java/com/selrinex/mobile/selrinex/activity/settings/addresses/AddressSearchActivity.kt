package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.account.AccountAddress

/**
 * The first step of adding an address (from the addresses list) or of choosing a delivery address (from order
 * options). The address is entered on AddressDetailsActivity, which this screen opens with the address it was
 * given; the details screen's result goes straight back to this screen's caller.
 * Address predictions (Places) are not offered: the Places stand-in answers nothing (README).
 */
class AddressSearchActivity : AddressSearchActivityBase(), ToolbarHost {

    /** Set by the component (AddressSearchMembersInjector). */
    lateinit var locationManager: LocationManager

    override val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)

    override fun shouldSkipAuthRedirect(): Boolean = intent.getBooleanExtra(EXTRA_FROM_ORDER_OPTIONS, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_search)
        setToolbarTitle(R.string.address_details_screen_title_add)
        setToolbarAction { finish() }
        findViewById<View>(R.id.address_search_manual_entry).setOnClickListener { openAddressDetails() }
    }

    private fun openAddressDetails() {
        startActivity(
            AddressDetailsActivity.createIntent(
                this,
                intent.getParcelableExtra(EXTRA_ACCOUNT_ADDRESS),
                intent.getBooleanExtra(EXTRA_FROM_ORDER_OPTIONS, false),
                null
            ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
        finish()
    }

    companion object {
        private const val EXTRA_FROM_ORDER_OPTIONS =
            "com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchActivity.EXTRA_FROM_ORDER_OPTIONS"
        private const val EXTRA_ACCOUNT_ADDRESS =
            "com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchActivity.EXTRA_ACCOUNT_ADDRESS"

        fun createIntent(context: Context): Intent = newIntent(context, false, null)

        fun newIntent(context: Context, fromOrderOptions: Boolean, accountAddress: AccountAddress?): Intent =
            Intent(context, AddressSearchActivity::class.java)
                .putExtra(EXTRA_FROM_ORDER_OPTIONS, fromOrderOptions)
                .putExtra(EXTRA_ACCOUNT_ADDRESS, accountAddress)
    }
}
