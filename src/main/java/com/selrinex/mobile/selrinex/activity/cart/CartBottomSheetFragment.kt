package com.selrinex.mobile.selrinex.activity.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.selrinex.mobile.selrinex.R

/**
 * The options of one cart line, as a bottom sheet: remove it, find a substitute, or write a note for the shopper.
 * The choice goes to the screen that shows the sheet (its [Listener]), and the sheet closes.
 */
class CartBottomSheetFragment : HiltBottomSheetDialogFragment() {

    private val decorator: CartEntryActionDecorator
        get() = requireArguments().getParcelable(ARG_ENTRY)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cart_bottom_sheet_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listener = activity as Listener
        view.findViewById<View>(R.id.row1).setOnClickListener { dismiss(); listener.onEntryActionSelected(decorator) }
        view.findViewById<View>(R.id.row2).setOnClickListener { dismiss(); listener.onSubstitutionRequested(decorator.cartItem) }
        view.findViewById<View>(R.id.row3).setOnClickListener { dismiss(); listener.onEntryNoteRequested(decorator.cartItem.entryNumber, null) }
    }

    interface Listener {
        fun onEntryActionSelected(cartEntryActionDecorator: CartEntryActionDecorator)
        fun onSubstitutionRequested(item: CartItem)
        fun onEntryNoteRequested(position: Int, note: String?)
    }

    companion object {
        private const val ARG_ENTRY = "com.selrinex.mobile.selrinex.activity.cart.ARG_ENTRY"

        fun newInstance(cartEntry: CartEntryActionDecorator): CartBottomSheetFragment =
            CartBottomSheetFragment().apply { arguments = bundleOf(ARG_ENTRY to cartEntry) }
    }
}
