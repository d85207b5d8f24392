package com.selrinex.mobile.selrinex.activity.settings

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.model.Address

/**
 * Offers the address service's form of an entered address (or, when the service found no match, the address
 * as entered) before it is saved. The listener gets the address taken with true, or the entered one with false
 * when the shopper goes back to editing.
 */
class AddressSuggestionDialog : DialogFragment() {

    private var listener: SettingToggleListener? = null

    fun setListener(listener: SettingToggleListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val entered = args.getParcelable<Address>(ARG_ENTERED)!!
        val suggested = args.getParcelable<Address>(ARG_SUGGESTED)
        val choices = listOfNotNull(suggested, entered)
        var chosen = 0
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (suggested != null) R.string.address_suggestion_title else R.string.address_no_match_title)
            .setSingleChoiceItems(choices.map { format(it) }.toTypedArray(), chosen) { _, which -> chosen = which }
            .setPositiveButton(R.string.address_suggestion_use) { _, _ -> listener?.onSettingToggled(choices[chosen], true) }
            .setNegativeButton(R.string.address_suggestion_edit) { _, _ -> listener?.onSettingToggled(entered, false) }
            .create()
    }

    private fun format(address: Address): String =
        listOf(address.addressLine1, address.addressLine2, address.city, "${address.state.orEmpty()} ${address.zip.orEmpty()}".trim())
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")

    companion object {
        private const val ARG_SUGGESTED = "suggested_address"
        private const val ARG_ENTERED = "entered_address"

        fun newInstance(suggestedAddress: Address?, enteredAddress: Address): AddressSuggestionDialog =
            AddressSuggestionDialog().apply {
                arguments = bundleOf(ARG_SUGGESTED to suggestedAddress, ARG_ENTERED to enteredAddress)
            }
    }
}
