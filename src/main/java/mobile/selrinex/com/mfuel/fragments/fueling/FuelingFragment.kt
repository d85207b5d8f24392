/*
 * Runs the fueling step: its view model polls for a receipt, and this fragment opens the receipt
 * screen once one is published. Polling starts in onResume and is cancelled in onPause, so it runs
 * only while the fragment is resumed. Each view state is bound to the layout. A state that carries
 * a ShowReceipt event makes the fragment replace itself with ReceiptFragment in the delegate's
 * container. Back and home presses are both consumed and show a warning dialog instead of leaving
 * the screen.
 */
package mobile.selrinex.com.mfuel.fragments.fueling

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mobile.selrinex.com.mfuel.MFuel
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelFuelingFragmentBinding
import mobile.selrinex.com.mfuel.fragments.BaseFragment
import mobile.selrinex.com.mfuel.fragments.fueling.viewmodel.FuelingAction
import mobile.selrinex.com.mfuel.fragments.fueling.viewmodel.FuelingUIEvent
import mobile.selrinex.com.mfuel.fragments.fueling.viewmodel.FuelingViewModel
import mobile.selrinex.com.mfuel.fragments.receipt.ReceiptFragment

class FuelingFragment : BaseFragment() {

    private var _binding: MfuelFuelingFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var fuelingViewModel: FuelingViewModel? = null

    /**
     * Called only from the observer tied to viewLifecycleOwner, so binding is set whenever this
     * runs.
     */
    private fun renderState(state: FuelingViewModel.ViewState) {
        with(binding) {
            viewState = state
            val event = state.fuelingUIEvent?.value
            // A ShowReceipt event is acted on even when its receipt is null, which is what the
            // view model sends after a failed or timed-out fetch.
            if (event is FuelingUIEvent.ShowReceipt) {
                parentFragmentManager
                    .beginTransaction()
                    .replace(
                        mFuelDelegate.provideFragmentContainerID(),
                        ReceiptFragment.create(event.receipt),
                    )
                    .addToBackStack("ReceiptFragmentTag")
                    .commit()
            }
        }
    }

    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills viewModelFactory here, and onAttach always runs before onCreate, where
        // the factory is first read.
        MFuel.libraryComponent.inject(this)
    }

    override fun onBackPressed(): Boolean {
        // The user is not allowed to go back during the fueling step
        AlertDialog.Builder(context)
            .setTitle(R.string.mfuel_cancel_activation_warning_title)
            .setMessage(R.string.mfuel_cancel_activation_warning_message)
            .setNegativeButton(android.R.string.ok, null)
            .setCancelable(false)
            .show()
        // Returning true tells BaseFragment's key listener that the back key was handled, so no
        // fallback back action runs.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so the same instance and its ongoing fetch
        // survive a configuration change.
        fuelingViewModel = ViewModelProvider(this, viewModelFactory).get(FuelingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MfuelFuelingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }

    override fun onHomeButtonClicked(): Boolean {
        // Returning true stops BaseFragment.onOptionsItemSelected from popping the back stack.
        onBackPressed()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Disposes the pending receipt request and any retry timer, so nothing is posted while the
        // fragment is paused.
        fuelingViewModel?.onAction(FuelingAction.CancelFetchReceipt)
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new fetch, and its timeout window is counted again from this
        // moment.
        fuelingViewModel?.onAction(FuelingAction.FetchReceipt)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fuelingViewModel?.viewState?.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    companion object {
        const val TAG = "FuelingFragmentTag"

        fun create() = FuelingFragment()
    }
}
