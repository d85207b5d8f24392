/*
 * Shows the rewards footer to users who are not signed in and routes its two account actions.
 * onCreate builds an UnauthRewardViewModel with this fragment as its AccountActionListener.
 * onCreateView then hands that model to the footer view as its listener. The callbacks
 * onCreateAccount and onSignIn start the enrollment and login activities.
 */
package com.selrinex.mobile.selrinex.activity.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.UnauthRewardViewModel
import com.selrinex.mobile.selrinex.databinding.UnauthFooterBinding2
import com.selrinex.mobile.widget.AccountActionListener

class UnauthRewardsFragment : BaseFragment2(), AccountActionListener {
    /**
     * Must be created in onCreate before onCreateView passes it to the footer; accessing it
     * earlier throws because it is lateinit.
     */
    private lateinit var rewardUnauthItem: UnauthRewardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rewardUnauthItem = UnauthRewardViewModel(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val viewBinding = DataBindingUtil.inflate<UnauthFooterBinding2>(
            inflater, R.layout.fragment_unauth_rewards, container, false
        )
        viewBinding.footerView.setListener(rewardUnauthItem)
        return viewBinding.root
    }

    override fun onCreateAccount() {
        // requireContext() throws if the fragment is not attached, so this is valid only while it
        // is attached.
        startActivity(EnrollmentActivityIntents.createIntent(requireContext()))
    }

    override fun onSignIn() {
        // Launches the dashboard login flow; the false flag and the rewards destination are passed
        // unchanged to LoginIntents.
        startActivity(LoginIntents.createDashboardLinkIntent(requireContext(), false, NavigationDestination.REWARDS.intentCode))
    }

    companion object {
        @JvmStatic
        fun newInstance(): UnauthRewardsFragment {
            return UnauthRewardsFragment()
        }
    }
}
