/*
 * Profile header view that inflates its own layout into itself when constructed, then fills the
 * greeting, email, number and home-store text when bind is called. The close button has no click
 * handler until bind runs, and each bind call replaces the handler.
 */
package com.selrinex.mobile.selrinex.activity.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.AccountProfileHeaderBinding
import com.selrinex.mobile.utils.CurrencyFormatter

class AccountProfileHeader : ConstraintLayout {

    private lateinit var binding: AccountProfileHeaderBinding
    private lateinit var listener: ProfileHeaderListener

    /**
     * Only the XML inflation constructor is defined, so creating the view in code needs an
     * AttributeSet argument, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding(context)
    }

    private fun initBinding(context: Context) {
        // With attachToRoot set to true, the inflated views become direct children of this
        // ConstraintLayout.
        binding = AccountProfileHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(firstName: String, email: String, phone: String, homeStore: String?, listener: ProfileHeaderListener) {
        this.listener = listener
        binding.profileHeaderUserGreeting.setLocalizedText(FormattedString.format(R.string.hello_user, firstName))
        binding.email.text = email
        binding.memberNumber.text = CurrencyFormatter.format(phone)
        // A null or empty homeStore is replaced by the localized "none" string, and that value is
        // then inserted into the home store template.
        binding.profileHeaderHomeStore.setLocalizedText(FormattedString.format(R.string.account_home_store, if (homeStore.isNullOrEmpty())  FormattedString.format(R.string.navigation_store_none) else homeStore))

        // The lambda calls the listener passed to this bind call.
        binding.closeButton.setOnClickListener {
            listener.onEditClick()
        }
    }

    interface ProfileHeaderListener {
        fun onEditClick()
    }
}
