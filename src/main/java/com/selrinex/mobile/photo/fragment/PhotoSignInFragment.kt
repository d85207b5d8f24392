/*
 * Screen shown to signed-out users of the photo feature. It inflates a view binding and listens to
 * the footer's account actions. A request for a new account starts enrollment, and sign-in starts
 * the login flow tagged with the photo destination.
 */
package com.selrinex.mobile.photo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.photo.databinding.PhotoLandingUnauthBinding
import com.selrinex.mobile.widget.AccountActionListener

class PhotoSignInFragment : BaseFragment2(), AccountActionListener {
    private var _binding: PhotoLandingUnauthBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PhotoLandingUnauthBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself receives onCreateAccount and onSignIn from the footer.
        binding.footerView.setListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the views after they are destroyed.
        _binding = null
    }

    override fun onCreateAccount() {
        startActivity(EnrollmentActivityIntents.createIntent(requireContext()))
    }

    override fun onSignIn() {
        startActivity(
            LoginIntents.createDashboardLinkIntent(
                requireContext(),
                false,
                NavigationDestination.PHOTO.intentCode
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): PhotoSignInFragment {
            return PhotoSignInFragment()
        }
    }
}
