/*
 * Shows the order summary screen, listing summary rows in a RecyclerView and binding the rest of
 * the layout to the ViewModel's view state. Injection in onAttach must run before onCreate,
 * because onCreate builds the ViewModel from the injected factory. Each resume asks the ViewModel
 * to fetch checkout details. Each state it emits either triggers a one-off navigation or dialog
 * event or is rendered into the binding and adapter. The checkout button swaps the container to
 * the checkout screen on the back stack, so going back returns here.
 */
package mobile.selrinex.com.meijergo.fragments.ordersummary

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.ShopandscanOrderSummaryFragmentBinding
import mobile.selrinex.com.meijergo.fragments.checkout.NextGenCheckoutFragment
import mobile.selrinex.com.meijergo.fragments.ordersummary.adapter.TaxListAdapter
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryAction
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryUiEvent
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel
import mobile.selrinex.com.meijergo.librarydelegate.classes.HomeButtonConfiguration

class OrderSummaryFragment : BaseFragment() {

    /**
     * Filled by the library component's inject call in onAttach and read in onCreate, so it must
     * not be touched earlier.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var adapter: TaxListAdapter

    private var _binding: ShopandscanOrderSummaryFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    val binding: ShopandscanOrderSummaryFragmentBinding get() = _binding!!

    private lateinit var orderSummaryViewModel: OrderSummaryViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ShopAndScan.libraryComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same ViewModel instance is kept across configuration
        // changes.
        orderSummaryViewModel = ViewModelProvider(this, viewModelFactory)[OrderSummaryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ShopandscanOrderSummaryFragmentBinding.inflate(inflater, container, false)
        adapter = TaxListAdapter()
        val context: Context? = context
        // The divider is added only when a context exists and the drawable resolves; otherwise the
        // list shows no separators.
        if (context != null) {
            ContextCompat.getDrawable(context, R.drawable.payment_divider)?.apply {
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                decoration.setDrawable(this)
                binding.rvTaxItems.addItemDecoration(decoration)
            }
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTaxItems.adapter = adapter
        binding.rvTaxItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, matching
        // the lifetime of the binding used in handleViewState.
        orderSummaryViewModel.orderSummaryViewState.observe(viewLifecycleOwner){
            handleViewState(it)
        }

        binding.btnCheckout.setOnClickListener{ openCheckout(it)}
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the summary is fetched again when this
        // screen becomes visible again.
        orderSummaryViewModel.onAction(OrderSummaryAction.FetchCheckoutDetails)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter before the binding is dropped, so the RecyclerView stops referencing
        // the adapter that the fragment keeps.
        binding.rvTaxItems.adapter = null
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        orderSummaryViewModel.onAction(OrderSummaryAction.OnBackPressed)
        // Always consumes the press; the ViewModel answers with a UI event that decides whether to
        // go back or finish.
        return true
    }

    override fun updateHomeButton(): HomeButtonConfiguration =
        super.updateHomeButton().copy(R.string.shopandscan_order_summary_title)

    /**
     * Goes back when the manager holds more than one fragment; with a count of 1, only this
     * fragment is present, so the activity is finished instead.
     */
    private fun handleBackOrFinish() {
        val manager = delegate.provideFragmentManager()
        val count = manager.fragments.size
        if (count > 1) {
            goBack()
        } else {
            requireActivity().finish()
        }
    }

    private fun goBack() {
        requireActivity().onBackPressed()
    }

    // A pending UI event is handled instead of rendering; the state is only rendered when there is no event.
    private fun handleViewState(viewState: OrderSummaryViewModel.OrderSummaryViewState){
        // A null event value means there is nothing to react to, so the state is rendered; other
        // event values fall into the else branch and are ignored.
        when(viewState.orderSummaryUiEvent?.value){
            OrderSummaryUiEvent.FinishTrip -> handleBackOrFinish()
            OrderSummaryUiEvent.GoBackToScan -> goBack()
            OrderSummaryUiEvent.FetchFailErrorDialog -> showFetchFailDialog()
            null -> {
                binding.viewState = viewState
                adapter.submitList(viewState.orderSummaryItems)
            }
            else -> Unit
        }
    }

    private fun openCheckout(it: View) {
        // Uses replace with addToBackStack, so a back press from checkout restores this fragment.
        delegate.provideFragmentManager().beginTransaction()
            .replace(delegate.provideFragmentContainerID(), NextGenCheckoutFragment.newInstance())
            .addToBackStack("SelrinexGoLibNextGenCheckoutFragmentTag")
            .commit()
    }

    private fun showFetchFailDialog() {
        // The dialog is not cancelable, so OK is the only way out, and OK navigates back.
        MaterialAlertDialogBuilder(requireActivity())
                .setCancelable(false)
                .setTitle(getString(R.string.shopandscan_order_summary_call_failure_title))
                .setMessage(getString(R.string.shopandscan_order_summary_call_failure_message))
                .setPositiveButton(getString(android.R.string.ok)) { dialog, which ->
                    onFailDialogOk(dialog, which)
                }
                .show()
    }

    private fun onFailDialogOk(dialog: DialogInterface, which: Int) {
        goBack()
        dialog.dismiss()
    }

    companion object {

        /**
         * Tag string this fragment exposes for identifying it in a fragment manager.
         */
        const val TAG = "ShopAndScanOrderSummaryFragmentTag"

        fun newInstance(): OrderSummaryFragment {
            return OrderSummaryFragment()
        }
    }

}
