/*
 * Collects a receipt date as six digits typed into one field and keeps the field's text in the
 * injected ReceiptState under transactionId. When the page is shown, the field is refilled from
 * transactionId. submitTxNumber writes the text back there, separators included. isTxNumberValid
 * runs the same text through parseDate and then ValidationUtils.isValidDate, and
 * showInvalidTxNumberError is the alert for a failed check.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState
import com.selrinex.mobile.selrinex.databinding.SelfRemediationEnterDateBinding
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.widget.ReceiptActionListener
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Fragment for date entry.
 */
class DateEntryFragment : HiltPanelBaseFragment(), ReceiptActionListener {

    companion object {
        @JvmStatic
        fun newInstance(): DateEntryFragment = DateEntryFragment()
    }

    /**
     * Every parseDate call shares this instance, and each call overwrites its month and year
     * before reading the month length.
     */
    private val calendar = Calendar.getInstance()

    @Inject
    lateinit var selfRemediationManager: ReceiptState

    private var _binding: SelfRemediationEnterDateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // Returns the entered MMDDYY digits as MM/DD/YY, or null when they do not form a real date
    private fun parseDate(subject : String) : String? {
        // Drops every non-digit, so the separators added by the watcher do not count toward the
        // six digits.
        val sanitized = subject.replace("[^\\d]".toRegex(), "")

        // Fewer than six digits is an incomplete entry: for example, "12/0" leaves "120" and
        // returns null. Any digits past the sixth are ignored.
        if (sanitized.length < 6) {
            return null
        }

        val month = sanitized.substring(0, 2).toInt()
        val day = sanitized.substring(2, 4).toInt()
        val year = sanitized.substring(4, 6).toInt()

        var result: String? = null
        // Example: "13/05/24" yields month 13, fails this check and returns null without touching
        // the calendar.
        if (month in 1..12) {
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.YEAR, year)
            // The upper bound is read from the calendar after its month and year are set, so the
            // allowed day range follows the entered month.
            if (day in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                result = String.format(Locale.US, "%02d/%02d/%02d", month, day, year)
            }
        }

        return result
    }

    override fun showInvalidTxNumberError() {
        AlertDialogBuilder(requireActivity(), R.string.remediation_invalid_date)
            .setTitle(R.string.remediation_validation_title)
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SelfRemediationEnterDateBinding.inflate(inflater, container, false)

        configureEditText(binding.enterDateEditText)
        // Formats typing into the MMDDYY pattern with '/' as the separator; parseDate strips those
        // separators again.
        binding.enterDateEditText.addTextChangedListener(TxNumberFormatWatcher(binding.enterDateEditText, "MMDDYY", '/'))
        setCursorPosition(0)

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPageShown(visible: Boolean) {
        setTextAndCursor(binding.enterDateEditText, selfRemediationManager.transactionId)
        focusEditText(binding.enterDateEditText)
        getSelfRemediationListener()?.trackHelp("mperks: rewards: enter receipt: enter date")
    }

    override fun onResume() {
        super.onResume()
        // Only a page flagged as visible to the user takes focus on resume.
        if (userVisibleHint) {
            focusEditText(binding.enterDateEditText)
        }
    }

    override fun submitTxNumber() {
        selfRemediationManager.transactionId = binding.enterDateEditText.text?.toString() ?: ""
    }

    override fun isTxNumberValid(): Boolean {
        val date = parseDate(binding.enterDateEditText.text.toString())
        return  date != null && ValidationUtils.isValidDate(date)
    }
}
