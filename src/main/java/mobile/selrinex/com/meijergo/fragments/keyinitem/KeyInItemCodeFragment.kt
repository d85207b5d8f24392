/*
 * Hosts the PLU entry screen. Every click, menu choice, text change, pause and back press becomes
 * an action passed to KeyInItemCodeViewModel.onAction, and the fragment only renders the ViewState
 * the view model publishes back. The view model is created in onCreate, after onAttach has
 * injected its factory, and the view binding lives only between onCreateView and onDestroyView.
 * One-shot UI events in the state drive navigation, the keyboard and the cancel-trip confirmation
 * dialog.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.ShopandscanFragmentKeyInItemCodeBinding
import mobile.selrinex.com.meijergo.fragments.home.HowToFragment
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemCodeUIEvent.CancelTrip
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemCodeUIEvent.HideKeyBoard
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemCodeUIEvent.NavToHome
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemCodeUIEvent.NavToScanner
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemCodeUIEvent.NavigateToItemQuantity
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.CancelAddingPlu
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.CancelTripConfirmation
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.CancelTripRequested
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.Finished
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.KeyInItemCodeAction.LookUpPlu
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.KeyInItemCodeAction.PluInput
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState
import mobile.selrinex.com.meijergo.utils.hideKeyboard
import mobile.selrinex.com.meijergo.utils.toggleKeyboard

/**
 * Lets the user key in an item's PLU code and look it up.
 */
class KeyInItemCodeFragment : BaseFragment() {

  companion object {
    const val tag = "SelrinexGoLibKeyInItemCodeFragment"
    const val pluKey = "SelrinexGoLibKeyPLU"
    fun newInstance() = KeyInItemCodeFragment()
    /**
     * Stores the given code under pluKey, and onViewCreated reads it back to prefill the input.
     */
    fun newInstance(pluInput: String) = KeyInItemCodeFragment().apply {
      arguments = Bundle().apply {
        putString(pluKey, pluInput)
      }
    }
  }

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory
  internal var viewModel: KeyInItemCodeViewModel? = null

  private var _binding: ShopandscanFragmentKeyInItemCodeBinding? = null

  /**
   * Throws when read outside the onCreateView to onDestroyView window, while _binding is null.
   */
  private val binding get() = _binding!!

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ShopAndScan.libraryComponent.inject(this)
    setHasOptionsMenu(true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory).get(KeyInItemCodeViewModel::class.java)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.meijergolib_key_in_item_menu, menu)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = ShopandscanFragmentKeyInItemCodeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the binding so the destroyed view hierarchy is not held while the fragment itself
    // stays on the back stack.
    _binding = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.meijergolib_cancel_trip_menu -> {
        viewModel?.onAction(CancelTripRequested)
        true
      }
      R.id.meijergolib_help_menu -> {
        hideKeyboard(requireContext(), requireView())
        delegate.replaceFragment(HowToFragment.newInstance(), true, KeyInItemCodeFragment.tag)
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onPause() {
    super.onPause()
    viewModel?.onAction(Finished)

    // onPause always comes before onDestroyView, so binding is still non-null here.
    hideKeyboard(requireContext(), binding.etPluInput)
  }

  override fun onBackPressed(): Boolean {
    viewModel?.onAction(CancelAddingPlu())
    // Returning true consumes the back press, and the view model decides what follows through
    // CancelAddingPlu.
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Handler() is bound to the main looper here, so focusing runs 100 ms later on the UI thread.
    // The _binding check covers a view destroyed in between.
    Handler().postDelayed({ if (_binding != null) focusPluInput(this) }, 100)

    // Observed with viewLifecycleOwner so updates stop once the view lifecycle is destroyed.
    viewModel?.viewState?.observe(viewLifecycleOwner) {
      renderViewState(this, it)
    }

    with(binding) {
      btnCancel.setOnClickListener {
        onCancelClicked(this@KeyInItemCodeFragment, it)
      }

      btnLookUp.setOnClickListener {
        onLookUpClicked(this@KeyInItemCodeFragment, it)
      }

      errorLayout.acknowledgeButton.setOnClickListener {
        onAcknowledgeClicked(this@KeyInItemCodeFragment, it)
      }

      etPluInput.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) = Unit

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
          // Every edit, including the setText prefill below, sends the full current text, and a
          // null sequence becomes an empty string.
          viewModel?.onAction(PluInput(sequence?.toString() ?: ""))
        }
      })

      val pluInput = arguments?.getString(pluKey)
      if (pluInput != null) {
        // Setting the text fires onTextChanged, so the prefilled code reaches the view model just
        // like typed input.
        etPluInput.setText(pluInput)
      }
    }
  }

  private fun navigateBack() {
    delegate.provideFragmentManager().run {
      // Pops only the top back-stack entry, returning to the screen that added this fragment.
      popBackStack()
    }
  }

  private fun onAcknowledgeClicked(fragment: KeyInItemCodeFragment, view: View) {
    fragment.navigateBack()
  }

  private fun onLookUpClicked(fragment: KeyInItemCodeFragment, view: View) {
    fragment.viewModel?.onAction(LookUpPlu(fragment.binding.etPluInput.text.toString()))
  }

  private fun onCancelClicked(fragment: KeyInItemCodeFragment, view: View) {
    fragment.viewModel?.onAction(CancelAddingPlu())
  }

  private fun renderViewState(fragment: KeyInItemCodeFragment, viewState: ViewState) {
    with(fragment) {
      // The layout reads the whole state through data binding, so only the event below needs code.
      binding.viewState = viewState
      // A state may carry a one-shot event. When uiEvent or its value is null, nothing happens
      // beyond rebinding.
      viewState.uiEvent?.value?.run {
        when (this) {
          is NavigateToItemQuantity -> {
            parentFragmentManager.beginTransaction().run {
              // Replaces this screen in the host container with the quantity screen for the added
              // item, and the back-stack entry lets back return here.
              replace(delegate.provideFragmentContainerID(), KeyInItemQuantityFragment.newInstance(itemAdded))
              addToBackStack("KeyInItemQuantityFragment")
              commit()
            }
          }

          is NavToScanner -> {
            navigateBack()
          }
          is CancelTrip -> {
            showConfirmDialog(messageId) {
              viewModel?.onAction(CancelTripConfirmation)
            }
          }

          is NavToHome -> {
            // Pops every entry down to and including the one named with the scanning fragment tag.
            parentFragmentManager.popBackStack("SelrinexGoLibScanningFragmentTag", POP_BACK_STACK_INCLUSIVE)
          }

          is HideKeyBoard -> {
            hideKeyboard(context, binding.etPluInput)
          }

          else -> Unit
        }
      }
    }
  }

  /**
   * The dialog can't be cancelled, so the user must pick a button. The negative button just
   * dismisses it, and only the positive one runs callback.
   */
  private fun showConfirmDialog(@StringRes messageId: Int, callback: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setMessage(messageId)
        .setPositiveButton(
            android.R.string.ok
        ) { di, which -> runPositiveCallback(callback, di, which) }
        .setNegativeButton(R.string.meijergolib_cancel, null)
        .setCancelable(false)
        .show()
  }

  private fun runPositiveCallback(callback: () -> Unit, di: DialogInterface, which: Int) {
    callback()
  }

  private fun focusPluInput(fragment: KeyInItemCodeFragment) {
    with(fragment) {
      binding.apply {
        // Selecting all means the next keystroke replaces any prefilled code instead of appending
        // to it.
        etPluInput.setSelectAllOnFocus(true)
        etPluInput.requestFocus()
        etPluInput.selectAll()
        // Runs on the delayed post, which is skipped once the view is destroyed.
        toggleKeyboard(fragment.context)
      }
    }
  }
}
