/*
 * Lets the shopper set a quantity for one keyed-in cart item and add it to the cart, or cancel.
 * The item arrives in the fragment arguments. Stepper changes, button taps, menu picks, back
 * presses and pauses are all sent to the view model as actions. Its LiveData view state comes back
 * through handleViewState, which binds it to the layout and turns any attached UI event into a
 * back-stack pop or a dialog. Injection in onAttach must run before onCreate builds the view
 * model, and the binding exists only between onCreateView and onDestroyView.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.ShopandscanFragmentKeyInItemQuantityBinding
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.fragments.home.HowToFragment
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent.GenericDialogMessage
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent.NavBackToItemCode
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent.NavToHome
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent.NavToScanner
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.CancelAddingPlu
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.CancelTripConfirmation
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.CancelTripRequested
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.Finished
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.KeyInItemQuantityAction
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.KeyInItemQuantityAction.AddToCartTapped
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.KeyInItemQuantityAction.QuantityUpdated
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel
import mobile.selrinex.com.meijergo.utils.hideKeyboard
import mobile.selrinex.com.meijergo.widgets.ShopAndScanStepper

class KeyInItemQuantityFragment : BaseFragment(),
    ShopAndScanStepper.OnItemStepperListener {

    /**
     * Backing field for the view binding; it is cleared in onDestroyView so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var _binding: ShopandscanFragmentKeyInItemQuantityBinding? = null

    /**
     * Set by the injection in onAttach and read in onCreate, so onAttach must run first.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it outlives configuration
     * changes; being nullable, every use goes through ?.
     */
    var viewModel: KeyInItemQuantityViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ShopAndScan.libraryComponent.inject(this)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(KeyInItemQuantityViewModel::class.java)

        // Only when arguments exist and hold a parcelable under shopAndScanCartItemKey does the
        // view model get the item. On recreation the retained view model receives it again.
        arguments?.let {
            it.getParcelable<ShopAndScanCartItem>(shopAndScanCartItemKey)?.let { shopAndScanCartItem ->
                viewModel?.onAction(
                    KeyInItemQuantityAction.PassShopAndScanCartItem(
                        shopAndScanCartItem
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            ShopandscanFragmentKeyInItemQuantityBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // handleViewState never touches a cleared binding.
        viewModel?.viewState?.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        binding.shopAndScanStepper.setCallback(this)
        binding.btnAddToCart.setOnClickListener { onAddToCartClicked() }
        binding.btnCancel.setOnClickListener { onCancelClicked() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.meijergolib_key_in_item_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.meijergolib_cancel_trip_menu -> {
                // The view model answers with a CancelTrip event, which shows the confirmation
                // dialog; nothing is cancelled here.
                viewModel?.onAction(CancelTripRequested)
                return true
            }
            R.id.meijergolib_help_menu -> {
                // Hides the soft keyboard before the help screen replaces this one.
                hideKeyboard(requireContext(), requireView())
                delegate.replaceFragment(
                    HowToFragment.newInstance(), true,
                    "SelrinexGoLibKeyInItemCodeFragment"
                )
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * Always consumes the back press; false separates it from the Cancel button, which sends
     * CancelAddingPlu(true).
     */
    override fun onBackPressed(): Boolean {
        viewModel?.onAction(CancelAddingPlu(false))
        return true
    }

    override fun onPause() {
        super.onPause()
        // Sent each time the fragment leaves the foreground, not only when it is removed.
        viewModel?.onAction(Finished)
        // onPause runs before onDestroyView, so the binding is still set here.
        hideKeyboard(requireContext(), binding.shopAndScanStepper)
    }

    override fun onQuantityChanged(quantity: Int) {
        viewModel?.onAction(QuantityUpdated(quantity))
    }

    private fun popToAvailableStores() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named
        // "SelrinexGoLibAvailableStoresFragment" is popped as well as everything above it; if no
        // entry has that name, nothing is popped.
        parentFragmentManager.popBackStack("SelrinexGoLibAvailableStoresFragment", 1)
    }


    /**
     * Every emission rebinds the whole state, then handles at most one UI event carried with it.
     */
    private fun handleViewState(viewState: KeyInItemQuantityViewModel.ViewState) {
        binding.viewState = viewState
        binding.shopAndScanStepper.setLoadingVisibility(viewState.showPluProgress)

        // States with no event, or an event whose value is null, only update the bindings.
        viewState.uiEvent?.value?.let {
            when (it) {
                is NavToHome -> {
                    popToAvailableStores()
                }
                is NavToScanner -> {
                    // The inclusive flag pops the key-in-code entry as well as this screen,
                    // returning to whatever lies beneath it.
                    parentFragmentManager.popBackStack("SelrinexGoLibKeyInItemCodeFragment", 1)
                }
                is GenericDialogMessage.QuantityLimitReached -> {
                    showErrorDialog(it.messageResId)
                }
                is GenericDialogMessage.ZeroQuantityEntered -> {
                    showErrorDialog(it.messageResId)
                }
                is GenericDialogMessage.CancelTrip -> {
                    // Only the OK button sends CancelTripConfirmation; the negative button just
                    // closes the dialog.
                    showConfirmDialog(it.messageResId) {
                        viewModel?.onAction(
                            CancelTripConfirmation
                        )
                    }
                }
                is NavBackToItemCode -> {
                    // Pops just the top entry, leaving the item-code screen showing.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun onAddToCartClicked() {
        // Sends the stepper's raw text rather than the last quantity from onQuantityChanged;
        // checking it, such as for zero or the limit, falls to the view model.
        viewModel?.onAction(AddToCartTapped(binding.shopAndScanStepper.getText()))
    }

    private fun onCancelClicked() {
        viewModel?.onAction(CancelAddingPlu(true))
    }

    /**
     * The dialog and button index are ignored; only the callback runs.
     */
    private fun invokePositiveCallback(positiveCallback: () -> Unit, dialog: DialogInterface, which: Int) {
        positiveCallback()
    }

    /**
     * setCancelable(false) makes the user press one of the two buttons.
     */
    private fun showConfirmDialog(@StringRes messageResId: Int, positiveCallback: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.ok
            ) { d, i -> invokePositiveCallback(positiveCallback, d, i) }
            .setNegativeButton(R.string.meijergolib_cancel, null)
            .setCancelable(false)
            .show()
    }

    /**
     * Has no callback; OK only dismisses the dialog.
     */
    private fun showErrorDialog(@StringRes messageResId: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * Shared by newInstance, which writes the item, and onCreate, which reads it back.
         */
        const val shopAndScanCartItemKey = "KeyInQuantityCartItem"
        const val tag = "KeyInItemQuantityFragment"
        /**
         * Stores the item in the arguments bundle so it survives recreation along with the
         * fragment.
         */
        fun newInstance(shopAndScanCartItem: ShopAndScanCartItem): KeyInItemQuantityFragment {
            val bundle = Bundle()
            bundle.putParcelable(shopAndScanCartItemKey, shopAndScanCartItem)
            val fragment =  KeyInItemQuantityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
