/*
 * Shows a fuel purchase receipt passed in through the fragment arguments and sends every exit back
 * to the location screen. create stores an optional Receipt in the arguments under TAG. onCreate
 * reads it back, wraps it as HasReceipt.Yes or No, builds the ReceiptViewModel and then fetches it
 * through ViewModelProvider. Once the view exists, the view model's viewState LiveData is observed
 * and each state is pushed into the data binding. Injection happens in onAttach, so the injected
 * factories are ready before onCreate uses them.
 */
package mobile.selrinex.com.mfuel.fragments.receipt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobile.selrinex.com.mfuel.MFuel
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelReceiptFragmentBinding
import mobile.selrinex.com.mfuel.fragments.BaseFragment
import mobile.selrinex.com.mfuel.fragments.receipt.models.Receipt
import mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallback
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration

class ReceiptFragment : BaseFragment() {
    private var _binding: MfuelReceiptFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var receiptViewModel: ReceiptViewModel? = null
    /**
     * Only called by the observer registered in onViewCreated, which is tied to
     * viewLifecycleOwner, so binding is set whenever it runs.
     */
    private val applyViewState = { viewState: ReceiptViewModel.ViewState ->
        viewState
            .let(binding::setViewState)
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    internal lateinit var assistedViewModelCallback: AssistedViewModelCallback
    @Inject
    internal lateinit var receiptViewModelFactory: ReceiptViewModel.ReceiptViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MFuel
            .libraryComponent
            .inject(this)
    }

    override fun onBackPressed(): Boolean {
        popToLocationFragment()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built from the receipt and handed to the callback first, and only
        // afterwards obtained from the provider with viewModelFactory. A missing receipt, such as
        // one from create(null), becomes HasReceipt.No.
        assistedViewModelCallback
            .createViewModel(
                    arguments
                        ?.getParcelable<Receipt>(TAG)
                        .let { receipt ->
                            when(receipt) {
                                null -> ReceiptViewModel.HasReceipt.No
                                else -> ReceiptViewModel.HasReceipt.Yes(receipt)
                            }
                        }
                        .run(receiptViewModelFactory::create)
            )
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        receiptViewModel = viewModelProvider[ReceiptViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = MfuelReceiptFragmentBinding
            .inflate(
                    inflater,
                    container,
                    false
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment itself stays
        // alive on the back stack.
        _binding = null
    }

    override fun onHomeButtonClicked(): Boolean {
        popToLocationFragment()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receiptViewModel
            ?.viewState
            ?.observe(viewLifecycleOwner, applyViewState)
        binding
            .btnDone
            .setOnClickListener(this::onDoneClicked)
        binding
            .btnGoToReceipts
            .setOnClickListener(this::onGoToReceiptsClicked)
    }

    override fun updateHomeButton(): HomeButtonConfiguration {
        // Keeps the base configuration and replaces only its first copy parameter with the receipt
        // title.
        return super
            .updateHomeButton()
            .copy(
                    R.string.mfuel_receipt_fragment_title,
            )
    }

    private fun onDoneClicked(view: View): Unit {
        popToLocationFragment()
    }

    private fun onGoToReceiptsClicked(view: View): Unit {
        // The hosting activity is finished after navigation is requested; activity is null if the
        // fragment is detached, and then nothing is finished.
        mFuelDelegate
            .navigateToReceipts()
        activity
            ?.finish()
    }

    // Returns to the location screen, keeping it on the back stack.
    private fun popToLocationFragment(): Unit {
        parentFragmentManager
            .popBackStack(
                    "LocationFragmentTag",
                    POP_BACK_STACK_NO_FLAGS
            )
    }

    companion object {
        const val TAG = "ReceiptFragmentTag"
        /**
         * Zero flags make popBackStack stop at the named entry instead of also removing it.
         */
        private const val POP_BACK_STACK_NO_FLAGS = 0
        fun create(receipt: Receipt?): ReceiptFragment {
            val fragment = ReceiptFragment()
            val bundle = Bundle()
            bundle
                .putParcelable(
                        TAG,
                        receipt
                )
            fragment
                .arguments = bundle
            return fragment
        }
    }
}
