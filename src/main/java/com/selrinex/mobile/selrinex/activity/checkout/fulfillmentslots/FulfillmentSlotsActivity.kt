/*
 * Lets the user pick a checkout fulfillment day and time slot. It renders each
 * FulfillmentSlotsViewModel view state into a horizontal list of day cards and a vertical list of
 * slot rows, and turns the model's one-off events into navigation, dialogs or a countdown start.
 * Day and slot taps, the continue button, the early-delivery switch, retry and timer callbacks all
 * become dispatched actions, and every new state is redrawn by renderState through bindHeader,
 * bindDays and bindSlots. Each list is backed by one Groupie Section whose update diffs new items
 * by id and content. The extras read from the launching intent drive edit mode, the continue
 * button and a one-time scroll to an already chosen slot, so they are read before the view state
 * is observed.
 */
package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormActivity
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.DayDecorator
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.FulfillmentSlotTimeDecorator
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormActivity
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity
import com.selrinex.mobile.selrinex.databinding.FulfillmentSlotSectionFooterItemBinding
import com.selrinex.mobile.selrinex.databinding.FulfillmentSlotSectionHeaderItemBinding
import com.selrinex.mobile.selrinex.databinding.FulfillmentSlotsBinding
import com.selrinex.mobile.selrinex.databinding.FulfillmentSlotsDayItemBinding
import com.selrinex.mobile.selrinex.databinding.FulfillmentSlotItemBinding
import com.selrinex.mobile.utils.bindingadapter.setIsVisible
import com.selrinex.mobile.utils.DimensionUtils
import com.selrinex.mobile.widget.SpacingItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Hilt fills specialBuyTimer during super.onCreate; the activity becomes the timer's
 * CountdownListener only once startSpecialBuyTimer registers it.
 */
@AndroidEntryPoint
internal class FulfillmentSlotsActivity : SelrinexBaseActivity(), ToolbarHost, CheckoutTimer.CountdownListener {
    // VIEW BINDINGS
    private lateinit var binding: FulfillmentSlotsBinding

    // ADAPTERS
    private lateinit var daysAdapter: GroupAdapter<GroupieViewHolder>
    private lateinit var timeSlotsAdapter: GroupAdapter<GroupieViewHolder>

    // LAYOUT MANAGERS
    private lateinit var timeSlotsLayoutManager: LinearLayoutManager
    /**
     * Both layout managers are kept as fields because the inner items use them while binding:
     * DayItem scrolls the days list to the selected day, and SlotItem reads a child view of the
     * slots list to find a scroll offset.
     */
    private lateinit var daysLayoutManager: LinearLayoutManager

    @Inject
    lateinit var specialBuyTimer: CheckoutTimer

    // ViewModel
    private val viewModel: FulfillmentSlotsViewModel by viewModels()

    // Sections
    private val timeSlotsSection = Section()
    /**
     * Each section is added once to its adapter in onCreate and afterwards only replaced as a
     * whole by update, which matches old and new items through getId and hasSameContentAs.
     */
    private val daysSection = Section()

    // Extras
    var extras = FulfillmentSlotsActivityExtras()

    /**
     * Parcelable so it can travel in the launching intent under EXTRA_TIME_SLOTS.
     */
    @Parcelize
    data class FulfillmentSlotsActivityExtras(
        val isEditMode: Boolean = false,
        val hasSelectedTimeSlot: Boolean = false
    ) : Parcelable

    /**
     * Rebuilds every day card from state.days on each render; the header's current-selection area
     * uses the same flag that renderState also requires before enabling the continue button.
     */
    private fun bindDays(state: FulfillmentSlotsViewState) {
        // Binds content elements of view
        val headerBinding = binding.headerBinding
        headerBinding.daysSectionTv.setLocalizedText(state.daysTitle)

        headerBinding.currentSelectionSection.setIsVisible(state.isCurrentSelectionVisible)

        daysSection.update(state.days.value.map { DayItem(it) })
    }

    /**
     * When no day in state.days is selected, the method returns without touching timeSlotsSection,
     * so the previous rows stay on screen. Otherwise rows are built in this order: a day heading
     * (skipped when isToday), the available slots or a fallback, a time-slots heading, then the
     * read-only slots or a footer.
     */
    private fun bindSlots(state: FulfillmentSlotsViewState) {
        val selectedDay = state.days.value.firstOrNull { it.isSelected }

        // CALCULATED STATE
        if (selectedDay != null) {
            val isToday = state.isSelectedDay(selectedDay)

            val slotItems = ArrayList<Group>()
            if (!isToday) {
                // Adds a heading item with the heading and value if provided
                SectionHeaderItem(
                    state.dayHeading,
                    selectedDay.dayValue
                ).also {
                    slotItems.add(it)
                }
            }

            // Handles available time slots
            val availableSlotsItems = selectedDay.timeSlots()
                .map { SlotItem(it) }

            // If there are no available slots, return a footer with No Slots text.
            // If it is today and there are no slots we show nothing.
            val emptyAvailableSlotsItem = if (availableSlotsItems.isNotEmpty()) null else {
                if (isToday) null else {
                    SectionFooterItem(state.noSlotsText)
                }
            }

            // The fallback is used only when the available list is empty; otherwise all available
            // slot rows are added.
            slotItems.addAll(availableSlotsItems.ifEmpty { listOfNotNull(emptyAvailableSlotsItem) })

            // Adds a heading item with the heading and value if provided
            SectionHeaderItem(
                state.timeSlotsHeading,
                selectedDay.timeSlotsValue
            ).also {
                slotItems.add(it)
            }

            // Handles read only time slots
            val readOnlySlotsItems = selectedDay.readOnlyTimes()
                .map { SlotItem(it) }

            // Example: isToday false, no available slots and two read-only times gives five rows:
            // day heading, noSlotsText footer, time-slots heading and two slot rows. With isToday
            // true and no slots of either kind, it gives two rows: the time-slots heading and the
            // footerText footer.
            val emptyReadOnlySlotsItem = listOf(SectionFooterItem(state.footerText))
            slotItems.addAll(readOnlySlotsItems.ifEmpty { emptyReadOnlySlotsItem })

            // Replaces the section contents; Groupie diffs against the previous list, so unchanged
            // rows keep their views.
            timeSlotsSection.update(slotItems)
        }
    }

    /**
     * Title and callout visibility both follow hasSlots. When noSlotsTodayDisclaimer is null the
     * callout is not touched at all, so it keeps whatever visibility the layout or an earlier
     * render gave it.
     */
    private fun bindHeader(state: FulfillmentSlotsViewState) {
        // Header elements
        binding.timeSlotsHeaderSection.titleText.isVisible = state.hasSlots
        binding.timeSlotsHeaderSection.titleText.setLocalizedText(state.header.title)

        state.header.noSlotsTodayDisclaimer?.let { callout ->
            // Make header callout visible if the value has it available
            binding.timeSlotsHeaderSection.calloutView.isVisible = state.hasSlots
            binding.timeSlotsHeaderSection.calloutView.setTitle(callout.title)
            binding.timeSlotsHeaderSection.calloutView.setBody(callout.body)
        }
    }

    /**
     * Wired to the progress view's retry action in onCreate; it asks the model to load the
     * checkout state again.
     */
    private fun retryProgress() {
        viewModel.dispatch(FulfillmentSlotsViewModel.FulfillmentSlotsAction.LoadCheckoutState)
    }

    /**
     * An empty days list counts as an error only once loading has finished; while loading, the
     * normal content path runs with whatever the state already holds.
     */
    private fun renderState(viewState: FulfillmentSlotsViewState) {
        // LOADING STATE
        // -------------

        // Show error state if it is not loading anymore and there are no slots
        if (!viewState.isLoading && viewState.days.value.isEmpty()) {
            binding.progressView.showError(R.string.oops_something_went_wrong, true)
            binding.timeSlotsHeaderSection.titleText.isVisible = false
        } else {
            binding.progressView.setLoading(viewState.isLoading)

            // Render view content
            bindHeader(viewState)
            bindDays(viewState)
            bindSlots(viewState)

            // The continue button needs a visible current selection and stays disabled while
            // extras say a slot was chosen before entry. Any slot tap clears that flag, so a later
            // render can enable the button.
            binding.continueButton.isEnabled =
                viewState.isCurrentSelectionVisible && !extras.hasSelectedTimeSlot
        }

        // The early delivery section is only shown when there are slots
        binding.timeSlotsEarlyDeliverySection.root.isVisible = viewState.hasSlots
        // Set again on every render; each call replaces the previous listener rather than adding
        // another.
        binding.timeSlotsEarlyDeliverySection.earlyDeliverySwitch.setOnCheckedChangeListener(::onEditModeChanged)

        // Edit mode relabels the button for updating and hides the step indicator. Otherwise the
        // indicator shows only when a checkout flow state exists and has at least one step; a null
        // checkoutFlowState or an empty steps list both take the GONE branch.
        if (extras.isEditMode) {
            setToolbarTitle(
                getLocalizedString(
                    FormattedString.of(
                        R.string.fulfillment_slot_screen_edit_mode_app_bar_title,
                        FormattedString.of(R.string.fulfillment_slot_screen_edit_mode_text),
                        viewState.title
                    )
                )
            )
            binding.continueButton.setText(R.string.timeslot_screen_update_button)
            binding.progressIndicatorSection.root.isVisible = false
        } else {
            // UI State
            // --------

            setToolbarTitle(getLocalizedString(viewState.title))
            binding.continueButton.setText(R.string.timeslot_screen_continue_button)

            // Set up Steps Validation
            val checkoutState: CheckoutFlowState? = viewState.checkoutFlowState
            val hasSteps = checkoutState?.steps.orEmpty().isNotEmpty()

            if (checkoutState != null && hasSteps) {
                // Show the progress indicator
                binding.progressIndicatorSection.root.visibility = View.VISIBLE

                // Only the horizontal padding comes from the flow state, converted through
                // DimensionUtils.dpToPx; top and bottom keep the view's current values.
                binding.progressIndicatorSection.progressIndicator.setPadding(
                    DimensionUtils.dpToPx(this, checkoutState.paddingDp).toInt(),
                    binding.progressIndicatorSection.progressIndicator.paddingTop,
                    DimensionUtils.dpToPx(this, checkoutState.paddingDp).toInt(),
                    binding.progressIndicatorSection.progressIndicator.paddingBottom
                )

                binding.progressIndicatorSection.progressIndicator.setProgress(
                    checkoutState.steps, checkoutState.currentStep
                )
            } else {
                binding.progressIndicatorSection.root.visibility = View.GONE
            }
        }
    }

    /**
     * Forwards the early-delivery switch's new checked state as SetEarlyDeliveryAction; the button
     * view is not used.
     */
    private fun onEditModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.dispatch(FulfillmentSlotsViewModel.FulfillmentSlotsAction.SetEarlyDeliveryAction(isChecked))
    }

    /**
     * The button does not navigate by itself; moving to the next step happens in handleNavigation
     * when a DismissWarningEvent arrives.
     */
    private fun onContinueClicked() {
        viewModel.dispatch(FulfillmentSlotsViewModel.FulfillmentSlotsAction.ReloadSlots)
    }

    /**
     * Used as a when expression over the event types, so each event type maps to exactly one
     * handler branch.
     */
    private fun handleNavigation(event: FulfillmentSlotsViewModel.FulfillmentSlotsEvent) = when (event) {
        // Navigates to the next checkout step
        is FulfillmentSlotsViewModel.FulfillmentSlotsEvent.DismissWarningEvent -> {
            // Edit mode returns to the review screen. Otherwise a deliveryType of exactly
            // "delivery" leads to the contact form, and any other value, including a null view
            // state, leads to the pickup-person form.
            val intent = if (extras.isEditMode) {
                CheckoutActivity.createIntent(this)
            } else {
                if (viewModel.viewState.value?.deliveryType == "delivery") {
                    ContactInformationFormActivity.createIntent(this)
                } else {
                    PickupPersonFormActivity.createIntent(this)
                }
            }
            startActivity(intent)
        }
        // Shows an informational dialog
        is FulfillmentSlotsViewModel.FulfillmentSlotsEvent.ShowSpecialBuyFiveMinutesWarningEvent -> {
            showInfoDialog(
                event.title,
                event.message,
                event.positiveButtonText
            )
        }

        // Shows a dialog for navigating to the current cart
        is FulfillmentSlotsViewModel.FulfillmentSlotsEvent.ShowSpecialBuyFinalWarningEvent -> {
            showCartDialog(
                event.title,
                event.message,
                event.positiveButtonText
            )
        }
        // Shows Expiration Alert for Special Buy
        is FulfillmentSlotsViewModel.FulfillmentSlotsEvent.OnStartSpecialBuyTimerEvent -> {
            startSpecialBuyTimer(
                event.countDownMillisInFuture,
                event.localTimerFromServer,
                event.specialBuyExpirationDate
            )
        }
    }

    // Dialog navigation/handling
    private fun openCart() {
        startActivity(CartActivity.createIntent(this))
    }

    /**
     * The dialog cannot be cancelled, so its positive button is the only way out; that button
     * opens the cart through onCartDialogOk.
     */
    private fun showCartDialog(title: Int, message: Int, positiveButtonText: Int) {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText, ::onCartDialogOk)
            .show()
    }

    /**
     * Starts the cart screen first and then dismisses the dialog; the button id is ignored.
     */
    private fun onCartDialogOk(dialog: DialogInterface, id: Int) {
        // Navigates to the cart activity
        openCart()
        dialog.dismiss()
    }

    /**
     * Also non-cancelable, but its button only dismisses, leaving the user on this screen.
     */
    private fun showInfoDialog(title: Int, message: Int, positiveButtonText: Int) {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText, ::dismissDialog)
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    /**
     * Starts the countdown and then registers this activity as the listener. Results come back
     * through onFiveMinutesRemaining and onCountdownFinished, which dispatch actions to the model.
     */
    private fun startSpecialBuyTimer(
        countDownMillisInFuture: Long,
        localTimerFromServer: Long,
        specialBuyExpirationDate: org.threeten.bp.LocalTime?
    ) {
        specialBuyTimer.startCountdown(
            countDownMillisInFuture,
            localTimerFromServer,
            specialBuyExpirationDate
        )

        specialBuyTimer.setListener(this@FulfillmentSlotsActivity)
    }

    /**
     * Valid only after onCreate has inflated binding; ToolbarHost reads it from there.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FulfillmentSlotsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tell viewModel about ActivityCallbacks
        lifecycle.addObserver(viewModel)

        // setting listener for retrying progress when there is an API error
        binding.progressView.setProgressBarListener {
            retryProgress()
        }

        // If the extra is absent, the default extras stay in place. This runs before viewState is
        // observed at the end of onCreate, because renderState reads extras.
        intent?.getParcelableExtra<FulfillmentSlotsActivityExtras>(EXTRA_TIME_SLOTS)?.let {
            extras = it
        }
        // The toolbar action leaves the screen with finishAfterTransition instead of dispatching
        // anything to the model.
        addToolbarAction {
            supportFinishAfterTransition()
        }

        // Sets up listeners to action views
        binding.continueButton.setOnClickListener { onContinueClicked() }

        // Time slots adapter for each section
        timeSlotsAdapter = GroupAdapter()
        timeSlotsAdapter.add(timeSlotsSection)
        // The slots list is vertical with a divider between rows; its layout manager is stored for
        // SlotItem's scroll lookup.
        binding.summaryList.run {
            adapter = timeSlotsAdapter

            timeSlotsLayoutManager = LinearLayoutManager(context)
            layoutManager = timeSlotsLayoutManager

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Horizontal days of fulfillments adapter
        binding.slotsList.run {
            daysAdapter = GroupAdapter()
            daysAdapter.add(daysSection)
            adapter = daysAdapter

            daysLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = daysLayoutManager

            // All three spacing values come from one dimension: if it resolves to 8 px, the
            // decoration receives 8, 16, 16 and 0.
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.time_slot_days_horizontal_padding),
                    2 * resources.getDimensionPixelOffset(R.dimen.time_slot_days_horizontal_padding),
                    2 * resources.getDimensionPixelOffset(R.dimen.time_slot_days_horizontal_padding),
                    0
                )
            )
        }

        // Handles view events
        viewModel.events_.observe(this, ::handleNavigation)

        // The cart is loaded only when the special-buy flag is true; a missing extra reads as
        // false.
        if (intent.getBooleanExtra(EXTRA_SPECIAL_BUY, false)) viewModel.loadCart()

        // Handles view state changes
        viewModel.viewState.observe(this, ::renderState)
    }

    /**
     * Inner so each row can reach viewModel, extras, binding and the slots layout manager. Its
     * identity comes from slotDecorator.key.
     */
    inner class SlotItem(private val slotDecorator: FulfillmentSlotTimeDecorator) : BindableItem<FulfillmentSlotItemBinding>() {
        @SuppressLint("Recycle")
        override fun bind(viewBinding: FulfillmentSlotItemBinding, position: Int) {
            viewBinding.timeSlotTv.setLocalizedText(slotDecorator.timeRangeText)
            viewBinding.rootLayout.setOnClickListener(::onSlotClicked)

            // Both branches set text color, background, typeface and check visibility, because a
            // reused view holder would otherwise keep another row's selected styling.
            if (slotDecorator.timeSlot.isSelected) {
                viewBinding.slotSelectedCheck.visibility = View.VISIBLE

                // fetches theme attributes for color
                val typedArray = viewBinding.timeSlotTv.context.obtainStyledAttributes(
                    TypedValue().data,
                    intArrayOf(R.attr.colorPrimary, R.attr.colorBackgroundFloating)
                )
                viewBinding.timeSlotTv.setTextColor(
                    typedArray.getColor(typedArray.getIndex(0), 0)
                )
                viewBinding.rootLayout.setBackgroundColor(
                    typedArray.getColor(typedArray.getIndex(1), 0),
                )
                typedArray.recycle()

                // Select typeface
                viewBinding.timeSlotTv.typeface = ResourcesCompat.getFont(
                    viewBinding.timeSlotTv.context,
                    R.font.source_sans_pro_semibold
                )
            } else {
                // Select typeface
                viewBinding.timeSlotTv.typeface = ResourcesCompat.getFont(
                    viewBinding.timeSlotTv.context,
                    R.font.source_sans_pro
                )

                viewBinding.slotSelectedCheck.visibility = View.GONE

                // Slots that are not the picked one use on-surface text on a surface background and
                // hide the check mark.
                val typedArray = viewBinding.timeSlotTv.context.obtainStyledAttributes(
                    TypedValue().data,
                    intArrayOf(R.attr.colorOnSurface, R.attr.colorSurface)
                )
                viewBinding.timeSlotTv.setTextColor(
                    typedArray.getColor(typedArray.getIndex(0), 0)
                )
                viewBinding.rootLayout.setBackgroundColor(
                    typedArray.getColor(typedArray.getIndex(1), 0),
                )
                typedArray.recycle()
            }

            // Ensures previously selected slot is visible
            if (position > 1 && extras.hasSelectedTimeSlot) {
                // Runs only while extras mark a slot as chosen before entry and only for positions
                // above 1. It reads the y of the layout child at position - 1, and if this row is
                // the selected slot, it posts a smooth scroll of the outer scroll view to that y
                // so the scroll runs after the current bind. Example: a selected slot bound at
                // position 4 scrolls to the y of child 3.
                val view = timeSlotsLayoutManager.getChildAt(position - 1)
                if (view != null) {
                    val lastSelectedState = view.y.toInt()

                    if (slotDecorator.timeSlot.isSelected) {
                        binding.scrollView.post {
                            scrollToSlot(lastSelectedState)
                        }
                    }
                }
            }
        }

        /**
         * Clearing hasSelectedTimeSlot stops the scroll above from repeating and lets renderState
         * enable continue; the model receives the slot's id.
         */
        private fun onSlotClicked(view: View) {
            extras = extras.copy(hasSelectedTimeSlot = false)
            viewModel.dispatch(
                FulfillmentSlotsViewModel.FulfillmentSlotsAction.SelectTimeSlot(slotDecorator.timeSlot.id)
            )
        }

        private fun scrollToSlot(position: Int) {
            binding.scrollView.smoothScrollTo(0, position)
        }

        override fun initializeViewBinding(view: View): FulfillmentSlotItemBinding = FulfillmentSlotItemBinding.bind(view)

        /**
         * The stable id is the hash of the decorator key, which lets Section.update recognise the
         * same slot across renders.
         */
        override fun getId() = slotDecorator.key.hashCode().toLong()

        override fun getLayout() = R.layout.fulfillment_slot_item

        /**
         * Rows with the same id are rebound only when isSameSlotAs reports a difference.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is SlotItem && other.slotDecorator.isSameSlotAs(slotDecorator)
        }
    }

    inner class DayItem(private val dayDecorator: DayDecorator) : BindableItem<FulfillmentSlotsDayItemBinding>() {
        /**
         * A selected day scrolls the horizontal list to its adapter position. Styling then has
         * three cases, checked in order: selected (semibold, colorPrimary, selection drawables),
         * unavailable (light font, normal drawables) and available (regular font, normal
         * drawables), so a selected day always gets the selected look.
         */
        @SuppressLint("Recycle")
        override fun bind(viewBinding: FulfillmentSlotsDayItemBinding, position: Int) {
            // If position is selected, scrolls the items to that position
            if (dayDecorator.isSelected) daysLayoutManager.scrollToPosition(position)

            viewBinding.timeSlotDayTv.setLocalizedText(dayDecorator.label())

            viewBinding.timeSlotDayTv.also { dayText ->
                if (dayDecorator.isSelected) {
                    dayText.typeface = ResourcesCompat.getFont(dayText.context, R.font.source_sans_pro_semibold)
                    val typedArray =
                        dayText.context.obtainStyledAttributes(TypedValue().data, intArrayOf(R.attr.colorPrimary))

                    dayText.setTextColor(
                        typedArray.getColor(typedArray.getIndex(0), 0)
                    )

                    dayText.background = ContextCompat.getDrawable(
                        dayText.context,
                        R.drawable.background_fulfillment_day_selection
                    )
                    typedArray.recycle()

                    viewBinding.timeSlotDayContainer.background = ContextCompat.getDrawable(viewBinding.timeSlotDayContainer.context, R.drawable.border_fulfillment_day_selection)
                } else if (!dayDecorator.isAvailable()) {
                    dayText.typeface = ResourcesCompat.getFont(dayText.context, R.font.source_sans_pro_light)
                    val typedArray =
                        dayText.context.obtainStyledAttributes(
                            TypedValue().data,
                            intArrayOf(R.attr.colorOnSurface)
                        )
                    dayText.setTextColor(
                        typedArray.getColor(typedArray.getIndex(0), 0)
                    )

                    dayText.background = ContextCompat.getDrawable(
                        dayText.context,
                        R.drawable.background_fulfillment_day_normal
                    )

                    typedArray.recycle()

                    viewBinding.timeSlotDayContainer.background = ContextCompat.getDrawable(viewBinding.timeSlotDayContainer.context, R.drawable.border_fulfillment_day_normal)
                } else {
                    dayText.typeface = ResourcesCompat.getFont(dayText.context, R.font.source_sans_pro)
                    val typedArray =
                        dayText.context.obtainStyledAttributes(
                            TypedValue().data,
                            intArrayOf(R.attr.colorOnSurface)
                        )
                    dayText.setTextColor(
                        typedArray.getColor(typedArray.getIndex(0), 0)
                    )

                    dayText.background = ContextCompat.getDrawable(dayText.context, R.drawable.background_fulfillment_day_normal)

                    typedArray.recycle()

                    viewBinding.timeSlotDayContainer.background = ContextCompat.getDrawable(viewBinding.timeSlotDayContainer.context, R.drawable.border_fulfillment_day_normal)
                }

                // Focus and click flags follow availability. onDayClicked re-checks availability
                // as well, so an unavailable day never dispatches SelectDay.
                if (dayDecorator.isAvailable()) {
                    dayText.isFocusable = true
                    dayText.isClickable = true
                } else {
                    dayText.isFocusable = false
                    dayText.isClickable = false
                }

                dayText.setOnClickListener(::onDayClicked)
            }
        }

        private fun onDayClicked(view: View) {
            // Select a day
            if (dayDecorator.isAvailable()) {
                viewModel.dispatch(FulfillmentSlotsViewModel.FulfillmentSlotsAction.SelectDay(dayDecorator))
            }
        }

        override fun initializeViewBinding(view: View): FulfillmentSlotsDayItemBinding = FulfillmentSlotsDayItemBinding.bind(view)

        override fun getLayout() = R.layout.fulfillment_slots_day_item

        /**
         * The id comes from the day's date, so a day keeps its view across renders while its
         * selection or availability changes.
         */
        override fun getId() = dayDecorator.date().hashCode().toLong()

        /**
         * Relies on the decorator's equals; any difference it reports triggers a rebind.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean = other is DayItem && other.dayDecorator == dayDecorator
    }

    /**
     * A null valueText hides the value view and passes null to setLocalizedText.
     */
    inner class SectionHeaderItem(
        private val headingText: FormattedString,
        private val valueText: FormattedString?
    ) : BindableItem<FulfillmentSlotSectionHeaderItemBinding>() {
        override fun bind(viewBinding: FulfillmentSlotSectionHeaderItemBinding, position: Int) {
            // Set up header with available values for heading
            viewBinding.sectionHeaderTitleTv.setLocalizedText(headingText)

            // Set up header value text
            viewBinding.sectionHeaderValueTv.isVisible = valueText != null
            viewBinding.sectionHeaderValueTv.setLocalizedText(valueText)
        }

        override fun initializeViewBinding(view: View): FulfillmentSlotSectionHeaderItemBinding = FulfillmentSlotSectionHeaderItemBinding.bind(view)

        /**
         * The id is derived from the heading text alone, so the value text does not affect
         * identity.
         */
        override fun getId() = headingText.hashCode().toLong()

        // Checks text values other than same id to see if they are equal for updating ui
        override fun hasSameContentAs(other: Item<*>): Boolean {
            // The base check must pass and both the heading and value texts must match before the
            // header counts as unchanged.
            return super.hasSameContentAs(other) &&
                other is SectionHeaderItem &&
                headingText == other.headingText &&
                valueText == other.valueText
        }

        override fun getLayout() = R.layout.fulfillment_slot_section_header_item
    }

    inner class SectionFooterItem(
        private val footerText: FormattedString
    ) : BindableItem<FulfillmentSlotSectionFooterItemBinding>() {
        override fun bind(viewBinding: FulfillmentSlotSectionFooterItemBinding, position: Int) {
            // Shows the footer text
            viewBinding.noSlotsTv.setLocalizedText(footerText)
        }

        override fun initializeViewBinding(view: View): FulfillmentSlotSectionFooterItemBinding = FulfillmentSlotSectionFooterItemBinding.bind(view)

        /**
         * The id is derived from the footer text, as with the header.
         */
        override fun getId() = footerText.hashCode().toLong()

        override fun getLayout() = R.layout.fulfillment_slot_section_footer_item
    }

    /**
     * Dispatches the final-warning action; when the matching event is emitted, handleNavigation
     * shows it through showCartDialog.
     */
    override fun onCountdownFinished() {
        // on 0:00 left
        viewModel.dispatch(FulfillmentSlotsViewModel.FulfillmentSlotsAction.ShowSpecialBuyFinalWarning)
    }

    /**
     * Dispatches the five-minute warning; its matching event is shown through the dismiss-only
     * info dialog.
     */
    override fun onFiveMinutesRemaining() {
        viewModel.dispatch(FulfillmentSlotsViewModel.FulfillmentSlotsAction.ShowSpecialBuyFiveMinutesWarning)
    }

    /**
     * EXTRA_TIME_SLOTS is private, so createIntent is the only writer shown for that key; it
     * always puts both extras.
     */
    companion object {
        internal const val EXTRA_SPECIAL_BUY = "EXTRA_SPECIAL_BUY"
        private const val EXTRA_TIME_SLOTS = "com.selrinex.mobile.selrinex.activity.checkout.timeslots.EXTRA_TIME_SLOTS"

        /**
         *  Creates the intent for [FulfillmentSlotsActivity].
         *
         *  [isSpecialBuy] is passed as [EXTRA_SPECIAL_BUY]; when true the screen loads the cart on start.
         *
         *  [extras] is passed as [EXTRA_TIME_SLOTS]; the screen opens in edit mode if
         *  its isEditMode is set to true.
         */
        fun createIntent(
            context: Context,
            isSpecialBuy: Boolean = false,
            extras: FulfillmentSlotsActivityExtras = FulfillmentSlotsActivityExtras()
        ): Intent = Intent(context, FulfillmentSlotsActivity::class.java)
            .putExtra(EXTRA_SPECIAL_BUY, isSpecialBuy)
            .putExtra(EXTRA_TIME_SLOTS, extras)
    }
}
