/*
 * Shows a checkout message in a non-cancelable, untitled dialog and tells the fragment that opened
 * it whether the user went back or chose to start checkout. instance() puts the user ID in the
 * arguments, onCreate reads it back, and onCreateView passes it to the AnalyticsManager given to
 * the bound view model. The target fragment becomes the callback in onAttach. The view model gets
 * this fragment as its CheckoutMessageDialogCallback, and a back press closes the dialog through
 * the custom Dialog.
 */
package mobile.selrinex.com.meijergo.fragments.scanning

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.databinding.MeijergolibCheckOutMessageDialogFragmentBinding
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CheckoutMessageDialogViewModel
import mobile.selrinex.com.meijergo.managers.AnalyticsManager

class CheckoutMessageDialogFragment : DialogFragment(), CheckoutMessageDialogCallback {

    companion object {
        private const val USERID_KEY = "userID"

        fun instance(userID: String): CheckoutMessageDialogFragment {
            val args = Bundle().apply {
                putString(USERID_KEY, userID)
            }
            return CheckoutMessageDialogFragment().apply {
                arguments = args
            }
        }

        const val tag = "CheckoutMessageDialogFragmentTag"
    }

    lateinit var callback: CheckoutMessageDialogFragmentCallback
    /**
     * Stays empty if the fragment was built without arguments.
     */
    private var userID: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // setTargetFragment must be called before show(). Without a target this throws, and a
        // target that does not implement the callback interface fails the cast.
        targetFragment ?: throw RuntimeException("Must set target fragment when try to show the CheckoutMessageDialogFragment")

        callback = targetFragment as CheckoutMessageDialogFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SelrinexGoLib_Alert_Dialog_NoTitle)

        isCancelable = false

        if (arguments != null) {
            // If arguments are present but hold no user ID under the key, the cast to String
            // throws.
            userID = requireArguments().getString(USERID_KEY) as String
        }
    }

    /**
     * Because isCancelable is false, the default back handling would not close the dialog. This
     * override always dismisses and tells the target.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
                callback.onCheckOutMessageDialogDismissed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding = MeijergolibCheckOutMessageDialogFragmentBinding.inflate(LayoutInflater.from(context))

        val checkoutMessageViewModel = CheckoutMessageDialogViewModel(this, AnalyticsManager(userID))
        binding.item = checkoutMessageViewModel

        return binding.root
    }

    /**
     * Dismisses before notifying, so the dialog is already closing when the target starts
     * checkout.
     */
    override fun onStartCheckout() {
        dismiss()
        callback.onCheckOutMessageDialogStartCheckout()
    }

    interface CheckoutMessageDialogFragmentCallback {
        fun onCheckOutMessageDialogDismissed()
        fun onCheckOutMessageDialogStartCheckout()
    }
}
