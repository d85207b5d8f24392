package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.databinding.HomeFooterBinding
import com.selrinex.mobile.widget.AccountActionListener

class UnauthenticatedReceiptsFragment : BaseFragment2(), AccountActionListener {
    /**
     * Inflates the data-bound layout and listens for the account actions of its footer view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_digitalreceipts_unauthenticated,
            container, false
        )
        // This cast throws if the layout's generated binding is not HomeFooterBinding.
        val footerBinding: HomeFooterBinding = binding as HomeFooterBinding
        // The fragment is the footer's AccountActionListener, which routes its create-account and
        // sign-in actions here.
        footerBinding.footerView.setListener(this)

        return footerBinding.root
    }

    override fun onCreateAccount() {
        startActivity(EnrollmentActivityIntents.createIntent(requireContext()))
    }

    override fun onSignIn() {
        // The boolean and the receipts destination are passed as they stand to the dashboard-link
        // login intent.
        val rewardsLoginIntent = LoginIntents.createDashboardLinkIntent(requireContext(),
                false, NavigationDestination.RECEIPTS_AND_SAVINGS.intentCode)
        startActivity(rewardsLoginIntent)
    }

    companion object {
        /**
         * Create the instance of this fragment.
         *
         * @return instance of fragment
         */
        @JvmStatic
        fun newInstance(): UnauthenticatedReceiptsFragment {
            return UnauthenticatedReceiptsFragment()
        }
    }
}
