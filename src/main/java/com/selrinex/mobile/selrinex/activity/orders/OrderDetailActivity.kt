/*
 * Shows the details of one order. On each resume it reads the order ID, tracking action and short
 * code from the launch intent and asks OrderDetailViewModel to fetch details; if the order ID is
 * missing, it finishes instead. Each ViewState it observes refreshes the loading view, cart badge
 * and title, binds each decorator in the state to its section of the layout, then runs the state's
 * pending event, if any, to open a screen, drive the progress bar or show a dialog. Taps on the
 * sections go back to the ViewModel as OrderDetailAction values. Leaving the screen can set a
 * result for the caller, carrying any rate and tip outcome, and can open the orders list.
 */
package com.selrinex.mobile.selrinex.activity.orders

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.design.widget.badge.setBadgeCount
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.bindPriceSummary
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.orders.adapters.WhatsNextAdapter
import com.selrinex.mobile.selrinex.activity.orders.decorators.ContactNumberDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.EditOrderDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDecoratorBase
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDetailStatusDayDateTimeDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDetailStatusDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDetailSummaryDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDetailTitleDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderStoreDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderedItemsDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.PaymentDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.RateAndTipDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.WhatsNextDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.OutOfStockItem
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailAction
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.selrinex.activity.store.newStoreIntent
import com.selrinex.mobile.selrinex.databinding.OrderDetailsBindingBase
import com.selrinex.mobile.utils.bindingadapter.inflateBinding
import com.squareup.picasso.Picasso

class OrderDetailActivity : OrderDetailActivityBase(),
    ToolbarHost {

    /**
     * Assigned in onCreate before setContentView; every bind method and the toolbar getter read
     * it, so none of them may run before onCreate.
     */
    private lateinit var binding: OrderDetailsBindingBase
    /**
     * The ViewModel is created lazily from this activity's store, default factory and creation extras
     * (the Hilt factory reads the saved state from them), so it
     * survives configuration changes along with the store.
     */
    private val viewModel: OrderDetailViewModel by ViewModelLazy(
        OrderDetailViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        { defaultViewModelCreationExtras }
    )
    /** The rating result forwarded from rate and tip, kept so that back's result carries it too. */
    private var rateAndTipResult: Intent? = null

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the activity
     * result API requires; every result goes to handleRateAndTipResult.
     */
    private val rateAndTipLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleRateAndTipResult(it)
    }

    /**
     * handleBackNavigation runs first so that its setResult and its possible launch of the orders
     * list happen before the finish call.
     */
    override fun onBackPressed() {
        handleBackNavigation()
        supportFinishAfterTransition()
    }

    /**
     * Inflates the layout, wires the cart button and toolbar, and starts observing state; fetching
     * the order is left to onResume.
     */
    @SuppressLint("DefaultLocale")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then made the content view, so the binding's root is the
        // whole screen.
        binding = inflateBinding(layoutInflater, R.layout.activity_order_history_detail, null, false)
        setContentView(binding.root)

        // open the cart from the app bar button
        binding.appBarCartButton.setOnClickListener {
            openCart()
        }

        // Runs the toolbar's up action. When onNavigateUp returns false, it does the same result
        // bookkeeping as back, finishes, and slides out to the right.
        setupToolbar {
            if (!onNavigateUp()) {
                handleBackNavigation()
                finish()
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
            }
        }

        // Observed with this activity as lifecycle owner, so renders arrive only while it is
        // active and stop when it is destroyed.
        viewModel.viewState.observe(this) { handleViewState(it) }
    }

    /**
     * Fetches details again on every resume, so coming back from check-in, edit phone or rate and
     * tip reloads the order. showLoading(false) resets the loading view, and later states drive it
     * through progressIsVisible.
     */
    override fun onResume() {
        super.onResume()
        handleIntentExtras()
        showLoading(false)
    }

    /**
     * Backs ToolbarHost with the binding's toolbar, so it is only valid after onCreate has
     * inflated the layout.
     */
    override val toolbar: Toolbar get() = binding.toolbar

    // region VIEWMODEL
    private fun handleViewState(viewState: ViewState) {
        // Runs on every emitted state. The loading view, badge, title and sections are rebound
        // each time. The event is read through getContentIfNotHandled and skipped when that
        // returns null.
        binding.loadingView.setLoading(viewState.progressIsVisible)
        binding.appBarCartButton.setBadgeCount(viewState.cart.itemCount)
        setOrderTitle(viewState.toolbarTitle, viewState.orderId)
        // Takes the decorators from the LiveData's current value; a null list binds nothing.
        bindDecorators(viewModel.viewState.value?.decorators)
        val event = viewState.event.getContentIfNotHandled()
        if (event != null) {
            // Each event maps to one UI call. OpenCheckIn and OpenSubstitutions also take the
            // title or subtitle from the same state. A null substitution toolbar title is passed
            // on as an empty string.
            when (event) {
                is OrderDetailEvent.UpdateLoading -> showLoading(viewState.progressIsVisible)
                is OrderDetailEvent.OpenCart -> openCart()
                is OrderDetailEvent.AnimateProgress -> animateProgress(
                    binding.statusView.progressBarOrderProgress,
                    event.progress,
                    event.duration,
                    event.interpolator
                )
                is OrderDetailEvent.UpdateProgress ->
                    binding.statusView.progressBarOrderProgress.progress = event.progress
                is OrderDetailEvent.OpenOrderSummary -> openSummary()
                is OrderDetailEvent.OpenRateAndTip -> launchRateAndTip(event.params)
                is OrderDetailEvent.OpenEditPhoneNumber -> openEditPhone()
                is OrderDetailEvent.OpenCheckIn -> openCheckIn(event.navFrom, viewState.toolbarTitle)
                is OrderDetailEvent.ShowErrorDialog ->
                    showErrorDialog(event.title, event.message, event.positiveButton)
                is OrderDetailEvent.ShowOrderErrorDialog ->
                    showErrorDialog(event.title, event.message, event.positiveButton)
                is OrderDetailEvent.ShowConfirmDialog ->
                    showConfirmDialog(event.title, event.message, event.positiveButton, event.negativeButton)
                is OrderDetailEvent.ShowExitDialog ->
                    showExitDialog(event.title, event.message, event.positiveButton)
                is OrderDetailEvent.ShowRetryDialog ->
                    showRetryDialog(event.title, event.message, event.positiveButton)
                is OrderDetailEvent.ShowRetryOrCallDialog ->
                    showRetryOrCallDialog(event.title, event.message, event.positiveButton, event.negativeButton)
                is OrderDetailEvent.ShowCartDialog ->
                    showCartDialog(event.title, event.message, event.positiveButton, event.negativeButton)
                is OrderDetailEvent.ShowInfoDialog ->
                    showInfoDialog(event.title, event.message, event.positiveButton)
                is OrderDetailEvent.ShowCancelableDialog ->
                    showCancelableDialog(event.title, event.message, event.positiveButton, event.negativeButton)
                is OrderDetailEvent.OpenSubstitutions -> openSubstitutions(
                    event.substitutions,
                    event.screenType,
                    event.showKindMessage,
                    event.toolbarTitle ?: "",
                    viewState.subtitle,
                    event.outOfStockItems
                )
                is OrderDetailEvent.OpenOrders -> openOrders()
            }
        }
    }

    /**
     * Called by the confirm dialog's positive button to ask the ViewModel to reload the order.
     */
    private fun dispatchRefresh() {
        viewModel.handleAction(OrderDetailAction.RefreshOrderAction)
    }

    /**
     * Called by the summary header's action button.
     */
    private fun dispatchHeaderClick() {
        viewModel.handleAction(OrderDetailAction.DismissAction)
    }
    // endregion

    // region DETAILS SCREEN VIEWS
    private fun bindDecorators(decorators: List<OrderDecoratorBase>?) {
        // Binds in list order, each decorator type to one section. A type not matched here is
        // ignored, and a section whose decorator is absent from the list keeps what it showed
        // before.
        decorators?.forEach {
            when (it) {
                is OrderDetailSummaryDecorator -> bindHeader(it)
                is EditOrderDecorator -> bindSectionButton(it)
                is OrderedItemsDecorator -> bindItemsCard(it)
                is OrderDetailStatusDecorator -> bindProgressSection(it)
                is OrderDetailTitleDecorator -> bindTitleSection(it)
                is OrderDetailStatusDayDateTimeDecorator -> bindItemStatus(it)
                is OrderStoreDecorator -> bindActionCard(it)
                is OrderSubstitutionsDetailBannerDecorator -> bindBanner(it)
                is RateAndTipDecorator -> bindRatingSection(it)
                is WhatsNextDecorator -> bindWhatsNextSection(it)
                is PaymentDecorator -> bindPaymentCard(it)
                is ContactNumberDecorator -> bindContactCard(it)
            }
        }
    }

    /**
     * Fills R.string.order_number with the title and the order ID. An empty orderId from the state
     * falls back to the launch intent's orderID extra, which the !! then requires; for example, an
     * empty state ID with extra "123" formats the title with "123".
     */
    private fun setOrderTitle(title: String, orderId: String) {
        setToolbarTitle(
            getString(
                R.string.order_number,
                title,
                orderId.ifEmpty { intent.getStringExtra("orderID")!! }
            )
        )
    }

    /**
     * The background, description, icon and action text all come from the screen type, and tapping
     * the action text dispatches ToggleSubstitutionAction. Visibility is set separately, so a
     * hidden banner is still fully bound.
     */
    private fun bindBanner(decorator: OrderSubstitutionsDetailBannerDecorator) {
        with(binding.statusView.orderSubstitutionMessageLayout) {
            root.isVisible = decorator.isOrderDetailBannerVisible
            root.background = ContextCompat.getDrawable(
                this@OrderDetailActivity,
                decorator.substitutionScreenType.bannerBackgroundColor
            )
            secondaryText.setLocalizedText(decorator.substitutionScreenType.bannerDescription)
            iconImage.setImageResource(decorator.substitutionScreenType.bannerIcon)
            primaryText.setLocalizedText(decorator.substitutionScreenType.bannerActionText)
            primaryText.setOnClickListener {
                viewModel.handleAction(OrderDetailViewModel.OrderDetailAction.ToggleSubstitutionAction)
            }
        }
    }

    /**
     * The subtitle view shows only when a subtitle exists, though setLocalizedText still receives
     * the null value.
     */
    private fun bindTitleSection(decorator: OrderDetailTitleDecorator) {
        with(binding.sectionTitle) {
            tvTitle.setLocalizedText(decorator.title)
            tvSubTitle.isVisible = decorator.subtitle != null
            tvSubTitle.setLocalizedText(decorator.subtitle)
        }
    }

    /**
     * titleLayout shows only for an editable order; the edit button's listener is set either way
     * and dispatches EditOrderAction.
     */
    private fun bindSectionButton(decorator: EditOrderDecorator) {
        binding.titleLayout.isVisible = decorator.orderEditable
        binding.editOrderBtn.setOnClickListener {
            viewModel.handleAction(OrderDetailViewModel.OrderDetailAction.EditOrderAction)
        }
    }

    /**
     * The action row's visibility follows buttonVisibility, and its button dispatches
     * DismissAction through dispatchHeaderClick.
     */
    private fun bindHeader(decorator: OrderDetailSummaryDecorator) {
        with(binding.summaryHeader) {
            header.tvTitle.setLocalizedText(decorator.title)
            header.tvSubTitle.setLocalizedText(decorator.subtitle)
            orderSummaryInclude.bindPriceSummary(decorator.cartOrderSummaryDecorator, true)
            actionLayout.root.isVisible = decorator.buttonVisibility
            actionLayout.actionBtn.setOnClickListener { dispatchHeaderClick() }
        }
    }

    /**
     * The card title is a quantity string, so totalItems both picks the plural form and fills the
     * number. For example, with one and other forms, 3 selects the other form and shows 3.
     */
    private fun bindItemsCard(decorator: OrderedItemsDecorator) {
        with(binding.itemsCard) {
            card.setIcon(decorator.status.icon)
            card.title = card.context.resources.getQuantityString(
                decorator.pluralResId,
                decorator.totalItems,
                decorator.totalItems
            )
            // The action button is always enabled, is labelled from the status, and asks the
            // ViewModel to cancel the order.
            card.actionButton.run {
                setText(decorator.status.text)
                setOnClickListener {
                    viewModel.handleAction(OrderDetailViewModel.OrderDetailAction.CancelOrderClickAction)
                }
                isEnabled = true
            }
            // An order without lines skips the thumbnails.
            orderNumber.text = decorator.order.orderId
            val itemList = decorator.order.entries
            if (itemList.isNotEmpty()) {
                val substitutionList = arrayListOf<Pair<ImageView, String?>>()
                // Only the first three entries get thumbnails: indexes 0, 1 and 2 go to imgView1,
                // imgView2 and imgView3, and later entries are skipped. Each thumbnail uses the
                // product's first image URL, or null when the product has no images. With two
                // entries, imgView3 is not loaded and keeps whatever it showed before.
                for ((i, imageUrl) in itemList.withIndex()) {
                    when (i) {
                        0 -> substitutionList.add((imgView1 to imageUrl.product.images.firstOrNull()?.url))
                        1 -> substitutionList.add((imgView2 to imageUrl.product.images.firstOrNull()?.url))
                        2 -> substitutionList.add((imgView3 to imageUrl.product.images.firstOrNull()?.url))
                    }
                }
                // Picasso makes no request for a null path and shows the placeholder. The same
                // drawable also covers loading and load errors.
                substitutionList.forEach {
                    Picasso.get().load(it.second)
                        .placeholder(R.drawable.ic_img_placeholder_plp_104x104)
                        .error(R.drawable.ic_img_placeholder_plp_104x104)
                        .stableKey(it.second.orEmpty())
                        .into(it.first)
                }
            }
        }
    }

    /**
     * The tag and the status text both show only when earlyDeliveryPossible is non-null. The
     * detail line shows the original pickup only for a rescheduled order, and it is hidden
     * whenever that text is empty.
     */
    private fun bindItemStatus(decorator: OrderDetailStatusDayDateTimeDecorator) {
        with(binding.pickupStatus) {
            itemStatusTag.isVisible = decorator.earlyDeliveryPossible != null
            subtitle.text = getLocalizedString(decorator.title)
            itemIcon.setImageDrawable(ContextCompat.getDrawable(this@OrderDetailActivity, decorator.icon))
            itemIcon.isVisible = true
            itemStatus.text = getLocalizedString(decorator.earlyDeliveryPossible)
            itemStatus.isVisible = decorator.earlyDeliveryPossible != null
            val description = if (decorator.isRescheduled) getLocalizedString(decorator.originalPickUp) else ""
            detail.text = description
            detail.isVisible = description.isNotEmpty()
        }
    }

    /**
     * Each bind gives the pager a new WhatsNextAdapter built from this decorator.
     */
    private fun bindWhatsNextSection(decorator: WhatsNextDecorator) {
        with(binding.whatsNextContainer) {
            root.isVisible = decorator.visible
            icon.setImageResource(decorator.icon)
            whatsNextTitle.setLocalizedText(decorator.title)

            whatsNextList.apply {
                // pad the pager's inner RecyclerView so neighbouring pages stay visible
                val child = getChildAt(0)
                // The cast assumes the pager's first child is a RecyclerView and throws otherwise.
                // The padding of 100 is in pixels, not dp, so the visible margin varies with
                // screen density.
                val rv = (child as RecyclerView)
                rv.setPadding(100, 0, 100, 0)
                rv.clipToPadding = false
                // Keeps one page on each side of the current one laid out, so the neighbours that
                // show through the padding have content.
                offscreenPageLimit = 1
                adapter = WhatsNextAdapter(decorator)
            }
        }
    }

    /**
     * Each part has its own flag from the decorator: description, stars, action button, tip amount
     * group and tip details group. All values are bound even when their group is hidden.
     */
    private fun bindRatingSection(decorator: RateAndTipDecorator) {
        val rateAndTip = binding.rateAndTip
        with(rateAndTip) {
            root.isVisible = decorator.visible

            card.setIcon(decorator.rating.icon)
            card.title = getLocalizedString(decorator.rating.title)
            // INVISIBLE keeps the button's space in the card header. Rating goes through
            // rateAndTipBtn, which dispatches RateAction.
            card.actionButton.visibility = View.INVISIBLE

            tvShopperDescription.setLocalizedText(decorator.description)
            tvShopperDescription.isVisible = decorator.showDescription
            layoutStarRating.rating = decorator.tip.rating
            layoutStarRating.isVisible = decorator.showStars

            rateAndTipBtn.run {
                isVisible = decorator.showAction
                setOnClickListener { viewModel.handleAction(OrderDetailAction.RateAction) }
            }

            tvTipAmtValue.setLocalizedText(decorator.tip.amount)
            groupTipAmount.isVisible = decorator.showTipAmount
            tvDateValue.setLocalizedText(decorator.tip.date)
            tvAuthValue.setLocalizedText(decorator.tip.auth)
            tvTipIdValue.setLocalizedText(decorator.tip.tipId)
            groupTipDetails.isVisible = decorator.showTipDetails
        }
    }

    /**
     * The icon, title and labels are fixed resources. Only the card info, expiration, mperksNumber
     * and authorization code come from the decorator, and the code shows only when
     * authorizationCodeVisibility is true.
     */
    private fun bindPaymentCard(decorator: PaymentDecorator) {
        binding.paymentHeader.tvTitle.setLocalizedText(decorator.title)
        with(binding.paymentCard) {
            paymentCard.actionButton.visibility = View.INVISIBLE
            paymentCard.setIcon(R.drawable.ic_dds_credit_card)
            paymentCard.title = getString(R.string.payment_details)
            mPerks.setText(R.string.order_details_mperks)
            authCode.setText(R.string.order_details_auth_code)

            tvCardInfo.setLocalizedText(decorator.cardInfo)
            tvCardExpiration.setLocalizedText(decorator.cardExpiration)
            tvMperksValue.setLocalizedText(decorator.mperksNumber)
            authCodeNumber.isVisible = decorator.authorizationCodeVisibility
            authCodeNumber.setLocalizedText(decorator.authorizationCode)
        }
    }

    /**
     * The action button is always made visible, but it gets text and a share listener only when
     * actionText is non-null. With null, it keeps the text and listener it had before.
     */
    private fun bindContactCard(decorator: ContactNumberDecorator) {
        with(binding.contactCard) {
            with(contactCard) {
                setIcon(decorator.icon)
                title = getLocalizedString(decorator.title)
                with(actionButton) {
                    visibility = View.VISIBLE
                    decorator.actionText?.let {
                        setLocalizedText(it)
                        setOnClickListener { viewModel.handleAction(OrderDetailAction.ShareOrderAction) }
                    }
                }
            }
            tvContactNumber.setLocalizedText(decorator.subtitle)
        }
    }

    /**
     * With actionText, the button is labelled and opens the store for storeId; without it, the
     * button is made INVISIBLE. The let block returns Unit, so run executes only for a null
     * actionText. The labelled branch does not set visibility back.
     */
    private fun bindActionCard(decorator: OrderStoreDecorator) {
        with(binding.actionCard) {
            cta.setIcon(decorator.icon)
            cta.title = getLocalizedString(decorator.title)
            decorator.actionText?.let {
                cta.actionButton.text = getLocalizedString(it)
                cta.actionButton.setOnClickListener { openStore(decorator.storeId) }
            } ?: run {
                cta.actionButton.visibility = View.INVISIBLE
            }
            subtitle.text = getLocalizedString(decorator.subtitle)
        }
    }

    /**
     * Sets the progress value directly; animated fills arrive separately as AnimateProgress
     * events. Each check-in button dispatches its action only when the decorator's flyBuyOrderId
     * is non-null; otherwise a tap does nothing.
     */
    private fun bindProgressSection(decorator: OrderDetailStatusDecorator) {
        with(binding.statusView) {
            orderId.text = decorator.orderStatus
            progressBarOrderProgress.progress = decorator.orderProgress
            progressBarOrderProgress.progressDrawable =
                ContextCompat.getDrawable(this@OrderDetailActivity, decorator.progressBarResId)
            progressBarOrderProgress.isVisible = decorator.isOrderProgressBarVisible
            val statusDescription = getLocalizedString(decorator.orderStatusDescription)
            // The description is hidden whenever its localized text is empty.
            description.isVisible = statusDescription.isNotEmpty()
            description.text = statusDescription
            onMyWayButton.isVisible = decorator.shouldShowCustomerOnWay
            onMyWayButton.setOnClickListener {
                decorator.flyBuyOrderId?.let {
                    viewModel.handleAction(
                        OrderDetailViewModel.OrderDetailAction.ConfirmOrderAction
                    )
                }
            }
            hereButton.isVisible = decorator.shouldShowCustomerHere
            hereButton.setOnClickListener {
                decorator.flyBuyOrderId?.let {
                    viewModel.handleAction(
                        OrderDetailViewModel.OrderDetailAction.CheckInAction
                    )
                }
            }
            changeSpotButton.isVisible = decorator.shouldShowParkingSpotInfo
            changeSpotButton.text = getLocalizedString(decorator.parkingSpotLabel)
            changeSpotButton.setOnClickListener {
                decorator.flyBuyOrderId?.let {
                    viewModel.handleAction(
                        OrderDetailViewModel.OrderDetailAction.ChangeParkingSpotAction
                    )
                }
            }
        }
    }

    /**
     * Animates the bar's progress property from 0 to the target rather than from its current
     * value, so each event replays the fill from empty. For example, progress 75 with duration
     * 1000 runs 0 to 75 over one second with the given interpolator. The caller ignores the
     * returned animator.
     */
    private fun animateProgress(
        progressBar: ProgressBar,
        progress: Int,
        duration: Long,
        interpolator: AnticipateOvershootInterpolator
    ): ObjectAnimator {
        val anim = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            0,
            progress
        ).apply {
            this.interpolator = interpolator
            this.duration = duration
        }
        anim.start()
        return anim
    }

    /**
     * onResume calls this with false; UpdateLoading events pass the state's progressIsVisible.
     */
    private fun showLoading(visible: Boolean) {
        binding.loadingView.setLoadingState(visible, false)
    }
    // endregion

    // region NAVIGATION
    private fun openStore(storeId: Int) {
        // Opens the store screen for the given store ID with the AnyStore search type.
        startActivity(newStoreIntent(this, storeId, null, StoreSearchType.AnyStore))
    }

    /**
     * Used by the app bar button, the OpenCart event and the cart dialog's positive button.
     */
    private fun openCart() {
        startActivity(CartActivity.createIntent(this))
    }

    /**
     * The order ID here, as in the other order screens below, comes from the launch intent's
     * orderID extra. When it is missing, check-in, edit phone and rate and tip do nothing, while
     * summary and substitutions finish this screen.
     */
    private fun openCheckIn(navFrom: CustomerCheckInActivity.Companion.NavTo, toolbarTitle: String) {
        val orderId = intent.getStringExtra("orderID")
        orderId?.let { startActivity(CustomerCheckInActivity.createIntent(this, navFrom, it, toolbarTitle)) }
    }

    /**
     * With no orderID extra, it finishes instead of opening the summary.
     */
    private fun openSummary() {
        val orderId = intent.getStringExtra("orderID")
        orderId?.let { startActivity(OrderSummaryActivity.createIntent(this, it)) }
            ?: finish()
    }

    private fun openEditPhone() {
        val orderId = intent.getStringExtra("orderID")
        orderId?.let { startActivity(EditPhoneNumberActivity.createIntent(this, it)) }
    }

    private fun openOrders() {
        startActivity(OrdersActivity.createIntent(this))
    }

    /**
     * Finishes this screen first, so it does not stay behind the substitutions screen. finish only
     * schedules the close, so the startActivity below still runs from this context.
     */
    private fun openSubstitutions(
        itemList: List<SubstitutionItem>,
        navFrom: OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType,
        showKindMessage: Boolean,
        toolbarTitle: String,
        subtitle: String,
        outOfStockList: List<OutOfStockItem>
    ) {
        finish()

        intent.getStringExtra("orderID")?.let {
            startActivity(
                OrderSubstitutionsActivity.createIntent(
                    this,
                    itemList,
                    it,
                    navFrom,
                    showKindMessage,
                    toolbarTitle,
                    subtitle,
                    outOfStockList
                )
            )
        } ?: finish()
    }

    private fun launchRateAndTip(params: OrderActionParams.RateAndTip) {
        // Goes through rateAndTipLauncher rather than startActivity, so the result comes back to
        // handleRateAndTipResult. The orderID extra is only checked for presence; params carries
        // the data.
        if (intent.getStringExtra("orderID") != null) rateAndTipLauncher.launch(
            RateAndTipShopperActivity.createIntent(this, params)
        )
    }
    // endregion

    // region DIALOGS
    private fun showInfoDialog(title: Int, message: Int, buttonPositive: Int) {
        // Like every dialog below, it is not cancelable, so only its buttons close it. This one
        // just dismisses.
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setPositiveButton(buttonPositive) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    /**
     * The positive button runs handleIntentExtras again, which refetches the order, or finishes if
     * the orderID extra is missing.
     */
    private fun showRetryDialog(title: Int, message: Int, buttonPositive: Int) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setPositiveButton(buttonPositive) { dialog, _ ->
                dialog.dismiss()
                handleIntentExtras()
            }
        }.show()
    }

    /**
     * The positive button retries the fetch as in showRetryDialog; the negative button starts a
     * dial intent for a fixed number.
     */
    private fun showRetryOrCallDialog(title: Int, message: Int, buttonPositive: Int, buttonNegative: Int) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setPositiveButton(buttonPositive) { dialog, _ ->
                dialog.dismiss()
                handleIntentExtras()
            }
            setNegativeButton(buttonNegative) { dialog, _ ->
                dialog.dismiss()
                startActivity(selrinexIntent.createDialIntent("+15555550100"))
            }
        }.show()
    }

    /**
     * The positive button calls onBackPressed, so it sets the back result and finishes just as the
     * back key does.
     */
    private fun showErrorDialog(title: Int, message: Int, buttonPositive: Int) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setPositiveButton(buttonPositive) { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }
        }.show()
    }

    /**
     * The positive button opens the cart; the negative button only dismisses.
     */
    private fun showCartDialog(title: Int, message: Int, buttonPositive: Int, buttonNegative: Int) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setPositiveButton(buttonPositive) { dialog, _ ->
                dialog.dismiss()
                openCart()
            }
            setNegativeButton(buttonNegative) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    /**
     * The positive button asks the ViewModel to refresh through dispatchRefresh.
     */
    private fun showConfirmDialog(title: Int, message: Int, buttonPositive: Int, buttonNegative: Int) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setPositiveButton(buttonPositive) { dialog, _ ->
                dialog.dismiss()
                dispatchRefresh()
            }
            setNegativeButton(buttonNegative) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    private fun showCancelableDialog(title: Int, message: Int, buttonPositive: Int, buttonNegative: Int) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            // The dialog is not dismissed here in code; an AlertDialog closes itself after any of
            // its buttons is clicked.
            setPositiveButton(buttonPositive) { _, _ ->
                viewModel.handleAction(OrderDetailAction.ConfirmDialogAction)
            }
            setNegativeButton(buttonNegative) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    /**
     * Same behavior as showErrorDialog: the positive button leaves through onBackPressed.
     */
    private fun showExitDialog(title: Int, message: Int, buttonPositive: Int) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setPositiveButton(buttonPositive) { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }
        }.show()
    }
    // endregion

    // region RESULTS, HANDLERS & CO
    private fun handleRateAndTipResult(result: ActivityResult) {
        // Keeps only an OK result whose data has rateAndTip set to true. Its orderID and
        // tip_amount are copied into a new intent, with missing values defaulted. That intent is
        // set as this activity's result at once and saved in rateAndTipResult, so
        // handleBackNavigation can extend it rather than replace it.
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                val rateAndTip = it.getBooleanExtra("rateAndTip", false)
                if (rateAndTip) {
                    val tipAmount = it.getStringExtra("tip_amount") ?: ""
                    val orderId = it.getStringExtra("orderID") ?: ""
                    val intent = Intent()
                    intent.putExtra("orderID", orderId)
                    intent.putExtra("tip_amount", tipAmount)
                    intent.putExtra("rateAndTip", true)
                    setResult(RESULT_OK, intent)
                    rateAndTipResult = intent
                }
            }
        }
    }

    /**
     * Builds FetchDetails from the launch extras. orderID is required and its absence finishes the
     * activity; the tracking action and short code are passed as empty when absent.
     */
    private fun handleIntentExtras() {
        val trackingAction = intent.getStringExtra("previousTrackAction")
        val shortCode = intent.getStringExtra("shortCode")?.filterNot { it.toString().contentEquals("SHORTENER") }
        intent.getStringExtra("orderID")?.let { viewModel.handleAction(OrderDetailAction.FetchDetails(it, trackingAction.orEmpty(), shortCode.orEmpty())) }
            ?: run { finish() }
    }

    /**
     * A result is set only when the launch had a non-empty previousTrackAction. It reuses the
     * saved rate and tip intent or a new one, adding order_details_back with New or Legacy
     * according to the NewHomeScreen flag. Without a tracking action, any result set by
     * handleRateAndTipResult stays unchanged.
     */
    private fun handleBackNavigation() {
        val flow = intent.getStringExtra("previousTrackAction")
        val whichHomeScreen = if (featureManager.isEnabled(Feature.NewHomeScreen)) "New" else "Legacy"
        if (!flow.isNullOrEmpty()) {
            // This local intent shadows the activity's intent only inside the if, so the shortCode
            // read below still uses the launch intent.
            val intent = rateAndTipResult ?: Intent()
            intent.putExtra("order_details_back", "Order Details: Back: $whichHomeScreen home screen")
            setResult(RESULT_OK, intent)
        }

        val shortCode = intent.getStringExtra("shortCode")
        // A launch that carried a non-empty short code sends the user to the orders list, started
        // before this screen finishes.
        if (!shortCode.isNullOrEmpty()) openOrders()
    }
    // endregion

    companion object {
        /**
         * Puts all three extras that this activity reads. With the default previousTrackAction,
         * handleBackNavigation sets no result of its own, and the null shortCode default reads
         * back as null.
         */
        fun createIntent(
            context: Context,
            orderId: String,
            previousTrackAction: String = "",
            shortCode: String? = null
        ) = Intent(context, OrderDetailActivity::class.java).apply {
            putExtra("orderID", orderId)
            putExtra("previousTrackAction", previousTrackAction)
            putExtra("shortCode", shortCode)
        }
    }
}
