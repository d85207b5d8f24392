package com.selrinex.mobile.selrinex.activity.orders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.CustomerCheckInIntroBinding

/**
 * The curbside check-in's first step (written from the check-in screen's call): tells what the
 * check-in does; its button opens the check-in form in the screen's container.
 */
class CheckInIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CustomerCheckInIntroBinding.inflate(inflater, container, false)
        binding.submitButton.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.customer_check_in_container, OrderHistoryFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }
        return binding.root
    }

    companion object {
        fun newInstance() = CheckInIntroFragment()
    }
}
