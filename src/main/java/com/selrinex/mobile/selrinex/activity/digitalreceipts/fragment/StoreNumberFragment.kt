/*
 * Collects a store number from 1 to 9999 into the injected ReceiptState. When the page is shown,
 * the field is refilled from totalCountText, and an input filter limits typing to the range.
 * isTxNumberValid rechecks the same bounds on the raw text, while submitTxNumber parses the text
 * and writes the number to totalCount. showInvalidTxNumberError reports a failed check.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState
import com.selrinex.mobile.selrinex.databinding.SelfRemediationEnterStoreInformationBinding
import com.selrinex.mobile.text.IntRangeInputFilter
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.widget.ReceiptActionListener
import javax.inject.Inject

/**
 * Fragment for store number entry.
 */
class StoreNumberFragment : HiltListBaseFragment(), ReceiptActionListener {

    companion object {
        @JvmStatic
        fun newInstance(): StoreNumberFragment = StoreNumberFragment()
    }

    @Inject
    lateinit var selfRemediationManager: ReceiptState

    private var _binding: SelfRemediationEnterStoreInformationBinding? = null
    private val binding get() = _binding!!

    override fun showInvalidTxNumberError() {
        AlertDialogBuilder(requireActivity(), R.string.remediation_invalid_store_number)
            .setTitle(R.string.remediation_validation_title)
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SelfRemediationEnterStoreInformationBinding.inflate(inflater, container, false)

        configureEditText(binding.enterStoreEditText)
        // Keep these bounds equal to the ones in isTxNumberValid, or text the filter accepts could
        // still fail validation.
        binding.enterStoreEditText.filters = arrayOf(IntRangeInputFilter(1, 9999))

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPageShown(visible: Boolean) {
        setTextAndCursor(binding.enterStoreEditText, selfRemediationManager.totalCountText)
        focusEditText(binding.enterStoreEditText)
        getSelfRemediationListener()?.trackHelp("mperks: rewards: enter receipt: st number")
    }

    override fun onResume() {
        super.onResume()
        // Only a page flagged as visible to the user takes focus on resume.
        if (userVisibleHint) {
            focusEditText(binding.enterStoreEditText)
        }
    }

    override fun submitTxNumber() {
        // Blank text, or text that does not parse as an Int (for example a value beyond the Int
        // range), leaves totalCount at its previous value. Leading zeros are accepted: "0042"
        // stores 42.
        binding.enterStoreEditText.text?.let {
            if (it.isNotBlank()) {
                it.toString().toIntOrNull()?.let { number -> selfRemediationManager.totalCount = number }
            }
        }
    }

    override fun isTxNumberValid(): Boolean {
        // Checks the raw text against the bounds; submitTxNumber does no range check of its own.
        return ValidationUtils.isInRange(binding.enterStoreEditText.text?.toString(), 1, 9999)
    }
}
