/*
 * Runs the cart screen. User input such as stepper changes, raw touches, button clicks and promo
 * code text is wrapped into CartViewModel.CartViewAction objects and sent to the view model. The
 * screen redraws itself from the CartViewState LiveData, and handles each CartViewEvent by showing
 * a dialog or snackbar or by starting another activity. Two Groupie sections hold the in-cart
 * entries and the out-of-stock list, and every render replaces their contents. Results from the
 * product detail and high value promo screens come back through two activity-result launchers that
 * are registered as fields.
 */
package com.selrinex.mobile.selrinex.activity.cart

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.core.design.resolveColorAttr
import com.selrinex.mobile.core.design.widget.stepperview.StepperValueState
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.bindPriceSummary
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel.CartViewEvent
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel.CartViewState
import com.selrinex.mobile.selrinex.activity.cart.dialog.CartProductSavingsDecorator
import com.selrinex.mobile.selrinex.activity.cart.dialog.CartProductSavingsDialog
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivity
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity
import com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsActivity
import com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockActivity
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity
import com.selrinex.mobile.selrinex.activity.find.model.SearchType
import com.selrinex.mobile.selrinex.activity.home.legacy.decorators.FulfillmentBarDecorator
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivity
import com.selrinex.mobile.selrinex.activity.settings.SettingsIntents
import com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionActivity
import com.selrinex.mobile.selrinex.activity.substitution.SubstitutionTrigger
import com.selrinex.mobile.selrinex.databinding.CartBindingBase
import com.selrinex.mobile.utils.showDialogReplacing
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

/**
 * The three listener interfaces let cart rows, out-of-stock rows and the entry bottom sheet call
 * back into the activity. Most callbacks do nothing more than turn their arguments into one
 * CartViewAction.
 */
class CartActivity :
    HiltCartActivity(),
    CartEntryItem.Listener,
    OfferItem.Listener,
    CartBottomSheetFragment.Listener {

    companion object IntentFactory {
        /**
         * Builds a bare explicit intent with no extras, because the screen asks the view model for
         * its first load in onCreate.
         */
        fun createIntent(context: Context): Intent = Intent(context, CartActivity::class.java)
    }

    /**
     * Read only by canAddProduct, to ask whether a change for a product is still queued.
     */
    @Inject
    lateinit var cartInteractor: QueuedCartInteractor

    private lateinit var binding: CartBindingBase

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it outlives
     * configuration changes while the activity's views are rebuilt.
     */
    private val viewModel: CartViewModel by viewModels()

    /**
     * This launcher is a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. Whatever the product detail screen returns goes to
     * handleClpResult.
     */
    private val productDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleClpResult(it)
    }

    /**
     * Two paths share this launcher: accepting the promo dialog and the offers section's view
     * action. Both results end in handleHvpResult.
     */
    private val highValuePromoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleHvpResult(it)
    }

    /**
     * Each section is the only group in its adapter, so updating a section replaces everything its
     * list shows.
     */
    private val entriesSection = Section()
    private val offersSection = Section()

    /**
     * Keeps the watcher attached last, so renderPromoCodeSectionDecorator can detach it before
     * attaching one bound to the newer state. Without this, every render would stack one more
     * watcher on the field.
     */
    private var promoCodeWatcher: PromoCodeWatcher? = null

    /**
     * The adapters are built when the activity is constructed and attached to their RecyclerViews
     * in onCreate.
     */
    private val cartAdapter = GroupAdapter<GroupieViewHolder>().apply { add(entriesSection) }
    private val offersAdapter = GroupAdapter<GroupieViewHolder>().apply { add(offersSection) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before any listener or render code reads it. All
        // later members use this lateinit field.
        binding = CartBindingBase.inflate(layoutInflater).apply { setContentView(root) }

        navigationHelper?.setupNavigation(NavigationDestination.CART.intentCode)

        // The view model is added as a lifecycle observer, so it receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        // The load is requested before the observers below exist. Because LiveData hands its
        // latest value to an observer once that observer is active, a state set by this load still
        // reaches renderViewState.
        viewModel.onAction(CartViewModel.CartViewAction.InitialLoad(force = false))

        with(binding.productsList) {
            adapter = cartAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        with(binding.oosProductsList) {
            adapter = offersAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // In the error state, bindCartState later replaces this listener with onNeedHelpClicked,
        // which starts the same help intent.
        binding.emptyScreen.cartErrorEmptyNeedHelpButton.setOnClickListener(::openAccountSettings)

        binding.removeAllOosButton.setOnClickListener(::onClearCartClicked)

        // State is observed before the click listeners are bound, and events are observed last;
        // all three steps finish inside onCreate.
        viewModel.viewState.observe(this) { renderViewState(it) }

        bindClickListeners()

        viewModel.events.observe(this) { handleEvent(it) }
    }

    /**
     * Returns false while the interactor still has a queued change for this product id. This stops
     * an item from starting a second change for the same product.
     */
    override fun canAddProduct(forProduct: String): Boolean {
        return !cartInteractor.isPending(forProduct)
    }

    override fun onEntryRemoveClicked(item: CartItem) {
        viewModel.onAction(CartViewModel.CartViewAction.EntryRemoveRequested(item))
    }

    override fun onSubstitutionRequested(item: CartItem) {
        startActivity(
            FindSubstitutionActivity.createIntent(
                this,
                item,
                SubstitutionTrigger.Proactive,
            ),
        )
    }

    override fun onFindSubstituteRequested(item: CartItem) {
        // The feature flag chooses the screen: the reactive substitution screen when the flag is
        // on, otherwise a plain product search.
        if (featureManager.isEnabled(Feature.ShowOosRecommendations)) {
            startActivity(
                FindSubstitutionActivity.createIntent(
                    this,
                    item,
                    SubstitutionTrigger.Reactive,
                ),
            )
        } else {
            startActivity(FindStoreIntents.createIntent(this, SearchType.PRODUCT))
        }
    }

    override fun onProductSelected(product: ProductIdentity) {
        viewModel.onAction(CartViewModel.CartViewAction.ProductSelected(product))
    }

    /**
     * Sends only the quantity from StepperValueState, together with the stepper's hit rectangle.
     * onStepperInputChanged below does the same but with a different action type.
     */
    override fun onStepperValueChanged(
        entryToUpdate: CartItem,
        valueState: StepperValueState,
        stepperHitRect: Rect,
    ) {
        viewModel.onAction(
            CartViewModel.CartViewAction.StepperValueChanged(
                entryToUpdate = entryToUpdate,
                newQuantity = valueState.quantity,
                stepperHitRect = stepperHitRect,
            ),
        )
    }

    override fun onStepperInputChanged(
        entryToUpdate: CartItem,
        valueState: StepperValueState,
        stepperHitRect: Rect,
    ) {
        viewModel.onAction(
            CartViewModel.CartViewAction.StepperInputChanged(
                entryToUpdate = entryToUpdate,
                newQuantity = valueState.quantity,
                stepperHitRect = stepperHitRect,
            ),
        )
    }

    /**
     * Every touch on the window is reported to the view model before normal dispatch. Coordinates
     * are truncated to Int, so x = 123.9 becomes 123, and a null event reports (0, 0). Calling
     * super afterwards keeps normal touch handling intact.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        viewModel.onAction(CartViewModel.CartViewAction.TouchEvent(ev?.x?.toInt() ?: 0, ev?.y?.toInt() ?: 0))
        return super.dispatchTouchEvent(ev)
    }

    override fun onEntryActionSelected(cartEntryActionDecorator: CartEntryActionDecorator) {
        viewModel.onAction(CartViewModel.CartViewAction.EntryActionSelected(cartEntryActionDecorator))
    }

    /**
     * A null note is sent as an empty string. The row position and the fixed note-type extra name
     * go along with it.
     */
    override fun onEntryNoteRequested(position: Int, note: String?) {
        startActivity(
            EntryNoteActivity.createIntent(
                this,
                position,
                note ?: "",
                "com.selrinex.intent.extra.EXTRA_ENTRY_NOTE_TYPE",
            ),
        )
    }

    override fun onEntryDetailsRequested(item: CartItem) {
        viewModel.onAction(CartViewModel.CartViewAction.EntryDetailsRequested(item.entryNumber))
    }

    override fun onEntrySavingsRequested(item: CartItem) {
        showSavingsDialog(item)
    }

    /**
     * Builds the savings decorator straight from the cart item, without the view model, and shows
     * the dialog under a fixed fragment tag.
     */
    private fun showSavingsDialog(item: CartItem) {
        val decorator = CartProductSavingsDecorator.fromCartProduct(item)
        val fragment = CartProductSavingsDialog.newInstance(decorator)
        showDialogReplacing(fragment, this, "cart_product_savings_dialog_fragment")
    }

    /**
     * Each render sets every listed view from the state, so the state alone decides what is
     * visible. isOrderUnderModification swaps two sets of views: when it is true, the update group
     * and the add items button show, and the checkout button, fulfillment bar and empty cart
     * button hide. The out-of-stock group needs both a non-empty list and the OosItemsRemainInCart
     * flag. The divider needs only the non-empty list.
     */
    private fun renderViewState(state: CartViewState) {
        binding.oosGroup.isVisible = state.cartProductOutOfStockList.isNotEmpty() && featureManager.isEnabled(Feature.OosItemsRemainInCart)

        binding.removeAllOosButton.isVisible = false

        binding.bottomCalloutDivider.isVisible = state.cartProductOutOfStockList.isNotEmpty()

        binding.cartId.apply {
            setLocalizedText(state.cartIdText)
            // The cart id is hidden whenever its text is null, so the view never shows stale or
            // empty text.
            isVisible = state.cartIdText != null
        }

        binding.checkoutButton.apply {
            setLocalizedText(state.checkoutButtonText)
            isVisible = !state.isOrderUnderModification
        }

        binding.updateButtonGroup.isVisible = state.isOrderUnderModification

        binding.updateOrderButton.apply {
            setLocalizedText(state.updateOrderButtonText)
        }

        binding.fulfillmentBar.root.isVisible = !state.isOrderUnderModification

        binding.addItemsButton.isVisible = state.isOrderUnderModification

        binding.emptyCartButton.isVisible = !state.isOrderUnderModification

        binding.alcoholRestriction.alcoholRestrictionCard.isVisible = state.editOrderHasAlcohol

        renderFulfillmentBar(state.fulfillmentBarDecorator)

        bindCartState(state.cartMetaDataDecorator)

        renderMperksOffers(state.cartMperksOfferDecorator)

        renderOrderSummary(state.cartOrderSummaryDecorator)

        // The boolean from loadingState is passed with false as the second argument. The
        // error-dialog path passes (false, true) instead.
        binding.progressView.setLoadingState(state.loadingState.isLoading, false)

        renderCartEntries(state.cartProductList)

        renderOffers(state.cartProductOutOfStockList)

        renderPromoCodeSectionDecorator(state.promoCodeSectionDecorator)
    }

    /**
     * validationState 2 shows the error message and scrolls the cart view to the promo field's y
     * offset. Value 1 marks the field as successful and immediately sends PromoCodeCleared. Any
     * other value changes neither.
     */
    private fun renderPromoCodeSectionDecorator(state: PromoCodeSectionDecorator) {
        when (state.validationState) {
            2 -> {
                binding.orderSummary.promoCodeLayout.setError(state.errorMessage)
                binding.cartView.scrollTo(0, binding.orderSummary.promoCodeLayout.y.toInt())
            }

            1 -> {
                binding.orderSummary.promoCodeLayout.setSuccess(null)
                viewModel.onAction(CartViewModel.CartViewAction.PromoCodeCleared)
            }
        }

        // The status icon and the input reset are applied only while the promo field has focus. A
        // reset writes state.promoCode into the field and drops focus.
        if (binding.orderSummary.amountInput.isFocused) {
            showPromoCodeStatus(state)
            if (state.shouldResetInput) {
                binding.orderSummary.amountInput.apply {
                    setText(state.promoCode)
                    clearFocus()
                }
            }
        }

        // The old watcher is removed only after the reset above, so that setText is seen by the
        // watcher of the previous state. The new watcher then compares later edits against this
        // render's state.
        promoCodeWatcher?.let { binding.orderSummary.amountInput.removeTextChangedListener(it) }
        val watcher = PromoCodeWatcher(
            state,
            this@CartActivity,
        )
        promoCodeWatcher = watcher
        binding.orderSummary.amountInput.addTextChangedListener(watcher)
    }

    private fun handleHvpResult(result: ActivityResult) {
        // Only result code 48385 is handled. A missing count extra reads as 0, so the snackbar
        // appears only for counts above 0. For example, 3 formats applied_offers_snackbar with 3.
        // A duration of 0 is Snackbar's LENGTH_LONG, and the snackbar is anchored above the button
        // container.
        if (result.resultCode == 48385) {
            result.data?.getIntExtra("com.selrinex.mobile.selrinex.activity.cart.intent.extra.APPLIED_MPERKS_OFFERS_FROM_HVP", 0)?.let {
                if (it > 0) {
                    Snackbar.make(
                        binding.root,
                        getString(
                            FormattedString.resource(
                                R.string.applied_offers_snackbar,
                                it,
                            ),
                        ),
                        0,
                    ).setAnchorView(binding.buttonContainer).show()
                }
            }
        }
    }

    private fun handleClpResult(result: ActivityResult) {
        // Result code 48996 maps to HighValuePromoAccepted and 48997 to HighValuePromoDeclined.
        // Any other code, including a cancel, sends nothing.
        when (result.resultCode) {
            48996 -> {
                viewModel.onAction(CartViewModel.CartViewAction.HighValuePromoAccepted)
            }

            48997 -> {
                viewModel.onAction(CartViewModel.CartViewAction.HighValuePromoDeclined)
            }
        }
    }

    private fun handleEvent(event: CartViewEvent?) {
        // A null event and any type not listed here fall through to the else branch and do
        // nothing. AlertEventA and AlertEventP are rendered the same way.
        when (event) {
            is CartViewEvent.AlertEventA -> showErrorDialog(event.title, event.message, event.positiveButton)
            is CartViewEvent.AlertEventP -> showErrorDialog(event.title, event.message, event.positiveButton)
            is CartViewEvent.CartDismissEvent -> finishWithResult()
            is CartViewEvent.CartEntryActionSheetEvent -> {
                // The bottom sheet gets the event's cart entry and reports back through the
                // CartBottomSheetFragment.Listener methods above.
                CartBottomSheetFragment.newInstance(event.cartEntry).show(supportFragmentManager, "cart_bottom_sheet_tag")
            }

            is CartViewEvent.CartFailureEvent ->
                Snackbar.make(
                    binding.root,
                    event.message,
                    0,
                ).show()

            is CartViewEvent.CartRefreshEvent ->
                startActivity(selrinexIntent.createHomeIntent(this@CartActivity, true))

            is CartViewEvent.ConfirmEvent ->
                MaterialAlertDialogBuilder(this)
                    .setTitle(event.title)
                    .setCancelable(true)
                    .setMessage(event.message)
                    .setPositiveButton(event.positiveButtonText, ::onProductDialogConfirmed)
                    .setNegativeButton(event.negativeButtonText, ::onDismissNegative)
                    .show()

            is CartViewEvent.DiscardChangesEvent ->
                MaterialAlertDialogBuilder(this)
                    .setCancelable(false)
                    .setTitle(getString(event.title))
                    .setMessage(getString(event.message))
                    .setPositiveButton(getString(event.positiveButton)) { dialog: DialogInterface?, _: Int -> onEditDiscardConfirmed(dialog) }
                    .show()

            is CartViewEvent.ErrorDialogEvent -> {
                // The loading indicator is stopped first so it does not stay behind the dialog.
                // The retrofit exception's own message wins, and event.message is used only when
                // there is no exception or it gives no message.
                binding.progressView.setLoadingState(false, true)
                val message = event.retrofitException?.getMessage(this) ?: getString(event.message)
                MaterialAlertDialogBuilder(this)
                    .setCancelable(event.isCancelable)
                    .setTitle(getString(event.title))
                    .setMessage(message)
                    .setPositiveButton(getString(event.positiveButton)) { dialog: DialogInterface?, _: Int -> onErrorDialogConfirmed(event, dialog) }
                    .show()
            }

            is CartViewEvent.FulfillmentSlotsEvent -> openFulfillmentSlots(event.requestForCheckout)
            is CartViewEvent.HighValuePromoEvent -> showHighValuePromoDialog()

            is CartViewEvent.InfoDialogEvent -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(getString(event.title))
                    .setMessage(getString(event.message))
                    .setPositiveButton(getString(event.positiveButton)) { dialog, _ -> onConfirmDialogAction(dialog) }
                    .setNegativeButton(getString(event.negativeButton)) { dialog, _ -> onDismissCancel(dialog) }
                    .show()
            }

            is CartViewEvent.ModalEvent ->
                MaterialAlertDialogBuilder(this)
                    .setCancelable(false)
                    .setTitle(getString(event.title))
                    .setMessage(getString(event.message))
                    .setPositiveButton(getString(event.positiveButton)) { dialog: DialogInterface, _: Int -> onOrderChangeConfirmed(dialog) }
                    .show()

            is CartViewEvent.OpenProductDetail -> {
                // Launched through productDetailLauncher rather than startActivity, so the result
                // code reaches handleClpResult.
                val intent = ProductDetailActivity.createIntent(
                    this@CartActivity,
                    event.product,
                    false,
                    true,
                )
                productDetailLauncher.launch(intent)
            }

            is CartViewEvent.OutOfStockEvent ->
                startActivity(OutOfStockActivity.createIntent(this, ArrayList(event.entries)))

            is CartViewEvent.PromoCodeAppliedEvent ->
                Snackbar.make(
                    binding.root,
                    getString(R.string.promo_code_applied),
                    Snackbar.LENGTH_SHORT,
                ).setAnchorView(binding.buttonContainer).show()

            is CartViewEvent.PromptEvent ->
                MaterialAlertDialogBuilder(this)
                    .setCancelable(false)
                    .setTitle(getString(event.title))
                    .setMessage(getString(event.message))
                    .setPositiveButton(getString(event.positiveButton), ::onOrderOptionsPromptConfirmed)
                    .show()

            is CartViewEvent.SearchProductsEvent ->
                startActivity(
                    SearchProductActivity.createIntent(
                        context = this,
                    ),
                )

            is CartViewEvent.OrderConfirmationEvent -> startActivity(
                OrderConfirmationActivity.createIntent(
                    this,
                    event.orderCode,
                ),
            )

            else -> Unit
        }
    }

    /**
     * Dismisses the dialog before sending OrderChangeConfirmed. The modal that calls this cannot
     * be cancelled, so this button is its only way out.
     */
    private fun onOrderChangeConfirmed(dialog: DialogInterface?) {
        dialog?.dismiss()
        viewModel.onAction(CartViewModel.CartViewAction.OrderChangeConfirmed)
    }

    /**
     * Discarding edits closes the cart with RESULT_OK, the same way CartDismissEvent does.
     */
    private fun onEditDiscardConfirmed(dialog: DialogInterface?) {
        dialog?.dismiss()
        finishWithResult()
    }

    private fun onOrderOptionsPromptConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Starts order options with the same "Store:CartPage" source string that the fulfillment
        // bar buttons use.
        startActivity(OrderOptionsActivity.createIntent(this, "Store:CartPage"))
    }

    /**
     * The event carries the choice. If it asks for fulfillment slots, the slots screen opens
     * without a checkout request and the cart finishes. Otherwise the view model is asked to
     * refresh the edit status.
     */
    private fun onErrorDialogConfirmed(event: CartViewEvent.ErrorDialogEvent, dialog: DialogInterface?) {
        dialog?.dismiss()
        if (event.shouldOpenFulfillmentSlots) {
            openFulfillmentSlots(requestForCheckout = false)
        } else {
            viewModel.onAction(CartViewModel.CartViewAction.RefreshCartEditStatus)
        }
    }

    private fun onConfirmDialogAction(dialog: DialogInterface?) {
        dialog?.dismiss()
        viewModel.onAction(CartViewModel.CartViewAction.ConfirmDialogAccepted)
    }

    private fun onDismissNegative(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    private fun onDismissCancel(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    /**
     * Positive button of ConfirmEvent. The negative button only dismisses the dialog through
     * onDismissNegative.
     */
    private fun onProductDialogConfirmed(
        dialog: DialogInterface?,
        which: Int,
    ) {
        dialog?.dismiss()
        viewModel.onAction(CartViewModel.CartViewAction.ProductDialogConfirmed)
    }

    private fun onClearCartClicked(view: View) {
        viewModel.onAction(CartViewModel.CartViewAction.ClearCartClicked)
    }

    private fun openAccountSettings(view: View) {
        startActivity(SettingsIntents.helpIntent(this, true))
    }

    /**
     * The update order button sends CheckoutClicked, the same action as the checkout button.
     * renderViewState shows only one of the two at a time. Both fulfillment bar controls open
     * order options directly, without going through the view model.
     */
    private fun bindClickListeners() {
        binding.emptyScreen.cartErrorEmptyActionButton.setOnClickListener {
            viewModel.onAction(CartViewModel.CartViewAction.FindItemsClicked)
        }

        binding.emptyCartButton.setOnClickListener {
            viewModel.onAction(CartViewModel.CartViewAction.MoreOptionsClicked)
        }

        binding.checkoutButton.setOnClickListener {
            viewModel.onAction(CartViewModel.CartViewAction.CheckoutClicked)
        }

        binding.fulfillmentBar.fulfillmentDetails.setOnClickListener {
            startActivity(OrderOptionsActivity.createIntent(this, "Store:CartPage"))
        }

        binding.fulfillmentBar.changeFulfillmentButton.setOnClickListener {
            startActivity(OrderOptionsActivity.createIntent(this, "Store:CartPage"))
        }

        binding.needHelpButton.setOnClickListener {
            viewModel.onAction(CartViewModel.CartViewAction.NeedHelpClicked)
        }

        binding.updateOrderButton.setOnClickListener {
            viewModel.onAction(CartViewModel.CartViewAction.CheckoutClicked)
        }

        binding.addItemsButton.setOnClickListener {
            viewModel.onAction(CartViewModel.CartViewAction.AddItemsClicked)
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the two buttons. Accepting
     * sends HighValuePromoSelected(true) and then launches the selections screen with true.
     * Declining sends only HighValuePromoSelected(false).
     */
    private fun showHighValuePromoDialog() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.text_hvp_dialog_title)
            .setMessage(R.string.text_hvp_dialog_message)
            .setPositiveButton(R.string.text_hvp_dialog_positive_button, ::onHighValuePromoAccepted)
            .setNegativeButton(R.string.text_hvp_dialog_negative_button, ::onHighValuePromoDeclined)
            .show()
    }

    private fun onHighValuePromoAccepted(dialog: DialogInterface, which: Int) {
        viewModel.onAction(CartViewModel.CartViewAction.HighValuePromoSelected(true))
        dialog.dismiss()
        highValuePromoLauncher.launch(HighValuePromoSelectionsActivity.createIntent(this, true))
    }

    private fun onHighValuePromoDeclined(dialog: DialogInterface, which: Int) {
        viewModel.onAction(CartViewModel.CartViewAction.HighValuePromoSelected(false))
        dialog.dismiss()
    }

    /**
     * Unlike most dialogs here, this one keeps the builder's default cancelable setting, and its
     * button only dismisses it.
     */
    private fun showErrorDialog(title: FormattedString, message: FormattedString, positive: FormattedString) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(title))
            .setMessage(getString(message))
            .setPositiveButton(getString(positive)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Sets RESULT_OK before finishing so the calling screen sees a successful close.
     * supportFinishAfterTransition runs any shared-element exit transition before the activity
     * ends.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK)
        supportFinishAfterTransition()
    }

    /**
     * Starts the slots screen and then finishes the cart, so going back from slots does not land
     * on this cart instance.
     */
    private fun openFulfillmentSlots(requestForCheckout: Boolean) {
        val intent = FulfillmentSlotsActivity.createIntent(this, requestForCheckout)
        startActivity(intent)
        finishWithResult()
    }

    /**
     * Each watcher is bound to one state snapshot and the activity. As a nested class it can read
     * the activity's private viewModel. Both unused TextWatcher callbacks are left empty.
     */
    private class PromoCodeWatcher(
        private val state: PromoCodeSectionDecorator,
        private val activity: CartActivity,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing to do here...
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Nothing to do here...
        }

        /**
         * Forwards only non-empty text that differs from the promo code already held in the state
         * it was built with. Reacting to equal text would resend the code the state already holds,
         * for example when renderPromoCodeSectionDecorator writes state.promoCode back into the field.
         */
        override fun afterTextChanged(s: Editable?) {
            // For example, with state.promoCode "SAVE10": typing "SAVE1" sends
            // PromoCodeTextChanged("SAVE1"), clearing the field sends nothing, and writing
            // "SAVE10" sends nothing. Each keystroke that passes both checks sends one action.
            s
                ?.toString()
                .takeIf { !it.isNullOrEmpty() }
                ?.takeIf {
                    state.promoCode != it
                }?.run {
                    activity.viewModel.onAction(
                        CartViewModel.CartViewAction.PromoCodeTextChanged(
                            promoCode = this,
                        ),
                    )
                }
        }
    }

    /**
     * The tint is applied only when the state names a theme attribute, which resolveColorAttr
     * turns into a color. Otherwise null is passed.
     */
    private fun showPromoCodeStatus(state: PromoCodeSectionDecorator) {
        binding.orderSummary.promoCodeLayout
            .setEndIconState(
                state.iconMode,
                state
                    .iconTintAttr
                    ?.let {
                        ColorStateList
                            .valueOf(resolveColorAttr(it))
                    },
                ContextCompat.getDrawable(
                    this,
                    state.iconDrawableRes,
                ),
                getString(state.iconContentDescriptionRes),
            ) {
                // The text is read when the icon is clicked, not when the icon is set up, so the
                // code sent is whatever the field holds at that moment. This path does not filter
                // empty or unchanged text.
                val applyPromoCode =
                    binding.orderSummary.amountInput.text
                        .toString()
                viewModel.onAction(
                    CartViewModel.CartViewAction.PromoCodeApplied(
                        promoCode = applyPromoCode,
                    ),
                )
            }
    }

    /**
     * Fresh CartEntryItem objects are built on every render. Section.update diffs them against the
     * current items, so only changed rows are rebound.
     */
    private fun renderCartEntries(cartItemList: List<CartItem>) {
        val items =
            cartItemList.map {
                CartEntryItem(
                    item = it,
                    featureManager = featureManager,
                    cartEntryItemListener = this,
                )
            }
        entriesSection.update(items)
    }

    /**
     * Out-of-stock rows use OfferItem with the activity as their listener. Like the entries, they
     * are rebuilt and diffed on each render.
     */
    private fun renderOffers(cartProductOutOfStockList: List<CartItem>) {
        val items =
            cartProductOutOfStockList.map {
                OfferItem(
                    item = it,
                    listener = this@CartActivity,
                )
            }
        offersSection.update(items)
    }

    private fun renderOrderSummary(
        cartOrderSummaryDecorator: CartOrderSummaryDecorator,
    ) {
        binding.orderSummary.bindPriceSummary(
            cartOrderSummaryDecorator,
        )
    }

    /**
     * A null decorator leaves the offers section exactly as it was. A count above 0 shows the
     * section, sets its text and wires the view action. A count of 0 hides it.
     */
    private fun renderMperksOffers(cartMperksOfferDecorator: CartMperksOfferDecorator?) {
        if (cartMperksOfferDecorator != null) {
            if (cartMperksOfferDecorator.availableOfferCount > 0) {
                binding.mperksOffers.mperksOfferSection.apply {
                    isVisible = true
                }
                binding.mperksOffers.availableAndAppliedOffers.apply {
                    setLocalizedText(cartMperksOfferDecorator.availableAndAppliedOffersText)
                }
                binding.mperksOffers.viewOffersAction.setAction(
                    R.string.view,
                ) {
                    // Passes false to the selections screen, while the dialog's accept path passes
                    // true. Both results return through handleHvpResult.
                    highValuePromoLauncher.launch(HighValuePromoSelectionsActivity.createIntent(this, false))
                }
            } else {
                binding.mperksOffers.mperksOfferSection
                    .apply {
                        isVisible = false
                    }
            }
        }
    }

    /**
     * The availability time view is always given its text, but it is shown only when
     * showFirstAvailableTime is true.
     */
    private fun renderFulfillmentBar(decorator: FulfillmentBarDecorator) {
        binding.fulfillmentBar.apply {
            fulfillmentLogo.setImageResource(decorator.fulfillmentLogoDrawableResource)
            fulfillmentLocationName.setLocalizedText(decorator.fulfillmentLocationName)
            fulfillmentAvailabilityTime.setLocalizedText(decorator.fulfillmentAvailabilityTime)
            fulfillmentAvailabilityTime.isVisible = decorator.showFirstAvailableTime
        }
    }

    /**
     * A null decorator skips the title, the visibility and the empty-screen text entirely.
     */
    private fun bindCartState(state: CartMetaDataDecorator?) {
        state?.run {
            // A null cart counts as 0 items.
            val itemCount = cart?.itemCount ?: 0
            // The title is plain "cart" for 0 items, uses the singular format for 1, and uses the
            // plural format for anything else. For example, 4 formats
            // cart_menu_title_with_item_counts with 4.
            navigationHelper?.setTitleText(
                when (itemCount) {
                    0 -> getString(R.string.cart)
                    1 -> getString(R.string.cart_menu_title_with_item_count, itemCount)
                    else -> getString(R.string.cart_menu_title_with_item_counts, itemCount)
                },
            )
            binding.cartView.isVisible = state.isCartVisible
            binding.cartItemCount.setLocalizedText(state.itemCountText)
            binding.emptyScreen.apply {
                // The shared screen shows for either the error or the empty state. The error texts
                // take precedence when both flags are true.
                errorEmptyScreen.isVisible = (state.isErrorState || state.isEmptyState)
                if (state.isErrorState) {
                    cartErrorEmptyTitle.text = getString(R.string.something_went_wrong)
                    cartErrorEmptyMessage.text = getString(R.string.load_cart_error_message)
                    cartErrorEmptyActionButton.text = getString(R.string.try_again)
                    cartErrorEmptyNeedHelpButton.isVisible = true
                    // This replaces the listener set in onCreate. It starts the same help intent.
                    cartErrorEmptyNeedHelpButton.setOnClickListener(::onNeedHelpClicked)
                } else {
                    cartErrorEmptyTitle.text = getString(R.string.your_cart_is_empty)
                    cartErrorEmptyMessage.text = getString(R.string.start_shopping_text)
                    cartErrorEmptyActionButton.text = getString(R.string.start_shopping)
                    // In the empty state the help button is hidden, but its listener stays
                    // attached.
                    cartErrorEmptyNeedHelpButton.isVisible = false
                }
            }
        }
    }

    private fun onNeedHelpClicked(view: View) {
        startActivity(SettingsIntents.helpIntent(this, true))
    }
}
