/*
 * Collects a receipt time as HHMMSS digits and keeps the field's text in the injected ReceiptState
 * under storeName. When the page is shown, the field is refilled from storeName. submitTxNumber
 * writes the text back there, separators included. isTxNumberValid passes the raw text to
 * ValidationUtils.isValidTime, and showInvalidTxNumberError is the alert for a failed check.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState
import com.selrinex.mobile.selrinex.databinding.FragmentSelfRemediationEnterTimeInformationBinding
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.widget.ReceiptActionListener
import javax.inject.Inject

/**
 * Fragment for time entry.
 */
class TimeEntryFragment : HiltDetailBaseFragment(), ReceiptActionListener {

    companion object {
        @JvmStatic
        fun newInstance(): TimeEntryFragment = TimeEntryFragment()
    }

    private var _binding: FragmentSelfRemediationEnterTimeInformationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var selfRemediationManager: ReceiptState

    override fun showInvalidTxNumberError() {
        AlertDialogBuilder(requireActivity(), R.string.remediation_invalid_time)
                .setTitle(R.string.remediation_validation_title)
                .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelfRemediationEnterTimeInformationBinding.inflate(inflater, container, false)

        configureEditText(binding.enterTimeEditText)
        // Gives this field a Done action on the soft keyboard.
        binding.enterTimeEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Formats typing into the HHMMSS pattern with ':' as the separator, and the stored text
        // keeps those separators.
        binding.enterTimeEditText.addTextChangedListener(TxNumberFormatWatcher(binding.enterTimeEditText, "HHMMSS", ':'))
        setCursorPosition(0)

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPageShown(visible: Boolean) {
        setTextAndCursor(binding.enterTimeEditText, selfRemediationManager.storeName)
        focusEditText(binding.enterTimeEditText)
        getSelfRemediationListener()?.trackHelp("mperks: rewards: enter receipt: time")
    }

    override fun onResume() {
        super.onResume()
        // Only a page flagged as visible to the user takes focus on resume.
        if (userVisibleHint) {
            focusEditText(binding.enterTimeEditText)
        }
    }

    override fun submitTxNumber() {
        // A null Editable is stored as an empty string rather than leaving the old value.
        selfRemediationManager.storeName = binding.enterTimeEditText.text?.toString() ?: ""
    }

    override fun isTxNumberValid(): Boolean {
        return ValidationUtils.isValidTime(binding.enterTimeEditText.text?.toString())
    }
}
