/*
 * Drives a checkout screen that shows a scannable barcode and then a success, failure or timeout
 * panel. The view model factory is injected in onAttach, the view model is built from it in
 * onCreate and the layout is inflated in onCreateView, so each step depends on the one before it.
 * Lifecycle callbacks and button taps go to the view model as actions. The view model replies
 * through one observed view state, which renderViewState turns into back stack moves, a survey
 * dialog, a barcode bitmap and panel visibility.
 */
package mobile.selrinex.com.meijergo.fragments.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.journeyapps.barcodescanner.BarcodeEncoder
import javax.inject.Inject
import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.ShopandscanFragmentNextgenCheckoutBinding
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NextGenCheckoutAction
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NextGenCheckoutUIEvent
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NextGenCheckoutViewModel
import mobile.selrinex.com.meijergo.fragments.customersurvey.SelrinexGoCustomerSurveyDialogFragment

class NextGenCheckoutFragment : BaseFragment() {

  companion object {
    internal const val TAG = "SelrinexGoLibNextGenCheckoutFragmentTag"

    fun newInstance() = NextGenCheckoutFragment()
  }

  /**
   * Set in onCreateView and read only through the binding getter below.
   */
  private var _binding: ShopandscanFragmentNextgenCheckoutBinding? = null
  private var _nextGenCheckoutViewModel: NextGenCheckoutViewModel? = null
  private lateinit var localViewState: NextGenCheckoutViewModel.NextGenCheckoutViewState

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Throws IllegalStateException if read before onCreateView has set the layout, instead of
   * working on a null view.
   */
  private val binding: ShopandscanFragmentNextgenCheckoutBinding
    get() = checkNotNull(_binding)

  private val nextGenCheckoutViewModel: NextGenCheckoutViewModel
    get() = checkNotNull(_nextGenCheckoutViewModel)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fills viewModelFactory here. onCreate reads it next, and reading that lateinit field before
    // this line would throw.
    ShopAndScan.libraryComponent.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment, so the same view model instance comes back after a configuration
    // change instead of being rebuilt.
    _nextGenCheckoutViewModel = ViewModelProvider(this, viewModelFactory).get(
      NextGenCheckoutViewModel::class.java
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = ShopandscanFragmentNextgenCheckoutBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Asks for the transaction status each time the screen comes back to the foreground. Together
    // with OnPause below, this tells the view model whenever the screen is shown or hidden.
    nextGenCheckoutViewModel.onAction(NextGenCheckoutAction.GetTransactionStatus)
  }

  override fun onPause() {
    super.onPause()
    nextGenCheckoutViewModel.onAction(NextGenCheckoutAction.OnPause)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tied to the view lifecycle, so the observer is removed with the view and renderViewState
    // only runs while the layout exists.
    nextGenCheckoutViewModel.nextGenCheckoutViewState.observe(viewLifecycleOwner, ::renderViewState)

    binding.btnBack.setOnClickListener(::onBackButtonClick)
    // The failure panel's retry and the timeout panel's retry both send the same
    // RetryTransactionTransfer action.
    binding.checkoutFailureLayout.btnTryAgainFailure.setOnClickListener(::onRetryFailureClick)
    binding.checkoutSuccessLayout.btnStartNewTrip.setOnClickListener(::onStartNewTripClick)
    binding.checkoutSuccessLayout.tvRetrieveMyCart.setOnClickListener(::onRetrieveMyCartClick)
    binding.checkoutTimeoutLayout.btnTryAgainTimeout.setOnClickListener(::onTimeoutRetryClick)
    binding.checkoutTimeoutLayout.btnReturnToCart.setOnClickListener(::onTimeoutReturnToCartClick)

  }

  private fun renderViewState(viewState: NextGenCheckoutViewModel.NextGenCheckoutViewState) {
    localViewState = viewState
    // Events are handled before the views are updated, and nothing happens when the state has no
    // event or the event's value is null. StartingNewTrip pops with a null name and
    // POP_BACK_STACK_INCLUSIVE, which clears the whole back stack. BackToCart pops down to and
    // including the entry named for the order summary. BackToSummary pops only the top entry.
    viewState.nextGenCheckoutUIEvent?.value?.let { event ->
      when (event) {
        is NextGenCheckoutUIEvent.ShowCustomerSurveyDialog -> showCustomerSurveyDialog()
        is NextGenCheckoutUIEvent.StartingNewTrip -> parentFragmentManager.popBackStack(
          null, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        is NextGenCheckoutUIEvent.BackToCart -> parentFragmentManager.popBackStack(
          "ShopAndScanOrderSummaryFragmentTag",
          FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        is NextGenCheckoutUIEvent.BackToSummary -> parentFragmentManager.popBackStack()
      }
    }
    // Draws the view model's bit matrix as a black-and-white bitmap on every state change.
    binding.ivBarcode.setImageBitmap(BarcodeEncoder().createBitmap(viewState.barcodePDFBitMatrix))
    binding.progressTransactionStatus.visibility = viewState.loadingVisibility
    // Each panel's visibility comes straight from orderState, so the view model alone decides
    // which panel shows.
    binding.barcodeLayoutGroup.visibility = viewState.orderState.defaultLayoutVisibility
    binding.checkoutSuccessLayout.root.visibility = viewState.orderState.successLayoutVisibility
    binding.checkoutFailureLayout.root.visibility = viewState.orderState.failureLayoutVisibility
    binding.checkoutTimeoutLayout.root.visibility = viewState.orderState.timeoutLayoutVisibility
    // The view model chooses the string resource id used as the timeout panel's return button
    // text.
    binding.checkoutTimeoutLayout.btnReturnToCart.setText(viewState.errorBackButtonTextRes)
  }

  private fun onBackButtonClick(view: View) {
    // Leaves the screen directly, without sending any action to the view model.
    parentFragmentManager.popBackStack()
  }

  private fun onRetryFailureClick(view: View) {
    nextGenCheckoutViewModel.onAction(
      NextGenCheckoutAction.RetryTransactionTransfer
    )
  }

  private fun onStartNewTripClick(view: View) {
    nextGenCheckoutViewModel.onAction(NextGenCheckoutAction.StartNewTrip)
  }

  private fun onRetrieveMyCartClick(view: View) {
    nextGenCheckoutViewModel.onAction(NextGenCheckoutAction.RetrieveMyCart)
  }

  private fun onTimeoutRetryClick(view: View) {
    nextGenCheckoutViewModel.onAction(NextGenCheckoutAction.RetryTransactionTransfer)
  }

  private fun onTimeoutReturnToCartClick(view: View) {
    nextGenCheckoutViewModel.onAction(
      NextGenCheckoutAction.OnTimeOutBackButtonClick
    )
  }

  private fun showCustomerSurveyDialog() {
    SelrinexGoCustomerSurveyDialogFragment
      .newInstance()
      .apply {
        // Registers this fragment as the dialog's target with request code 0. The dialog is then
        // shown on the same manager that holds this fragment.
        setTargetFragment(this@NextGenCheckoutFragment, 0)
      }
      .show(parentFragmentManager, "MeijergolibCustomerSurveyDialogFragment")
  }
}
