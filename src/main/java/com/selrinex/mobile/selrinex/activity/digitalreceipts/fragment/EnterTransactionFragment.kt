/*
 * Collects a whole number from 1 to 100000 on one page of the receipt flow and stores it as
 * itemCount on the injected ReceiptState. The input filter limits what can be typed,
 * isTxNumberValid checks the same range, and submitTxNumber writes the parsed value. When the page
 * is shown, the stored itemCountText goes back into the field, the keyboard is raised and a help
 * page name is tracked. The binding exists only between onCreateView and onDestroyView.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState
import com.selrinex.mobile.selrinex.databinding.SelfRemediationEnterTxNumberFragmentBinding
import com.selrinex.mobile.text.IntRangeInputFilter
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.widget.ReceiptActionListener
import javax.inject.Inject

class EnterTransactionFragment : BaseEnterTransactionFragment(), ReceiptActionListener {
    @Inject
    lateinit var selfRemediationManager: ReceiptState
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws outside that window.
     */
    private var binding: SelfRemediationEnterTxNumberFragmentBinding? = null

    private fun getBinding(): SelfRemediationEnterTxNumberFragmentBinding {
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelfRemediationEnterTxNumberFragmentBinding.inflate(inflater, container, false)
        val editText = binding!!.enterTxEditText
        configureEditText(editText)
        // These limits are repeated in isTxNumberValid, so both must change together.
        binding!!.enterTxEditText.setFilters(arrayOf<InputFilter>(IntRangeInputFilter(1, 100000)))
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun isTxNumberValid(): Boolean {
        return ValidationUtils.isIntInRange(
            getBinding().enterTxEditText.getText()?.toString(),
            1,
            100000
        )
    }

    override fun submitTxNumber() {
        val editText = getBinding().enterTxEditText
        val text = editText.getText()
        // Blank text counts as no entry. With no entry, itemCount keeps its previous value; for
        // example, "" or "  " leaves it unchanged.
        val txt = if (text == null || text.isBlank()) null else text.toString()
        // Text that does not parse as an Int, such as "99999999999", which overflows, also yields
        // null, so itemCount is left unchanged.
        val value = txt?.toIntOrNull()
        if (value != null) {
            selfRemediationManager.itemCount = value
        }
    }

    override fun showInvalidTxNumberError() {
        AlertDialogBuilder(requireActivity(), R.string.remediation_invalid_tx_number)
            .setTitle(R.string.remediation_validation_title)
            .show()
    }

    override fun onPageShown(visible: Boolean) {
        val editText = getBinding().enterTxEditText
        // Refills the field from the stored state each time the page is shown, so returning to the
        // page shows the last submitted value.
        setTextAndCursor(editText, selfRemediationManager.itemCountText)

        // Put the focus on the correct EditText and pop the keyboard
        focusEditText(getBinding().enterTxEditText)
        getSelfRemediationListener()?.trackHelp("mperks: rewards: enter receipt: tx number")
    }

    override fun onResume() {
        super.onResume()
        // Refocuses only when this page is the one the user is looking at, so a resumed page that
        // is not shown does not raise the keyboard.
        if (userVisibleHint) {
            // Set the focus again when coming back to this screen
            focusEditText(getBinding().enterTxEditText)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): EnterTransactionFragment {
            return EnterTransactionFragment()
        }
    }
}
