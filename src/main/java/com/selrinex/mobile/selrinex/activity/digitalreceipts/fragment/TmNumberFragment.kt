/*
 * Collects a TM number from 1 to 100000 into the injected ReceiptState. When the page is shown,
 * the field is refilled from quantityText, and an input filter limits typing to the range.
 * isTxNumberValid rechecks the same bounds on the raw text, while submitTxNumber parses the text
 * and writes the number to quantity. showInvalidTxNumberError reports a failed check.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState
import com.selrinex.mobile.selrinex.databinding.FragmentSelfRemediationEnterTmNumberBinding
import com.selrinex.mobile.text.IntRangeInputFilter
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.widget.ReceiptActionListener
import javax.inject.Inject

/**
 * Fragment for TM Number entry.
 */
class TmNumberFragment : HiltManagerBaseFragment(), ReceiptActionListener {

    companion object {
        @JvmStatic
        fun newInstance(): TmNumberFragment = TmNumberFragment()
    }

    @Inject
    lateinit var selfRemediationManager: ReceiptState

    private var _binding: FragmentSelfRemediationEnterTmNumberBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun showInvalidTxNumberError() {
        AlertDialogBuilder(requireActivity(), R.string.remediation_invalid_tm_number)
            .setTitle(R.string.remediation_validation_title)
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelfRemediationEnterTmNumberBinding.inflateView(inflater, container, false)

        configureEditText(binding.enterTmEditText)
        // Keep these bounds equal to the ones in isTxNumberValid, or text the filter accepts could
        // still fail validation.
        binding.enterTmEditText.filters = arrayOf(IntRangeInputFilter(1, 100000))

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPageShown(visible: Boolean) {
        setTextAndCursor(binding.enterTmEditText, selfRemediationManager.quantityText)
        focusEditText(binding.enterTmEditText)
        getSelfRemediationListener()?.trackHelp("mperks: rewards: enter receipt: tm number")
    }

    override fun onResume() {
        super.onResume()
        // Only a page flagged as visible to the user takes focus on resume.
        if (userVisibleHint) {
            focusEditText(binding.enterTmEditText)
        }
    }

    override fun submitTxNumber() {
        // Blank or unparseable text leaves quantity at its previous value. The upper bound fits in
        // an Int: "100000" stores 100000.
        binding.enterTmEditText.text?.let {
            if (it.isNotBlank()) {
                it.toString().toIntOrNull()?.let { number -> selfRemediationManager.quantity = number }
            }
        }
    }

    override fun isTxNumberValid(): Boolean {
        // Checks the raw text against the bounds; submitTxNumber does no range check of its own.
        return ValidationUtils.isInRange(binding.enterTmEditText.text?.toString(), 1, 100000)
    }
}
