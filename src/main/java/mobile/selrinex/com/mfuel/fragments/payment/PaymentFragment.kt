/*
 * Shows the user's stored payment cards in a list with a progress bar, and reloads them from the
 * view model each time the fragment resumes. Injection in onAttach has to come before onCreate,
 * which builds the view model from the injected factory. The view binding exists only between
 * onCreateView and onDestroyView. State from the view model's viewState goes through renderState,
 * which shows or hides the progress bar and hands items to the adapter. Tapping the add-payment
 * row passes navigation to mFuelDelegate.
 */
package mobile.selrinex.com.mfuel.fragments.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import mobile.selrinex.com.mfuel.MFuel
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelPaymentSelectionFragmentBinding
import mobile.selrinex.com.mfuel.fragments.BaseFragment
import mobile.selrinex.com.mfuel.fragments.payment.adapters.CardListAdapter
import mobile.selrinex.com.mfuel.fragments.payment.viewmodel.PaymentAction
import mobile.selrinex.com.mfuel.fragments.payment.viewmodel.PaymentViewModel
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration

class PaymentFragment : BaseFragment() {

    private var _binding: MfuelPaymentSelectionFragmentBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var paymentViewModel: PaymentViewModel

    private lateinit var adapter: CardListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, because onCreate reads the lateinit factory, and reading it
        // uninitialised throws.
        MFuel.libraryComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model and its state survive view recreation
        // and configuration changes.
        paymentViewModel =
            ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MfuelPaymentSelectionFragmentBinding.inflate(inflater, container, false)
        adapter = CardListAdapter()

        // The divider is added only when the drawable resolves; if it is null, the list has no
        // separators.
        ContextCompat.getDrawable(binding.root.context, R.drawable.payment_divider)?.let { itemDecorationDrawable ->
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(itemDecorationDrawable)
            binding.rvCards.addItemDecoration(dividerItemDecoration)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter while the binding is still set; after the next line, using binding
        // would throw.
        binding.rvCards.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, so coming back from the add-payment screen reloads the list.
        paymentViewModel.onAction(PaymentAction.FetchCreditCards)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val recyclerView = rvCards
            recyclerView.adapter = adapter
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and
            // renderState never reads a null binding.
            paymentViewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
            vAddPaymentView.addPaymentViewContainer.setOnClickListener { onAddPaymentClicked(it) }
        }
    }

    private fun renderState(state: PaymentViewModel.ViewState) {
        binding.progressBarForCardRetrieve.visibility =
            if (state.isProgressVisible) View.VISIBLE else View.GONE
        // The adapter diffs this list against the current one using CardListAdapter's callback.
        adapter.submitList(state.paymentItems)
    }

    private fun onAddPaymentClicked(view: View) {
        mFuelDelegate.navigateToPayment()
    }

    override fun updateHomeButton(): HomeButtonConfiguration =
        super.updateHomeButton().copy(titleForUpButtonStringRes = R.string.mfuel_payment_fragment_title)

    companion object {
        const val TAG = "PaymentFragmentTag"

        fun create(): PaymentFragment {
            return PaymentFragment()
        }
    }
}
