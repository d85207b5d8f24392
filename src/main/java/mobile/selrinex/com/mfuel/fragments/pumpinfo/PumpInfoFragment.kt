/*
 * Shows a list of pumps and a pump-selection bottom sheet. It is driven by a view model that
 * onCreate builds with the factory injected in onAttach. Pumps are fetched again on every resume.
 * One view-state observer rebinds the layout, resubmits the list and reacts to the state's UI
 * event: it shows fetch-error text, pops back, animates the sheet or opens payment. Back and home
 * presses go to the view model instead of popping here, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package mobile.selrinex.com.mfuel.fragments.pumpinfo

import android.content.Context
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobile.selrinex.com.mfuel.MFuel
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelPumpSelectionBeginningBinding
import mobile.selrinex.com.mfuel.fragments.BaseFragment
import mobile.selrinex.com.mfuel.fragments.payment.PaymentFragment
import mobile.selrinex.com.mfuel.fragments.pumpinfo.adapter.PumpListAdapter
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoAction
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoUIEvent
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel
import mobile.selrinex.com.mfuel.fragments.warning.ActivatePumpFragment
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration
import mobile.selrinex.com.mfuel.managers.TripManager

class PumpInfoFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views while its
     * view is gone.
     */
    private var _binding: MfuelPumpSelectionBeginningBinding? = null

    private lateinit var adapter: PumpListAdapter

    private var pumpInfoViewModel: PumpInfoViewModel? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var tripManager: TripManager

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before onCreate, which reads viewModelFactory; an uninitialized lateinit read
        // would throw.
        MFuel.libraryComponent.inject(this)
    }

    override fun onBackPressed(): Boolean {
        // Clearing the selection is left to the view model, and the fragment does not pop the back
        // stack here.
        pumpInfoViewModel?.onAction(action = PumpInfoAction.ClearPumpSelectionOnBackPress)

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the same instance and state survive view recreation, which
        // onViewCreated relies on.
        pumpInfoViewModel = ViewModelProvider(this, viewModelFactory)[PumpInfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MfuelPumpSelectionBeginningBinding.inflate(inflater, container, false)

        // A new adapter per view; it is attached in onViewCreated and detached in onDestroyView.
        adapter = PumpListAdapter()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Done while the binding is still non-null, so the RecyclerView drops its adapter
        // reference before the views are released.
        binding.rvPumpList.adapter = null

        _binding = null
    }

    override fun onHomeButtonClicked(): Boolean {
        // The home button behaves exactly like back.
        onBackPressed()

        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the payment or activation screen refreshes the
        // list.
        pumpInfoViewModel?.onAction(action = PumpInfoAction.FetchPumps)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvPumpList.adapter = adapter

        binding.warningView.setOKButtonClickListener {
            parentFragmentManager.popBackStack()
        }

        // The inflated layout has the beginning constraints, so a view recreated while the sheet
        // is shown must switch to the ending layout without waiting for a toggle event.
        if (pumpInfoViewModel?.viewState?.value?.pumpInfoIsVisible == true) {
            applyPumpSelectionLayout(visible = true)
        }

        pumpInfoViewModel?.viewState?.observe(viewLifecycleOwner) { viewState ->
            binding.viewState = viewState
            // The list is diffed with PumpListAdapter's callback, so only changed rows are
            // rebound.
            adapter.submitList(viewState.pumps)

            viewState.pumpUIEvent?.value?.let { pumpInfoUIEvent ->
                when (pumpInfoUIEvent) {
                    is PumpInfoUIEvent.OnPumpFetchError -> {
                        binding.warningView.setPrimaryMessage(message = pumpInfoUIEvent.warningType.primaryMessage)
                        binding.warningView.setSecondaryMessage(message = pumpInfoUIEvent.warningType.secondaryMessage)
                    }
                    is PumpInfoUIEvent.NavigateBack -> {
                        parentFragmentManager.popBackStack()
                    }
                    is PumpInfoUIEvent.ToggleBottomSheetVisibility -> {
                        // For example, isVisible true animates to the ending constraints and false
                        // back to the beginning ones.
                        applyPumpSelectionLayout(visible = pumpInfoUIEvent.isVisible)
                    }
                    is PumpInfoUIEvent.NavigateToPaymentSelection -> {
                        // Added to the back stack, so back returns here and onResume fetches pumps
                        // again.
                        parentFragmentManager
                            .beginTransaction()
                            .replace(
                                mFuelDelegate.provideFragmentContainerID(),
                                PaymentFragment.create()
                            )
                            .addToBackStack("PaymentFragmentTag")
                            .commit()
                    }
                }
            }
        }

        binding.fuelPreferencesBottomSheet.fuelPreferencesPaymentMethodView.root.setOnClickListener {
            pumpInfoViewModel?.onAction(action = PumpInfoAction.OnPaymentPreferenceClick)
        }

        // Opens pump activation directly, without going through the view model.
        binding.btnPayAndConnect.setOnClickListener {
            parentFragmentManager
                .beginTransaction()
                .replace(
                    mFuelDelegate.provideFragmentContainerID(),
                    ActivatePumpFragment.create()
                )
                .addToBackStack("ActivatePumpFragmentTag")
                .commit()
        }
    }

    override fun updateHomeButton(): HomeButtonConfiguration {
        // Keeps the base configuration and only changes the up-button title.
        return super.updateHomeButton().copy(titleForUpButtonStringRes = R.string.mfuel_pump_setup)
    }

    /**
     * Copies only the constraints of the chosen layout file onto the live views. The delayed
     * transition must start before applyTo so the change animates over 500 ms instead of jumping.
     */
    private fun applyPumpSelectionLayout(visible: Boolean) {
        val constraintSet = ConstraintSet()

        val resourceId =
            if (visible) R.layout.mfuel_pump_selection_ending else R.layout.mfuel_pump_selection_beginning

        constraintSet.clone(context, resourceId)

        val autoTransition = AutoTransition()
        autoTransition.duration = 500
        autoTransition.interpolator = FastOutSlowInInterpolator()

        TransitionManager.beginDelayedTransition(binding.pumpSelectionLayout, autoTransition)

        constraintSet.applyTo(binding.pumpSelectionLayout)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        const val tag = "PumpInfoFragmentTag"

        fun create() = PumpInfoFragment()
    }
}
