/*
 * Runs the pump-activation screen. The fragment gets its view model from an injected factory, asks
 * it to start activation on every resume, and passes each emitted view state to a static handler.
 * That handler sets the state on the data binding, then acts on the state's UI event: it shows the
 * fueling screen on success, shows warning text on error, pops back for pump info, or shows a
 * blocking alert on cancel. Back and home presses both send the same back action to the view
 * model. Injection in onAttach must happen before onCreate reads the factory.
 */
package mobile.selrinex.com.mfuel.fragments.warning

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import mobile.selrinex.com.mfuel.MFuel
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelActivatePumpFragmentBinding
import mobile.selrinex.com.mfuel.fragments.BaseFragment
import mobile.selrinex.com.mfuel.fragments.fueling.FuelingFragment
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpAction
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpUIEvent
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpViewModel
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration

class ActivatePumpFragment : BaseFragment() {

    companion object {
        const val tag = "ActivatePumpFragmentTag"

        fun create(): ActivatePumpFragment {
            return ActivatePumpFragment()
        }

        /**
         * The binding is updated for every state. Navigation or messages happen only when the
         * state carries a non-null event value.
         */
        private fun onViewStateChanged(fragment: ActivatePumpFragment, viewState: ActivatePumpViewModel.ViewState) {
            fragment.binding.viewState = viewState
            viewState.activatePumpUIEvent?.value?.let {
                when (it) {
                    is ActivatePumpUIEvent.PumpSuccessfullyActivated -> {
                        // Replace, rather than add, swaps this screen out of the delegate's
                        // container. The back-stack entry lets back return here.
                        fragment.parentFragmentManager.beginTransaction()
                            .replace(fragment.mFuelDelegate.provideFragmentContainerID(), FuelingFragment.create())
                            .addToBackStack("FuelingFragmentTag")
                            .commit()
                    }
                    is ActivatePumpUIEvent.PumpActivationError -> {
                        // Both values are string resource IDs from the warning type mapped for the
                        // failed response.
                        fragment.binding.warningView.setPrimaryMessage(it.warningType.primaryMessage)
                        fragment.binding.warningView.setSecondaryMessage(it.warningType.secondaryMessage)
                    }
                    is ActivatePumpUIEvent.NavigateToPumpInfo -> {
                        fragment.parentFragmentManager.popBackStack()
                    }
                    is ActivatePumpUIEvent.ShowCancelPumpAlert -> {
                        val context = fragment.context
                        // Because setCancelable(false) is set, only the OK button closes this
                        // dialog, and that button has no listener of its own.
                        AlertDialog.Builder(context)
                            .setTitle(R.string.mfuel_cancel_activation_warning_title)
                            .setMessage(R.string.mfuel_cancel_activation_warning_message)
                            .setNegativeButton(android.R.string.ok, null)
                            .setCancelable(false)
                            .show()
                    }
                }
            }
        }

        /**
         * The OK button on the warning view leaves this screen by popping the back stack.
         */
        private fun onOkButtonClicked(fragment: ActivatePumpFragment, view: View) {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    /**
     * The binding exists only between onCreateView and onDestroyView. Reading it outside that
     * window throws because of the !!.
     */
    private var _binding: MfuelActivatePumpFragmentBinding? = null
    private val binding: MfuelActivatePumpFragmentBinding
        get() = _binding!!

    /**
     * This stays null until onCreate, so the safe calls turn earlier actions into no-ops.
     */
    private var activatePumpViewModel: ActivatePumpViewModel? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This fills viewModelFactory. Reading that lateinit before this call would throw in
        // onCreate.
        MFuel.libraryComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so it survives configuration changes and
        // receives each later resume's start action.
        activatePumpViewModel = ViewModelProvider(this, viewModelFactory)[ActivatePumpViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MfuelActivatePumpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Returning true marks the press as handled, leaving the outcome to the view model's handling
     * of OnBackPressed.
     */
    override fun onBackPressed(): Boolean {
        activatePumpViewModel?.onAction(ActivatePumpAction.OnBackPressed)

        return true
    }

    override fun onHomeButtonClicked(): Boolean {
        activatePumpViewModel?.onAction(ActivatePumpAction.OnBackPressed)

        return true
    }

    /**
     * Keeps the base configuration and changes only the up-button title.
     */
    override fun updateHomeButton(): HomeButtonConfiguration {
        return super.updateHomeButton().copy(
            titleForUpButtonStringRes = R.string.fueling
        )
    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, including when the user returns to this screen from the back
        // stack.
        activatePumpViewModel?.onAction(ActivatePumpAction.StartPumpActivation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when the binding
        // is null.
        activatePumpViewModel?.viewState?.observe(viewLifecycleOwner) {
            onViewStateChanged(this, it)
        }

        binding.warningView.setOKButtonClickListener {
            onOkButtonClicked(this, it)
        }
    }
}
