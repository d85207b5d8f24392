/*
 * Shows a placeholder shopping list for a signed-out user, with a footer offering account actions.
 * The fragment registers itself as the footer's AccountActionListener in onCreateView, so creating
 * an account starts enrollment and signing in starts a login flow that is handed the shopping list
 * destination code. Both handlers call requireContext, which throws if the fragment is not
 * attached when the footer reports a tap.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.databinding.ShoppingListUnauthBinding
import com.selrinex.mobile.widget.AccountActionListener

class UnauthenticatedShoppingListFragment : Fragment(), AccountActionListener {


    override fun onCreateAccount() {
        startActivity(EnrollmentActivityIntents.createIntent(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = ShoppingListUnauthBinding.inflate(inflater, container, false)
        binding.footerView.setListener(this)
        return binding.root
    }

    override fun onSignIn() {
        // The false flag and the shopping list destination are passed unchanged to
        // LoginIntents.createDashboardLinkIntent.
        startActivity(
            LoginIntents.createDashboardLinkIntent(
                requireContext(), false,
                NavigationDestination.SHOPPING_LIST.intentCode
            )
        )
    }

    companion object {

        @JvmStatic
        fun newInstance() = create()

        fun create(): UnauthenticatedShoppingListFragment {
            return UnauthenticatedShoppingListFragment()
        }
    }
}
