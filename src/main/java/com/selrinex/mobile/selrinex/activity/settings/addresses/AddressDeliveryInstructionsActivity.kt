/*
 * Shows the delivery instructions screen for an address by inflating its layout inside
 * SettingsBaseActivity. The companion's newIntent builds the explicit intent used to launch it.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.SettingsBaseActivity

class AddressDeliveryInstructionsActivity : SettingsBaseActivity() {

    companion object {
        /**
         * Builds an explicit intent that targets this activity from the given context.
         */
        fun newIntent(context: Context, addressId: String?): Intent {
            val addressInstructionsIntent = Intent(context, AddressDeliveryInstructionsActivity::class.java)
            return addressInstructionsIntent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_delivery_instructions)
    }
}
