/*
 * A check-in form with name and parking-spot inputs, two Groupie lists (vehicle descriptions and
 * vehicle colors) and a submit button, all driven by an activity-scoped view model. Each state
 * emission fills the inputs, rebuilds the list sections and reacts to any pending one-shot event
 * by showing a dialog, updating the progress view or moving to the confirm screen. Item taps and
 * the submit button go back to the view model as actions. The view binding exists only between
 * onCreateView and onDestroyView. When built with the by-pass argument, the fragment jumps
 * straight to the confirm screen instead of wiring up the form.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.items.VehicleColorSelectionItem
import com.selrinex.mobile.selrinex.activity.orders.items.VehicleDescriptionSelectionItem
import com.selrinex.mobile.selrinex.activity.orders.model.VehicleColor
import com.selrinex.mobile.selrinex.activity.orders.model.VehicleType
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel
import com.selrinex.mobile.selrinex.databinding.FragmentCustomerCheckInBinding
import com.selrinex.mobile.text.AlphanumericInputFilter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class OrderHistoryFragment : OrderHistoryFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view.
     */
    private var binding: FragmentCustomerCheckInBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val requireBinding: FragmentCustomerCheckInBinding
        get() = binding!!

    /**
     * Shared with the host activity, so state and pending events outlive this fragment being
     * replaced and later restored.
     */
    private val viewModel: CustomerCheckInViewModel by activityViewModels()

    /** Group Section that is used to display the list of descriptions as items */
    private val descriptionSection = Section()

    /** Adapter for the Description items */
    private val descriptionAdapter = GroupAdapter<GroupieViewHolder>().apply {
        // The adapter belongs to the fragment, not the view, so it is created once; later changes
        // only update the section inside it.
        add(descriptionSection)
    }

    /** Group Section that is used to display the list of color as items */
    private val colorSection = Section()

    /** Adapter for the Color items */
    private val colorAdapter = GroupAdapter<GroupieViewHolder>().apply {
        add(colorSection)
    }

    /**
     * Keeps the pick-up person's name from overwriting the input on later emissions. It lives on
     * the fragment instance, so a recreated view of the same instance is not refilled.
     */
    private var personFilled = false

    companion object {
        private const val BY_PASS_KEY = "BY_PASS"

        /**
         * With byPass true, onViewCreated skips the form and goes to the confirm screen once.
         */
        fun newInstance(byPass: Boolean = false): OrderHistoryFragment {
            val fragment = OrderHistoryFragment()
            val args = Bundle()
            args.putBoolean(BY_PASS_KEY, byPass)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupSubmitButton() {
        requireBinding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        // The third argument joins the localized VehicleColor.BLACK and VehicleType.SEDAN
        // descriptions with a comma and a space. List selections reach the view model separately
        // through ColorSelected and DescriptionSelected.
        viewModel.onAction(
            CustomerCheckInViewModel.Action.CheckIn(
                requireBinding.firstNameInput.text.toString(),
                requireBinding.tieCustomerParkingSpot.text.toString(),
                "${getString(VehicleColor.BLACK.description)}, ${getString(VehicleType.SEDAN.description)}"
            )
        )
    }

    private fun renderErrorState(viewState: CustomerCheckInViewModel.ViewState) {
        requireBinding.progressView.setProgressVisible(viewState.isLoading, false)
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    /**
     * Runs on every emission, so each step checks its own flag. The lists can be populated twice
     * in one pass, once from a flag and once from an event.
     */
    private fun handleViewState(viewState: CustomerCheckInViewModel.ViewState) {

        if (viewState.shouldFillParkingSpot) {
            // A null parkingSpot leaves the field empty.
            requireBinding.tieCustomerParkingSpot.setText(viewState.checkInInfo?.parkingSpot)
        }

        viewState.checkInInfo?.order?.pickUpPerson?.let {
            if (!personFilled) {
                // First and last name are joined with one space, e.g. "Ana" and "Lee" become "Ana
                // Lee".
                requireBinding.firstNameInput.setText("${it.firstName} ${it.lastName}")
                personFilled = true
            }
        }

        if (viewState.shouldShowDescriptions) {
            populateDescriptions(viewState)
        }

        if (viewState.shouldShowColors) {
            populateColors(viewState)
        }

        // Only a non-null event is acted on. A null result leaves the screen as the steps above
        // set it.
        when (val alert = viewState.event.getContentIfNotHandled()) {
            null -> {
                //  No-op, we don't have data to do anything with.
            }
            is CustomerCheckInViewModel.Event.TitledAlert -> {
                renderErrorState(viewState)
                val alertBuilder = MaterialAlertDialogBuilder(requireActivity())
                // The dialog is not cancelable, so only its positive button closes it.
                alertBuilder
                    .setTitle(alert.title)
                    .setCancelable(false)
                    .setMessage(alert.message)
                    .setPositiveButton(alert.buttonText) { dialog, which -> dismissTitleDialog(dialog, which) }
                    .show()
            }

            is CustomerCheckInViewModel.Event.Error -> {
                renderErrorState(viewState)
            }

            is CustomerCheckInViewModel.Event.CheckedIn -> {
                // Unlike the alert branches, this one leaves the progress view unchanged before
                // replacing the fragment.
                navigateToConfirm()
            }

            is CustomerCheckInViewModel.Event.Alert -> {
                renderErrorState(viewState)
                val alertBuilder = MaterialAlertDialogBuilder(requireActivity())
                alertBuilder
                    .setTitle(alert.title)
                    .setCancelable(false)
                    .setMessage(alert.message)
                    .setPositiveButton(alert.buttonText) { dialog, which -> dismissAlertDialog(dialog, which) }
                    .show()
            }

            is CustomerCheckInViewModel.Event.DescriptionsUpdated -> {
                populateDescriptions(viewState)
            }

            is CustomerCheckInViewModel.Event.ColorsUpdated -> {
                populateColors(viewState)
            }
        }
    }

    private fun dismissTitleDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissAlertDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onColorSelected(vehicleColor: VehicleColor, position: Int) {
        sendColorSelection(vehicleColor, position)
    }

    private fun onDescriptionSelected(vehicleDescription: VehicleType, position: Int) {
        sendDescriptionSelection(vehicleDescription, position)
    }

    private fun populateColors(viewState: CustomerCheckInViewModel.ViewState) {
        val colorItems = viewState.colors.map {
            // The item passes back the tapped color and its adapter position, and both are
            // forwarded unchanged.
            VehicleColorSelectionItem(it) { vehicleColor, position ->
                onColorSelected(vehicleColor, position)
            }
        }
        // Section.update diffs the new items against the current ones, so repeating the same
        // colors does not rebuild the rows.
        colorSection.update(colorItems)
    }

    private fun populateDescriptions(viewState: CustomerCheckInViewModel.ViewState) {
        val items = viewState.descriptions.map {
            VehicleDescriptionSelectionItem(it) { vehicleDescription, position ->
                onDescriptionSelected(vehicleDescription, position)
            }
        }
        descriptionSection.update(items)
    }

    /**
     * Needs an attached activity. It hides the soft keyboard for the window's decor view.
     */
    private fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, 0)
    }

    private fun navigateToConfirm() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // Replaces the content of customer_check_in_container and adds the change to the back
        // stack, so Back returns to this form.
        transaction.replace(R.id.customer_check_in_container, CustomerCheckInConfirmFragment.newInstance())
            .addToBackStack("CUSTOMER_CONFIRM_FRAGMENT")
        transaction.commit()
    }

    private fun sendColorSelection(vehicleColor: VehicleColor, position: Int) {
        // Sends the position together with the localized description string, not the enum value.
        viewModel.onAction(CustomerCheckInViewModel.Action.ColorSelected(position, getString(vehicleColor.description)))
    }

    private fun sendDescriptionSelection(vehicleType: VehicleType, position: Int) {
        viewModel.onAction(CustomerCheckInViewModel.Action.DescriptionSelected(position, getString(vehicleType.description)))
    }

    private fun onNameFocusChanged(view: View, hasFocus: Boolean) {
        // Focus moving onto a list hides the keyboard left over from the text inputs.
        if (hasFocus) {
            hideKeyboard()
        }
    }

    private fun onSpotFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyboard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerCheckInBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive the view, so they are detached first and keep no hold on the
        // destroyed RecyclerViews.
        binding?.suggestionList?.adapter = null
        binding?.checkInList?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is cleared in the arguments, so recreating the view after Back shows the form
        // instead of navigating again. In this branch no observer or submit listener is set up.
        if (arguments?.getBoolean(BY_PASS_KEY) == true) {
            arguments?.putBoolean(BY_PASS_KEY, false)
            navigateToConfirm()
        } else {
            setupSubmitButton()
            observeViewState()
        }

        // Appends to the filters already on the field, so any set in the layout are kept.
        requireBinding.tieCustomerParkingSpot.filters =
            requireBinding.tieCustomerParkingSpot.filters + AlphanumericInputFilter()

        requireBinding.firstNameInput.setHint(R.string.customer_check_in_name_hint)
        requireBinding.tieCustomerParkingSpot.setHint(R.string.customer_check_in_parking_spot_hint)

        // Disable item animations for these lists
        requireBinding.suggestionList.itemAnimator = null
        requireBinding.checkInList.itemAnimator = null

        // suggestionList holds the vehicle descriptions and checkInList holds the colors.
        requireBinding.suggestionList.apply {
            onFocusChangeListener = View.OnFocusChangeListener { vi, b -> onNameFocusChanged(vi, b) }
            adapter = descriptionAdapter
        }
        requireBinding.checkInList.apply {
            onFocusChangeListener = View.OnFocusChangeListener { vi, b -> onSpotFocusChanged(vi, b) }
            adapter = colorAdapter
        }
    }
}
