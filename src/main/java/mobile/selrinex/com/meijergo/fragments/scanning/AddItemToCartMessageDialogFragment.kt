/*
 * Shows an add-to-cart message in a non-cancelable, untitled dialog and reports its closing to the
 * fragment that opened it. The message travels as a Parcelable in the arguments bundle from
 * instance() to onCreate. onAttach takes the target fragment as the Callback. onCreateView binds a
 * view model that is given this fragment as its AddItemToCartMessageDialogCallback, and onDismiss
 * closes the dialog and then notifies the target.
 */
package mobile.selrinex.com.meijergo.fragments.scanning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.databinding.MeijergolibAddItemMessageDialogFragmentBinding
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.AddItemToCartMessageDialogViewModel
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage

class AddItemToCartMessageDialogFragment : DialogFragment(), AddItemToCartMessageDialogCallback {

    lateinit var callback: Callback
    lateinit var addItemToCartMessage: AddItemToCartMessage

    companion object {
        const val ADD_ITEM_TO_CART_MESSAGE_KEY = "addItemToCarMessageKey"

        fun instance(addItemToCartMessage: AddItemToCartMessage): AddItemToCartMessageDialogFragment {
            val args = Bundle().apply {
                putParcelable(ADD_ITEM_TO_CART_MESSAGE_KEY, addItemToCartMessage)
            }
            return AddItemToCartMessageDialogFragment().apply {
                arguments = args
            }
        }

        const val tag = "AddItemToCartMessageDialogFragmentTag"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // setTargetFragment must be called before show(). Without a target this throws, and a
        // target that does not implement Callback fails the cast below with a ClassCastException.
        targetFragment ?: throw RuntimeException("Must set target fragment when try to show the ProductResponseCodeDialogFragment")

        callback = targetFragment as Callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SelrinexGoLib_Alert_Dialog_NoTitle)

        // requireArguments throws if the fragment was not built through instance(). The arguments
        // bundle survives recreation, so the message is restored from it as well.
        addItemToCartMessage = requireArguments().getParcelable(ADD_ITEM_TO_CART_MESSAGE_KEY) as AddItemToCartMessage

        // With isCancelable false, back presses and outside taps do not close the dialog, so
        // closing goes through onDismiss, which also notifies the target.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding = MeijergolibAddItemMessageDialogFragmentBinding.inflate(LayoutInflater.from(context))

        val addItemToCartMessageDialogViewModel = AddItemToCartMessageDialogViewModel(
            addItemToCartMessage,
            this)

        binding.item = addItemToCartMessageDialogViewModel

        return binding.root
    }

    /**
     * Dismisses first, then calls the target; in ScanningFragment that clears dialogShown.
     */
    override fun onDismiss() {
        dismiss()
        callback.onDismissed()
    }

    interface Callback {
        fun onDismissed()
    }
}
