/*
 * Runs the screen for adding or editing one delivery address and sends every user action to
 * AddressDetailsViewModel as an Action instead of changing state itself. Text edits, focus changes
 * and accessibility events on the seven form fields all become FieldChanged actions. The activity
 * redraws itself from the observed ViewState and reacts to one-shot Events such as errors, saves,
 * deletions, suggested-address prompts and back navigation. The form text is copied from the state
 * only until the ViewModel marks it populated. When started from order options, a finished save
 * returns the delivery address to the caller as an activity result.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.AddressSuggestionDialog
import com.selrinex.mobile.selrinex.activity.settings.SettingToggleListener
import com.selrinex.mobile.selrinex.activity.settings.model.Address
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressFormFields.AddressField
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.InputFieldDecorator
import com.selrinex.mobile.selrinex.databinding.ScrollContentBinding
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.utils.FragmentUtils

/**
 * Acts as its own listener for suggested-address choices and for global focus changes, and hosts
 * its toolbar through ToolbarHost.
 */
public class AddressDetailsActivity : AddressDetailsActivityBase(), SettingToggleListener,
        ViewTreeObserver.OnGlobalFocusChangeListener, ToolbarHost {
    /**
     * Assigned in onCreate by setContentView, so any member that reads it must run after that
     * call.
     */
    private lateinit var binding: ScrollContentBinding
    /**
     * Scoped to the activity, so the same ViewModel instance and its state survive configuration
     * changes.
     */
    private val addressDetailsViewModel by viewModels<AddressDetailsViewModel>()
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Both instruction buttons launch through it.
     */
    private val instructionsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            this.onInstructionsResult(
                result
            )
        }
    /**
     * Assigned only in showSuggestedAddressDialog, so onSettingToggled depends on that dialog
     * having been shown first.
     */
    private lateinit var addressDialogFragment: AddressSuggestionDialog

    /**
     * Returns true only when the caller set EXTRA_FROM_ORDER_OPTIONS, and false when the extra is
     * missing.
     */
    override fun shouldSkipAuthRedirect(): Boolean {
        return intent.getBooleanExtra(EXTRA_FROM_ORDER_OPTIONS, false)
    }

    /**
     * The order of steps matters. Initialize and LoadAddress are dispatched before any observer is
     * attached. The text watchers are also attached before the first render, so the setText calls
     * in renderForm each dispatch a FieldChanged action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ScrollContentBinding>(this, R.layout.activity_address_details)
        // The address count defaults to 0 when the extra is missing. This also covers a null count
        // passed to createIntent.
        getViewModel().dispatch(
            AddressDetailsViewModel.Action.Initialize(
                intent.getBooleanExtra(EXTRA_FROM_ORDER_OPTIONS, false),
                intent.getIntExtra(EXTRA_ACCOUNT_ADDRESS_SIZE, 0)
            )
        )
        loadAccountAddress()
        bindListeners()
        setupAccessibility()
        addTextWatchers()

        // Each emitted state redraws the whole screen through renderViewState.
        getViewModel()
            .viewState.observe(
                this
            ) { viewState ->
                renderViewState(this, viewState)
            }

        // One-shot events such as dialogs, finishing and navigation arrive here apart from the
        // state stream.
        getViewModel()
            .events.observe(
                this
            ) { event ->
                this.handleEvent(this@AddressDetailsActivity, event)
            }
    }

    private fun getViewModel(): AddressDetailsViewModel {
        return addressDetailsViewModel
    }

    /**
     * Both delivery-instruction controls start hidden here. The edit button inside the
     * instructions layout sends a fixed instructions string, while the add button opens the
     * instructions screen with null.
     */
    private fun bindListeners() {
        binding.deliveryInstructionsSection.deliveryInstructionsLayout.actionButton.setOnClickListener { view: View? ->
            openInstructionsWithPayload(this@AddressDetailsActivity, view)
        }

        binding.deliveryInstructionsSection.deliveryInstructionsLayout.visibility = View.GONE
        binding.addDeliveryInstructionsButton.visibility = View.GONE

        binding.addDeliveryInstructionsButton.setOnClickListener { view: View? -> openInstructions(this) }

        // A click listener is used here rather than a checked-change listener, so only user taps
        // reach DeliveryToggleClicked. Setting isChecked from the state in renderForm does not
        // dispatch anything.
        binding.deliveryToggle.setOnClickListener { view: View? -> onDeliveryToggleClick(this, view) }

        // A change listener fires on every checked change, including ones made in code, and
        // reports the new value as DeliveryOptionToggled.
        binding.deliveryOptionToggle.setOnCheckedChangeListener({ button: CompoundButton, isChecked: Boolean ->
            onDeliveryToggleChanged(
                this@AddressDetailsActivity, button, isChecked
            )
        })

        binding.deleteAddressButton.setOnClickListener { view: View? -> confirmDeleteAddress(this) }

        binding.saveButton.setOnClickListener { view: View? -> onSaveClick(this) }
    }

    /**
     * Focus changes anywhere under the root reach onGlobalFocusChanged. The form container's
     * delegate gets accessibility events from its child rows.
     */
    private fun setupAccessibility() {
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(this)
        binding.addressForm.addressFormContainer.accessibilityDelegate = AccessibilityFocusDelegate()
    }

    /**
     * Registers one watcher per field, seven in all. Each reacts only after a change and passes
     * its own field to publishFieldText, which maps the view id to an AddressField.
     */
    private fun addTextWatchers() {
        binding.addressForm.addressFirstNameInputField.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                publishFieldText(binding.addressForm.addressFirstNameInputField)
            }
        })
        binding.addressForm.addressFieldLastNameInputField.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                publishFieldText(binding.addressForm.addressFieldLastNameInputField)
            }
        })
        binding.addressForm.addressAddressLineOneInputField.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                publishFieldText(binding.addressForm.addressAddressLineOneInputField)
            }
        })
        binding.addressForm.addressAddressLineTwoInputField.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                publishFieldText(binding.addressForm.addressAddressLineTwoInputField)
            }
        })
        binding.addressForm.addressCityInputField.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                publishFieldText(binding.addressForm.addressCityInputField)
            }
        })
        binding.addressForm.addressStateInputField.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                publishFieldText(binding.addressForm.addressStateInputField)
            }
        })
        binding.addressForm.addressZipCodeInputField.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                publishFieldText(binding.addressForm.addressZipCodeInputField)
            }
        })
    }

    /**
     * Sets the toolbar for the mode and copies every field value from the state into the views. It
     * then dispatches FormPopulated, and renderViewState uses that flag to skip this method
     * afterwards, so later states do not overwrite what the user is typing.
     */
    private fun renderForm(viewState: AddressDetailsViewModel.ViewState) {
        when (viewState.mode) {
            AddressDetailsViewModel.Mode.NEW_ADDRESS -> {
                binding.deleteAddressButton.visibility = View.GONE
                // A new address opened from order options gets the delivery-address title.
                // Otherwise the generic add title is used.
                if (!viewState.isFromOrderOptions) {
                    setToolbarTitle(R.string.address_details_screen_title_add)
                } else {
                    setToolbarTitle(R.string.order_options_delivery_address_title)
                }
                // The toolbar action goes through onBackPressed, so the ViewModel still decides
                // whether to ask about unsaved changes. The zero transition turns off the exit
                // animation.
                addToolbarAction {
                    this.onBackPressed()
                    overridePendingTransition(0, 0)
                }
            }

            AddressDetailsViewModel.Mode.EDIT_ADDRESS -> {
                binding.deleteAddressButton.visibility = View.VISIBLE
                setToolbarTitle(R.string.address_details_screen_title_edit)
                addToolbarAction {
                    this.onBackPressed()
                    overridePendingTransition(0, 0)
                }
            }

            else -> Unit
        }

        binding.addressForm.addressFirstNameInputField.setText(viewState.firstName.value)
        binding.addressForm.addressFieldLastNameInputField.setText(viewState.lastName.value)
        binding.addressForm.addressAddressLineOneInputField.setText(viewState.addressLineOne.value)
        binding.addressForm.addressAddressLineTwoInputField.setText(viewState.addressLineTwo.value)
        binding.addressForm.addressCityInputField.setText(viewState.city.value)
        val stateInput: MaterialAutoCompleteTextView = binding.addressForm.addressStateInputField
        // The dropdown offers the US and Canada state abbreviations from the string array
        // resource, each drawn with the picker item layout.
        val stateAdapter = ArrayAdapter<String>(
            this, R.layout.state_picker_dropdown_item, stateInput.resources.getStringArray(
                R.array.us_canada_states_abbreviation
            )
        )
        stateInput.setText(viewState.state.value)
        stateInput.setAdapter(stateAdapter)
        binding.addressForm.addressZipCodeInputField.setText(viewState.zipCode.value)
        binding.deliveryToggle.isChecked = viewState.isDeliveryToggleChecked
        // Dispatched after the setText calls, so the FieldChanged actions those calls trigger
        // through the watchers arrive before this one.
        getViewModel().dispatch(AddressDetailsViewModel.Action.FormPopulated)
    }

    /**
     * Builds the dialog with the suggested address, which may be null, and the entered address,
     * and registers this activity to receive the choice. Showing it under a fixed tag replaces a
     * copy that is already showing rather than stacking a second one.
     */
    private fun showSuggestedAddressDialog(
        enteredAddress: Address,
        suggestedAddress: Address?
    ) {
        addressDialogFragment =
            AddressSuggestionDialog.newInstance(suggestedAddress, enteredAddress)
        addressDialogFragment.setListener(this)
        FragmentUtils.showDialogReplacing(
            addressDialogFragment, this@AddressDetailsActivity, SUGGESTED_ADDRESS_FRAGMENT_TAG
        )
    }

    /**
     * Closes the suggestion dialog and passes the chosen address and the toggle state to the
     * ViewModel. That field must already hold a dialog, or the lateinit read throws.
     */
    override fun onSettingToggled(splitAddress: Address, isChecked: Boolean) {
        addressDialogFragment.dismiss()
        getViewModel().dispatch(
            AddressDetailsViewModel.Action.SuggestedAddressSelected(
                splitAddress, isChecked
            )
        )
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Does not call super, so the activity never closes here. It finishes only after the
     * NavigateBack event goes through confirmDiscard.
     */
    public override fun onBackPressed() {
        getViewModel().dispatch(AddressDetailsViewModel.Action.BackPressed)
    }

    /**
     * Only the view losing focus matters. If it is one of the seven form fields, its current text
     * is sent with false, which marks this as a focus-leave update and not a typing update. Views
     * that are not fields are ignored.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, view: View?) {
        val field: AddressField? = fieldForView(oldFocus)
        if (field != null) {
            getViewModel().dispatch(
                AddressDetailsViewModel.Action.FieldChanged(
                    field,
                    false,
                    if ((oldFocus is EditText) && (oldFocus.text != null))
                        oldFocus.text.toString()
                    else
                        null
                )
            )
        }
    }

    /**
     * Reads the result code and nothing else, so returning from the instructions screen does not
     * change any state here.
     */
    private fun onInstructionsResult(result: ActivityResult) {
        result.resultCode
    }

    /**
     * Maps an input view's id to its AddressField. A null view, or any id that is not one of the
     * seven input fields, gives null.
     */
    private fun fieldForView(view: View?): AddressField? {
        val id: Int? = view?.id
        if (id != null) {
            if (id == R.id.address_first_name_input_field) {
                return AddressField.FIRST_NAME;
            } else if (id == R.id.address_field_last_name_input_field) {
                return AddressField.LAST_NAME
            } else {
                if (id != null) {
                    if (id == R.id.address_address_line_one_input_field) {
                        return AddressField.ADDRESS_LINE_ONE;
                    } else if (id == R.id.address_address_line_two_input_field) {
                        return AddressField.ADDRESS_LINE_TWO;
                    } else {
                        if (id != null) {
                            if (id == R.id.address_city_input_field) {
                                return AddressField.CITY;
                            }
                            if (id != null) {
                                if (id == R.id.address_state_input_field) {
                                    return AddressField.STATE;
                                }
                                if (id != null) {
                                    if (id == R.id.address_zip_code_input_field) {
                                        return AddressField.ZIP_CODE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Dispatches the field's current text with true, which marks it as a typing update. A null
     * view or null text sends null, and a view that is not a form field sends a null field.
     */
    private fun publishFieldText(field: EditText?) {
        getViewModel().dispatch(
            AddressDetailsViewModel.Action.FieldChanged(
                fieldForView(field),
                true,
                if ((field != null) && (field.text != null)) {
                    field.text.toString()
                } else {
                    null
                }
            )
        )
    }

    /**
     * Sends the address given through createIntent. The extra is absent when null was passed, so
     * LoadAddress then gets null.
     */
    private fun loadAccountAddress() {
        getViewModel().dispatch(
            AddressDetailsViewModel.Action.LoadAddress(
                intent.getParcelableExtra<Parcelable?>(
                    EXTRA_ACCOUNT_ADDRESS
                ) as AccountAddress?
            )
        )
    }

    /**
     * Each event type gets one reaction. Errors and the no-delivery-partner notice show
     * non-cancelable dialogs with a single OK button. Deleting or saving finishes the screen, a
     * suggestion shows the picker, and back navigation goes to confirmDiscard. A null event falls
     * to the else branch and does nothing.
     */
    private fun handleEvent(activity: Activity, event: AddressDetailsViewModel.Event?) {
        when (event) {
            is AddressDetailsViewModel.Event.ShowError -> {
                MaterialAlertDialogBuilder(activity)
                    .setCancelable(false)
                    .setMessage(event.error.getMessage(activity))
                    .setPositiveButton(activity.getString(R.string.alert_dialog_ok)) { dialog, which ->
                        dismissOkDialog(dialog, which)
                    }
                    .show();
            }

            is AddressDetailsViewModel.Event.AddressDeleted -> {
                // A deletion always reports false for being saved to the account addresses.
                this.finishWithResult(false)
            }

            is AddressDetailsViewModel.Event.AddressSaved -> {
                this.finishWithResult(event.savedToAccountAddresses)
            }

            is AddressDetailsViewModel.Event.ShowSuggestedAddress -> {
                showSuggestedAddressDialog(event.enteredAddress, event.suggestedAddress)
            }

            is AddressDetailsViewModel.Event.NavigateBack -> {
                confirmDiscard(event.hasUnsavedChanges)
            }

            AddressDetailsViewModel.Event.NoDeliveryPartner -> {
                MaterialAlertDialogBuilder(activity)
                    .setCancelable(false)
                    .setMessage(R.string.order_options_no_delivery_partner_message)
                    .setPositiveButton(R.string.alert_dialog_ok) { dialog, which ->
                        dismissNoDeliveryDialog(dialog, which)
                    }
                    .show();
            }

            else -> Unit
        }
    }

    // Leaves right away without changes; otherwise asks before discarding them.
    private fun confirmDiscard(hasUnsavedChanges: Boolean) {
        if (!hasUnsavedChanges) {
            finish()
            return
        }
        // In this dialog the positive button keeps editing and the negative button discards. The
        // dialog cannot be dismissed by tapping outside it, so one of the two choices is required.
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.unsaved_address_back_press_dialog_title_discard_changes)
            .setMessage(R.string.unsaved_address_back_press_dialog_body_confirmation)
            .setPositiveButton(R.string.continue_editing_address_option) { dialog, which -> dismissDialog(dialog, which) }
            .setNegativeButton(R.string.discard_changes_address_option) { dialog, which ->
                discardAndFinish(
                    this, dialog, which
                )
            }
            .show()
    }

    /**
     * Everything except the form text is redrawn on every state. This covers loading, the save
     * button, toggle visibility and the per-field errors.
     */
    private fun renderViewState(
        activity: Activity,
        viewState: AddressDetailsViewModel.ViewState
    ) {
        if (!viewState.isFormPopulated) {
            renderForm(viewState)
        }
        val binding = binding
        binding.loadingOverlay.setLoadingState(viewState.loadingState, true)
        binding.saveButton.isEnabled = viewState.isSaveEnabled
        I18nBindingAdapters.setLocalizedText(binding.saveButton, viewState.saveButtonText)
        // The form message is hidden on every render, whatever the state holds.
        binding.addressForm.addressFormMessage.visibility = View.GONE
        binding.deliveryToggle.visibility = viewState.deliveryToggleVisibility
        binding.deliveryOptionToggle.visibility = viewState.deliveryOptionToggleVisibility
        val firstNameError: InputFieldDecorator = viewState.firstName
        // An error shows only while shouldShowError is true. Setting it to null clears an earlier
        // error from the layout.
        binding.addressForm.firstNameInputLayout.error =
            if (firstNameError.shouldShowError)
                I18nBindingAdapters.getLocalizedString(
                    activity, firstNameError.errorMessage
                )
            else
                null

        val lastNameError: InputFieldDecorator = viewState.lastName
        binding.addressForm.lastNameInputLayout.error =
            if (lastNameError.shouldShowError)
                I18nBindingAdapters.getLocalizedString(
                    activity, lastNameError.errorMessage
                )
            else
                null

        val addressLineOneError: InputFieldDecorator = viewState.addressLineOne
        binding.addressForm.addressLineOneInputLayout.error =
            if (addressLineOneError.shouldShowError)
                I18nBindingAdapters.getLocalizedString(
                    activity, addressLineOneError.errorMessage
                )
            else
                null

        val addressLineTwoError: InputFieldDecorator = viewState.addressLineTwo
        binding.addressForm.addressLineTwoInputLayout.error =
            if (addressLineTwoError.shouldShowError)
                I18nBindingAdapters.getLocalizedString(
                    activity, addressLineTwoError.errorMessage
                )
            else
                null

        val cityError: InputFieldDecorator = viewState.city
        binding.addressForm.cityInputLayout.error =
            if (cityError.shouldShowError)
                I18nBindingAdapters.getLocalizedString(
                    activity, cityError.errorMessage
                )
            else
                null

        val stateError: InputFieldDecorator = viewState.state
        binding.addressForm.stateInputLayout.error =
            if (stateError.shouldShowError)
                I18nBindingAdapters.getLocalizedString(
                    activity, stateError.errorMessage
                )
            else
                null

        val zipCodeError: InputFieldDecorator = viewState.zipCode
        binding.addressForm.zipCodeInputLayout.error =
            if (zipCodeError.shouldShowError)
                I18nBindingAdapters.getLocalizedString(
                    activity, zipCodeError.errorMessage
                )
            else
                null
    }

    /**
     * Only callers that came from order options get RESULT_OK with the ViewModel's delivery
     * address and the saved flag. Other callers see the screen finish without a result being set.
     */
    private fun finishWithResult(savedToAccountAddresses: Boolean) {
        if (intent.getBooleanExtra(EXTRA_FROM_ORDER_OPTIONS, false)) {
            val data = Intent()
            data.putExtra(EXTRA_DELIVERY_ADDRESS, getViewModel().deliveryAddress)
            data.putExtra(EXTRA_ADDRESS_SAVED_TO_ACCOUNT_ADDRESSES, savedToAccountAddresses)
            setResult(RESULT_OK, data)
            finish()
        } else {
            finish()
        }
    }

    // Reports the field of a form row when accessibility edits its text or moves focus off it.
    inner class AccessibilityFocusDelegate : View.AccessibilityDelegate() {
        override fun onRequestSendAccessibilityEvent(
            host: ViewGroup?,
            child: View?,
            event: AccessibilityEvent?
        ): Boolean {
            // These stay null for a child id that is not listed below. The actions dispatched then
            // carry a null field and null text.
            var field: AddressField? = null
            var editText: EditText? = null
            var stateEditText: EditText? = null
            var stateField: AddressField? = null

            when (child?.id) {
                R.id.row_address_first_name -> {
                    field = AddressField.FIRST_NAME
                    editText = binding.addressForm.addressFirstNameInputField
                }

                R.id.row_address_last_name -> {
                    field = AddressField.LAST_NAME
                    editText = binding.addressForm.addressFieldLastNameInputField
                }

                R.id.address_address_line_one_section -> {
                    field = AddressField.ADDRESS_LINE_ONE
                    editText = binding.addressForm.addressAddressLineOneInputField
                }

                R.id.address_address_line_two_section -> {
                    field = AddressField.ADDRESS_LINE_TWO
                    editText = binding.addressForm.addressAddressLineTwoInputField
                }

                R.id.row_city_and_state -> {
                    field = AddressField.CITY
                    stateField = AddressField.STATE
                    editText = binding.addressForm.addressCityInputField
                    stateEditText = binding.addressForm.addressStateInputField
                }

                R.id.row_zip_code -> {
                    field = AddressField.ZIP_CODE
                    editText = binding.addressForm.addressZipCodeInputField

                }
            }

            when (event?.eventType) {
                // A text change reports only the first field of a row. For the city-and-state row
                // that is the city, so the state field is not reported on this path.
                AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED -> {
                    viewModelOf(this@AddressDetailsActivity).dispatch(
                        AddressDetailsViewModel.Action.FieldChanged(
                            field, true, if ((editText?.text != null)) editText.text.toString() else null
                        )
                    )
                }

                // When accessibility focus leaves a row, both of its fields are reported as
                // focus-leave updates. For rows with a single field, the second dispatch has a
                // null field and null text.
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED -> {
                    viewModelOf(this@AddressDetailsActivity).dispatch(
                        AddressDetailsViewModel.Action.FieldChanged(
                            field, false, if ((editText?.text != null)) editText.text.toString() else null
                        )
                    )
                    viewModelOf(this@AddressDetailsActivity).dispatch(
                        AddressDetailsViewModel.Action.FieldChanged(
                            stateField, false, if ((stateEditText?.text != null)) stateEditText.text.toString() else null
                        )
                    )
                }
            }

            // The event is still passed to the default behavior, so accessibility services go on
            // receiving it.
            return super.onRequestSendAccessibilityEvent(host, child, event)
        }
    }

    /**
     * The request extras use the full class name as their key prefix, and the two result extras
     * use a different prefix. Callers that read the result have to use those exact strings.
     */
    companion object {
        private const val EXTRA_ACCOUNT_ADDRESS: String =
            "com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsActivity.EXTRA_ACCOUNT_ADDRESS"
        private const val EXTRA_FROM_ORDER_OPTIONS: String =
            "com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsActivity.EXTRA_FROM_ORDER_OPTIONS"
        private const val EXTRA_ACCOUNT_ADDRESS_SIZE: String =
            "com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsActivity.EXTRA_ACCOUNT_ADDRESS_SIZE"
        private const val EXTRA_DELIVERY_ADDRESS: String =
            "com.selrinex.intent.extra.AddressDetailsActivity.EXTRA_DELIVERY_ADDRESS"
        private const val EXTRA_ADDRESS_SAVED_TO_ACCOUNT_ADDRESSES: String =
            "com.selrinex.intent.extra.AddressDetailsActivity.EXTRA_ADDRESS_SAVED_TO_ACCOUNT_ADDRESSES"

        /**
         * Builds the launch intent. A null address or a null count is stored as a null extra, so
         * it reads back as a missing address and as 0.
         */
        fun createIntent(
            context: Context,
            accountAddress: AccountAddress?,
            fromOrderOptions: Boolean,
            accountAddressSize: Int?
        ): Intent {
            return Intent(
                context,
                AddressDetailsActivity::class.java
            )
                .putExtra(EXTRA_ACCOUNT_ADDRESS, accountAddress)
                .putExtra(EXTRA_FROM_ORDER_OPTIONS, fromOrderOptions)
                .putExtra(EXTRA_ACCOUNT_ADDRESS_SIZE, accountAddressSize)
        }

        /**
         * Lets the inner delegate and the static helpers reach the private ViewModel accessor of a
         * given activity.
         */
        private fun viewModelOf(activity: AddressDetailsActivity): AddressDetailsViewModel {
            return activity.getViewModel()
        }

        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * The negative choice of the discard prompt. It closes the dialog and finishes the
         * activity without asking the ViewModel, so unsaved edits are dropped.
         */
        private fun discardAndFinish(
            activity: AddressDetailsActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
            activity.finish()
        }

        private fun dismissNoDeliveryDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        private fun dismissOkDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Launches the instructions screen with a fixed string instead of the address's stored
         * instructions. The view argument is not used.
         */
        private fun openInstructionsWithPayload(activity: AddressDetailsActivity, view: View?) {
            val instructions = "delivery instructions from API payload"
            activity.instructionsLauncher.launch(
                AddressDeliveryInstructionsActivity.newIntent(
                    activity, instructions
                )
            )
        }

        private fun openInstructions(activity: AddressDetailsActivity) {
            activity.instructionsLauncher.launch(
                AddressDeliveryInstructionsActivity.newIntent(
                    activity, null
                )
            )
        }

        /**
         * Dispatches only when the clicked view is a SwitchMaterial, and sends its checked state
         * after the click.
         */
        private fun onDeliveryToggleClick(activity: AddressDetailsActivity, view: View?) {
            val toggle =
                if (view is SwitchMaterial)
                    view
                else
                    null
            if (toggle != null) {
                activity.getViewModel().dispatch(AddressDetailsViewModel.Action.DeliveryToggleClicked(toggle.isChecked))
            }
        }

        private fun onDeliveryToggleChanged(
            activity: AddressDetailsActivity,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            activity.getViewModel().dispatch(AddressDetailsViewModel.Action.DeliveryOptionToggled(isChecked))
        }

        /**
         * Deletion starts only from the positive button. Cancel just closes the dialog, and the
         * dialog cannot be dismissed by tapping outside it.
         */
        private fun confirmDeleteAddress(activity: AddressDetailsActivity) {
            MaterialAlertDialogBuilder(activity)
                .setCancelable(false)
                .setTitle(R.string.delete_saved_address_title)
                .setMessage(R.string.delete_address_confirmation_body_text)
                .setNegativeButton(activity.getString(R.string.modal_popup_cancel_delete_choice)) { dialog, which ->
                    dismissCancelDialog(dialog, which)
                }
                .setPositiveButton(activity.getString(R.string.modal_popup_delete_address_choice)) { dialog, which ->
                    deleteAddress(activity, dialog, which)
                }
                .show()
        }

        private fun dismissCancelDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Dispatches DeleteAddress before closing the dialog. The screen finishes later, when the
         * ViewModel emits AddressDeleted.
         */
        private fun deleteAddress(activity: AddressDetailsActivity, dialog: DialogInterface, which: Int) {
            viewModelOf(activity).dispatch(AddressDetailsViewModel.Action.DeleteAddress)
            dialog.dismiss()
        }

        /**
         * The save request goes to the ViewModel. The result comes back as an AddressSaved,
         * ShowSuggestedAddress or ShowError event.
         */
        private fun onSaveClick(activity: AddressDetailsActivity) {
            activity.getViewModel().dispatch(AddressDetailsViewModel.Action.SaveAddress)
        }

        private const val SUGGESTED_ADDRESS_FRAGMENT_TAG: String = "suggested_address_dialog_fragment_tag"
    }
}
