/*
 * Shows one coupon's details and lets the user clip or unclip it, add it to the shopping list, and
 * change cart quantities for its products. onCreate inflates the layout, wires the toolbar menu
 * and the product recycler, subscribes to the view model's viewState and events, and then
 * dispatches Initialize with the coupon read from the launch intent. From then on, every user
 * action goes back to the view model as an Action. renderState redraws the screen from each
 * ViewState, while observeEvents turns each one-off Event into a snackbar, dialog, menu toggle or
 * a finish with RESULT_OK. Launcher.createIntent writes the same extra keys that onCreate reads.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.design.ImageViewBindings
import com.selrinex.mobile.core.design.widget.badge.BadgeBindingAdapter
import com.selrinex.mobile.core.design.widget.snackbar.styleSnackbar
import com.selrinex.mobile.core.design.widget.stepperview.ControlState
import com.selrinex.mobile.core.design.widget.stepperview.StepBoundsListener
import com.selrinex.mobile.core.design.widget.stepperview.StepperValueState
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.activity.cart.interactor.UserActionDialogInfo
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents
import com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivity
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListIntents
import com.selrinex.mobile.selrinex.activity.coupons.CouponIntents
import com.selrinex.mobile.selrinex.databinding.CouponDetailBinding
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.serverapi.errorType.AddOfferErrorType
import com.selrinex.mobile.serverapi.rxjava.exceptions.CouponException
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.utils.alert.ConfirmDialogHelper
import com.selrinex.mobile.utils.alert.SignInPromptAlert
import com.selrinex.mobile.utils.bindingadapter.inflateBinding
import com.selrinex.mobile.utils.CouponFormatter
import com.selrinex.mobile.widget.AccountActionListener
import com.selrinex.mobile.widget.CarouselSeeMoreItem
import com.selrinex.mobile.widget.decorations.CarouselProductItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class CouponDetailActivity : SelrinexBaseActivity(), ToolbarHost {

  // view model instance for CouponDetailActivity
  private val viewModel: CouponDetailViewModel by viewModels()

  /**
   * Assigned in onCreate before setContentView. The toolbar getter reads it, so any toolbar or
   * menu access before onCreate throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: CouponDetailBinding
  /**
   * Built on first use in renderState and starts hidden. Its content description uses the
   * cart_with_item_count plural resource with the badge number.
   */
  private val cartBadge by lazy {
    BadgeDrawable.create(this).apply {
      setVisible(false)
      setContentDescriptionQuantityStringsResource(R.plurals.cart_with_item_count)
    }
  }

  /**
   * Stays true until the single product card has been bound once. renderState then sets it to
   * false, so later states do not rebind that card.
   */
  var productCarouselVisible = true

  /**
   * This is the only group in the adapter, so updating it or setting its footer changes what the
   * product recycler shows.
   */
  private var carouselSection = Section()
  private var adapter = GroupAdapter<GroupieViewHolder>().also {
    it.add(carouselSection)
  }

  /**
   * The ToolbarHost contract is met by exposing the binding's toolbar. This only works after
   * binding has been set in onCreate.
   */
  override val toolbar: Toolbar get() = binding.toolbar

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets the view model receive this activity's lifecycle callbacks.
    lifecycle.addObserver(viewModel)

    // Inflated without a parent and without attaching. The returned root then becomes the content
    // view on the next line.
    binding = inflateBinding(layoutInflater, R.layout.activity_coupon_detail, null, false)
    setContentView(binding.root)
    // Needs binding to be set already, because setupToolbar reaches the toolbar through the
    // binding.
    setupToolbar { onNavigateUp() }
    setupViews()

    // The LiveData observers are attached before the Initialize action is sent, so state and
    // events produced by initialization already have a receiver.
    observeState()

    // The coupon extra is required: the !! throws NullPointerException if the activity is started
    // without it. The previous track action may be null, and Launcher.createIntent passes it
    // through unchanged.
    viewModel.dispatch(
      CouponDetailViewModel.Action.Initialize(
        coupon = intent.getParcelableExtra("com.selrinex.intent.extra.COUPON")!!,
        previousTrackAction = intent.getStringExtra("com.selrinex.intent.extra.EXTRA_PREVIOUS_TRACK_ACTION")
      )
    )
  }

  /**
   * Opens a bundle coupon list built from the coupon's tagId and hatText with false as the last
   * flag. It takes the Context from the tapped hat TextView.
   */
  private fun openCouponList(thisWith: TextView, coupon: Coupon) {
    startActivity(
      CouponIntents.createBundleCouponsIntent(
        thisWith.context,
        coupon.tagId,
        coupon.hatText,
        false,
      )
    )
  }

  private fun onRetryClicked() = viewModel.dispatch(CouponDetailViewModel.Action.Retry)
  private fun onClipClicked() = viewModel.dispatch(CouponDetailViewModel.Action.ClipCoupon)
  private fun onUnclipClicked() = viewModel.dispatch(CouponDetailViewModel.Action.UnclipCoupon)
  private fun onViewAllClicked(state: CouponDetailViewModel.ViewState) = openFilteredProducts(state.coupon)
  /**
   * Hides the error view before asking the view model to resume. The view is shown again only when
   * another LoadFailed event arrives.
   */
  private fun onErrorRetryClicked() {
    binding.errorContainer.visibility = View.GONE
    viewModel.dispatch(CouponDetailViewModel.Action.Resume)
  }

  /**
   * Reads the quantity from the stepper's ControlState and sends it to the view model as
   * entryLegacy for this product.
   */
  private fun onEntryUpdate(
    product: ProductFullDetails,
    controlState: ControlState
  ) = viewModel.dispatch(
    CouponDetailViewModel.Action.EntryUpdated(
      product = product,
      entryLegacy = controlState.value.quantity
    )
  )

  private fun onProductClicked(prod: ProductFullDetails) {
    startActivity(ProductDetailActivity.createIntent(this, prod, false, true))
  }

  /**
   * Returns true only for the two handled items. The shopping-list item picks its action from its
   * current checked state: checked sends RemoveFromShoppingList, unchecked sends
   * AddToShoppingList. The checked state itself changes later, through events or renderState.
   */
  private fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.menu_item_add_to_shopping_list -> viewModel.dispatch(
      if (item.isChecked) CouponDetailViewModel.Action.RemoveFromShoppingList
      else CouponDetailViewModel.Action.AddToShoppingList
    ).let { true }
    R.id.menu_item_nav_to_cart -> startActivity(CartActivity.createIntent(this)).let { true }
    else -> false
  }

  private fun setupViews() {
    toolbar.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }
    binding.productListRecycler.adapter = adapter
  }

  private fun observeState() {
    observeViewState()
    observeEvents()
  }

  /**
   * Sets up the stepper on the single product card. renderState calls this on every state while
   * the user is logged in.
   */
  private fun bindStepper(p: CouponDetailProductDecorator) {
    binding.productCarouselItem.also {
      // A null or zero maxOrderQuantity means no cap. For example, 12 becomes 12.0, while 0 or
      // null becomes 2147483647.0 (Int.MAX_VALUE).
      val maxStepperValue = p.product.maxOrderQuantity?.toDouble()?.takeIf { it != 0.0 } ?: Int.MAX_VALUE.toDouble()
      it.productStepper.also { stepper ->
        stepper.visibility = when (p.isOutOfStock) {
          true -> View.GONE
          else -> View.VISIBLE
        }

        val uom = p.product.qtyIncrement
        // Any negative actualQuantity, such as -1, is shown as 0.0.
        val qty = if (p.actualQuantity > -1) p.actualQuantity else 0.0
        // A null or blank unit of measure is shown as "Each".
        val uomText = p.product.itemUnitOfMeasure.takeIf { it.isNullOrBlank().not() } ?: "Each"

        stepper.setValueState(
          StepperValueState(
            step = uom,
            quantity = qty,
            abbreviateQtyText = false,
            unitType = uomText,
            isInTransition = p.inQtyStepperTransition,
            maxQty = maxStepperValue
          )
        )

        // Points the title's labelFor at whichever button the stepper currently shows, so
        // accessibility services read the title as that button's label. Other states leave
        // labelFor as it was.
        when (stepper.controlState) {
          is ControlState.AddToCart -> {
            binding.productCarouselItem.productTitle.labelFor = R.id.add_to_cart_button
          }
          is ControlState.EntryCount -> {
            binding.productCarouselItem.productTitle.labelFor = R.id.entry_count_btn
          }
          else -> Unit
        }

        stepper.setOnActionListener(
          object : StepBoundsListener {
            // Forwards each stepper change to the view model as EntryUpdated for the card's
            // product.
            override fun onBoundsMeasured(
              controlState: ControlState,
              hitRect: Rect
            ) {
              val product = p.product

              onEntryUpdate(product, controlState)
            }

            // Repeats the labelFor update after layout, using the state the stepper moved to.
            // Loading, OutOfStock and Initial change nothing.
            override fun onBoundsLaidOut(
              controlState: ControlState,
              hitRect: Rect
            ) {
              when {
                controlState is ControlState.AddToCart -> {
                  binding.productCarouselItem.productTitle.labelFor = R.id.add_to_cart_button
                }
                controlState is ControlState.EntryCount -> {
                  binding.productCarouselItem.productTitle.labelFor = R.id.entry_count_btn
                }
                controlState is ControlState.Loading || controlState is ControlState.OutOfStock ->
                  Unit
                controlState is ControlState.Initial -> Unit
              }
            }
          }
        )
      }
    }
  }

  /**
   * A null decorator leaves the card exactly as it was; the container is not hidden.
   */
  private fun bindProductCarousel(p: CouponDetailProductDecorator?) {
    binding.productCarouselItem.also {
      if (p != null) {
        it.productCarouselItemContainer.visibility = View.VISIBLE
        ImageViewBindings.loadErrorImage(
          it.productImage,
          p.thumbnailUrl,
          R.drawable.ic_img_placeholder_plpcart_64x64
        )
        it.productImage.contentDescription = p.thumbnailDescription
        it.productPrice.setLocalizedText(p.currentPrice)
        if (p.isOnSale) {
          // Resolves the theme's colorSaleLabel. If the attribute is missing, the fallback is 0
          // (transparent). The TypedArray must be recycled after use, which the next lines do.
          val array = it.productPrice.context.obtainStyledAttributes(
            TypedValue().data,
            intArrayOf(R.attr.colorSaleLabel)
          )
          it.productPrice.setTextColor(array.getColor(array.getIndex(0), 0))
          array.recycle()
        }
        // On sale, the regular price is shown with a strikethrough. Otherwise the strikethrough
        // flag is cleared, the deposit label is set, and the view is shown only when hasDeposit is
        // true.
        if (p.isOnSale) {
          it.productRegularPrice.setLocalizedText(p.regularPrice)
          it.productRegularPrice.paintFlags = it.productRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
          it.productRegularPrice.visibility = View.VISIBLE
        } else {
          it.productRegularPrice.setText(R.string.deposit)
          it.productRegularPrice.paintFlags = it.productRegularPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
          it.productRegularPrice.visibility = when (p.hasDeposit) {
            true -> View.VISIBLE
            else -> View.GONE
          }
        }

        it.productSavings.setLocalizedText(p.amountSaved)
        // Savings appear only when the product is on sale and amountSaved is not null.
        it.productSavings.visibility = when {
          !p.isOnSale -> View.GONE
          p.amountSaved == null -> View.GONE
          else -> View.VISIBLE
        }

        it.productTitle.text = p.title

        it.productWeight.setLocalizedText(p.weight)
        it.productWeight.visibility = when {
          p.shouldShowWeight -> View.VISIBLE
          else -> View.GONE
        }

        it.productOutOfStock.visibility = when {
          !p.isOutOfStock -> View.GONE
          else -> View.VISIBLE
        }

        // Tapping the card opens the product detail screen for the decorator's product.
        it.productCarouselItemContainer.setOnClickListener { onProductCarouselClicked(p) }
      }
    }
  }

  private fun onProductCarouselClicked(p: CouponDetailProductDecorator) = onProductClicked(p.product)

  /**
   * Both flags default to true when the extra is missing. Launcher.createIntent writes neither, so
   * an activity started through it shows both.
   */
  private fun shouldShowPrimary(): Boolean =
    intent.getBooleanExtra("com.selrinex.intent.extra.EXTRA_COUPON_DETAIL_SHOW_PRIMARY", true)
  private fun shouldShowSecondary(): Boolean =
    intent.getBooleanExtra("com.selrinex.intent.extra.EXTRA_COUPON_DETAIL_SHOW_SECONDARY", true)

  private fun openFilteredProducts(coupon: Coupon) {
    // The coupon's products are asked by the offers service's own ids of the coupon, as the
    // view model's product carousel asks them.
    startActivity(
      FilteredProductsActivity.createIntent(
        this@CouponDetailActivity,
        SearchResult2.Coupon(coupon.couponId, coupon.sourceId)
      )
    )
  }

  /**
   * Maps each one-off event from the view model to exactly one UI reaction.
   */
  private fun observeEvents() {
    viewModel.events.observe(
      this,
      Observer { event ->
        when (event) {
          is CouponDetailViewModel.Event.AddedToShoppingList -> showClipSnackbar(
            event.messageRes,
            event.actionRes,
            event.coupon
          )
          // Toggles the shopping-list menu item back and restores the add icon.
          CouponDetailViewModel.Event.RemovedFromShoppingList -> resetListMenuItem()
          is CouponDetailViewModel.Event.AddedToCart -> showSnackbarWithAction(
            event.messageRes,
            event.actionRes
          )
          is CouponDetailViewModel.Event.ShowMessage -> showHtmlSnackbar(
            event.messageRes
          )
          is CouponDetailViewModel.Event.ShowCartDialog -> showWarningDialog(
            event.dialogInfo
          )
          is CouponDetailViewModel.Event.SignInRequired -> showSignInPrompt(
            event.messageRes
          )
          is CouponDetailViewModel.Event.ShowAlert -> showAlert(
            event.messageRes,
            event.titleRes,
            event.showCancel
          )
          is CouponDetailViewModel.Event.ClipFailed -> showErrorMessage(
            event.exception,
            event.clipAction
          )
          // Shows a confirmation dialog; confirming it returns RESULT_OK to the caller and closes
          // this screen.
          CouponDetailViewModel.Event.ShowConfirmation -> confirmAndFinish()
          is CouponDetailViewModel.Event.LoadFailed -> binding.errorContainer.visibility = View.VISIBLE
        }
      }
    )
  }

  private fun confirmAndFinish() {
    ConfirmDialogHelper.show(this) {
      setResult(Activity.RESULT_OK)
      finish()
    }
  }

  /**
   * Flips the shopping-list menu item's checked state and sets the done icon. It then shows a long
   * snackbar anchored to snackbarAnchor, whose action opens the shopping list for this coupon.
   */
  private fun showClipSnackbar(
    @StringRes msgRes: Int,
    @StringRes actionTextRes: Int,
    coupon: Coupon
  ) {
    toolbar.menu.findItem(R.id.menu_item_add_to_shopping_list).also {
      it.isChecked = !it.isChecked
      it.setIcon(R.drawable.ic_dds_list_done)
    }
    Snackbar
      .make(
        binding.root,
        msgRes,
        Snackbar.LENGTH_LONG
      )
      .setAnchorView(binding.snackbarAnchor)
      .setAction(actionTextRes) { openShoppingList(coupon) }
      .show()
  }

  private fun openShoppingList(coupon: Coupon) = startActivity(
    ShoppingListIntents.createCouponIntent(
      this,
      coupon
    )
  )

  /**
   * The string resource is parsed as HTML in legacy mode, so markup inside the string is rendered
   * as styling before the snackbar is styled.
   */
  private fun showHtmlSnackbar(@StringRes message: Int) {
    val messageText = resources.getString(message)
    val htmlMessage = HtmlCompat.fromHtml(messageText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    Snackbar.make(
      binding.root,
      htmlMessage,
      Snackbar.LENGTH_LONG
    )
      .styleSnackbar()
      .show()
  }

  private fun showSnackbarWithAction(
    @StringRes message: Int,
    @StringRes action: Int
  ) {
    Snackbar
      .make(binding.root, message, Snackbar.LENGTH_LONG)
      .setAction(action) { openCart(it) }
      .show()
  }

  private fun openCart(view: View) {
    startActivity(CartActivity.createIntent(view.context))
  }

  /**
   * The dialog cannot be cancelled, so the user must choose one button. Confirm sends
   * RemoveFromCart with the request data; cancel sends DismissAlertDialog with the request's
   * productId.
   */
  private fun showWarningDialog(dialogInfo: UserActionDialogInfo<CartRequest>) {
    val context = this

    MaterialAlertDialogBuilder(
      context,
      R.style.ThemeOverlay_SelrinexDDS_MaterialAlertDialog_Warning
    )
      .setTitle(dialogInfo.title)
      .setIcon(R.drawable.ic_dds_warning_solid)
      .setCancelable(false)
      .setMessage(dialogInfo.body)
      .setPositiveButton(dialogInfo.positiveButtonText) { dialog, which -> onDialogConfirm(dialogInfo, dialog, which) }
      .setNegativeButton(dialogInfo.negativeButtonText) { dialog, which -> onDialogCancel(dialogInfo, dialog, which) }
      .show()
  }

  private fun onDialogConfirm(
    dialogInfo: UserActionDialogInfo<CartRequest>,
    di: DialogInterface,
    which: Int
  ) {
    di.dismiss()
    viewModel.dispatch(CouponDetailViewModel.Action.RemoveFromCart(dialogInfo.data))
  }

  private fun onDialogCancel(
    dialogInfo: UserActionDialogInfo<CartRequest>,
    di: DialogInterface,
    which: Int
  ) {
    di.dismiss()
    viewModel.dispatch(CouponDetailViewModel.Action.DismissAlertDialog(dialogInfo.data.productId))
  }

  /**
   * Message choice works like this. A NETWORK failure gets the general network message. If an
   * errorType is present, a resultCode above 30 gets the generic clip or unclip message, while 30
   * or below uses that type's own string; for example, 31 gives the generic text and 30 gives the
   * type's text. With no errorType, the generic message is used.
   */
  private fun showErrorMessage(
    exception: CouponException,
    clipAction: CouponDetailViewModel.ClipAction
  ) {
    val message = when {
      exception.exceptionKind == RetrofitException.ExceptionKind.NETWORK -> getString(R.string.error_message_network_general)
      exception.errorType != null -> when {
        exception.errorType!!.resultCode > 30 -> getString(
          if (clipAction == CouponDetailViewModel.ClipAction.CLIP) R.string.coupon_clip_error_message
          else R.string.coupon_unclip_error_message
        )
        else -> exception.errorType!!.getErrorString(this)
      }
      else -> getString(
        if (clipAction == CouponDetailViewModel.ClipAction.CLIP) R.string.coupon_clip_error_message
        else R.string.coupon_unclip_error_message
      )
    }
    // The limit title is used only when errorType is the CLIPPED_COUPONS_LIMIT_ERROR instance
    // itself; otherwise 0 is passed as the title.
    AlertDialogBuilder(this, message).setTitle(
      if (exception.errorType === AddOfferErrorType.CLIPPED_COUPONS_LIMIT_ERROR) R.string.coupons_limit_title else 0
    ).show()
  }

  /**
   * Sign in opens the login screen linked to the coupons destination code; create account opens
   * enrollment.
   */
  private fun showSignInPrompt(@StringRes messageRes: Int) {
    SignInPromptAlert(
      this,
      messageRes,
      object : AccountActionListener {
        override fun onSignIn() =
          startActivity(
            LoginIntents.createDashboardLinkIntent(this@CouponDetailActivity, false, NavigationDestination.COUPONS.intentCode)
          )
        override fun onCreateAccount() {
          startActivity(EnrollmentActivityIntents.createIntent(this@CouponDetailActivity))
        }
      }
    ).show()
  }

  /**
   * Toggles the checked state rather than setting it to false, so the result depends on the item's
   * current state. It undoes the flip made by showClipSnackbar.
   */
  private fun resetListMenuItem() {
    toolbar.menu.findItem(R.id.menu_item_add_to_shopping_list).also {
      it.isChecked = !it.isChecked
      it.setIcon(R.drawable.ic_dds_list_add)
    }
  }

  /**
   * The cancel button is added only when the event asks for one. The title resource is always
   * applied.
   */
  private fun showAlert(@StringRes textRes: Int, @StringRes titleRes: Int, cancelButton: Boolean) {
    val dialogBuilder = AlertDialogBuilder(this, textRes)

    if (cancelButton) {
      dialogBuilder.addCancelButton()
    }

    dialogBuilder.setTitle(titleRes)
      .show()
  }

  private fun observeViewState() {
    viewModel.viewState.observe(this, Observer { renderState(it) })
  }

  /**
   * Rebuilds the whole screen from one ViewState. Click listeners are set again on every call, so
   * each listener captures the newest state.
   */
  private fun renderState(state: CouponDetailViewModel.ViewState) {
    val shoppingListMenuItem = toolbar.menu.findItem(R.id.menu_item_add_to_shopping_list)
    when {
      // The shopping-list item is visible only for clipped coupons. It is checked when a list
      // entry exists and is not complete; a missing entry leaves it unchecked.
      state.coupon.isClipped -> {
        shoppingListMenuItem.isVisible = true
        shoppingListMenuItem.isChecked = state.shoppingListItem?.isComplete?.not() ?: false
        shoppingListMenuItem.setIcon(
          when {
            shoppingListMenuItem.isChecked -> R.drawable.ic_dds_list_done
            else -> R.drawable.ic_dds_list_add
          }
        )
      }
      else -> shoppingListMenuItem.isVisible = false
    }

    // The badge shows only a positive count; for example, 0 keeps it hidden. It is attached to the
    // cart menu item again on every render.
    cartBadge.setNumber(state.cartItemCount)
    cartBadge.setVisible(cartBadge.hasNumber() && cartBadge.getNumber() > 0, true)
    BadgeBindingAdapter.attachBadge(toolbar, R.id.menu_item_nav_to_cart, cartBadge)

    // Coupon details
    val coupon = state.coupon

    // Coupon hat
    binding.couponDetailHat.run {
      // Colours, underlines and makes the hat clickable only when shouldShowHat is true. When it
      // is false, the view's existing colour, flags and listener are left as they are.
      when (with(CouponFormatter) { coupon.shouldShowHat(shouldShowPrimary(), shouldShowSecondary()) }) {
        false -> Unit
        else -> {
          val array = context.obtainStyledAttributes(TypedValue().data, intArrayOf(R.attr.colorPrimary))
          setTextColor(array.getColor(array.getIndex(0), 0))
          array.recycle()
          paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
          setOnClickListener { _ ->
            openCouponList(this, coupon)
          }
        }
      }
      // A null hat label hides the hat view; any other label is set as its text and shown.
      with(CouponFormatter) { coupon.buildHatLabel(shouldShowPrimary(), shouldShowSecondary()) }?.also {
        setLocalizedText(it)
        this.visibility = View.VISIBLE
      } ?: run {
        this.visibility = View.GONE
      }
    }

    // Coupon title
    binding.couponDetailTitle.text = coupon.title

    // Coupon product description
    binding.couponDetailDescription.text = coupon.description

    // Coupon terms and conditions
    binding.couponDetailTerms.text = coupon.termsAndConditions

    // Coupon expiry date
    binding.couponDetailExpiryDate.setLocalizedText(
      with(CouponFormatter) { coupon.buildSourceText(this@CouponDetailActivity) }
    )

    // Hands the state's image list to the image view's own setup method.
    binding.couponDetailImages.setup(state.images)

    binding.couponDetailActionText.also {
      // Hidden for coupons that are clipped, hidden or special offers. Tapping it dispatches
      // Retry.
      it.visibility = when {
        state.coupon.isClipped -> View.GONE
        state.coupon.isHidden -> View.GONE
        state.coupon.isSpecialOffer -> View.GONE
        else -> View.VISIBLE
      }
      it.setOnClickListener {
        onRetryClicked()
      }
    }

    // Shown only while the coupon is not clipped. During a clip or unclip in progress, both
    // buttons are disabled and show their progress text.
    binding.clipCouponButton.also {
      it.text =
        when (state.clippedProgressState.isInProgress) {
          true -> getString(R.string.clipping_in_progress)
          else -> getString(R.string.clip_coupon)
        }
      it.isEnabled = !state.clippedProgressState.isInProgress
      it.visibility = when (state.coupon.isClipped) {
        true -> View.GONE
        else -> View.VISIBLE
      }
      it.setOnClickListener {
        onClipClicked()
      }
    }

    // The opposite of the clip button: shown only while the coupon is clipped.
    binding.unclipCouponButton.also {
      it.text =
        when (state.clippedProgressState.isInProgress) {
          true -> getString(R.string.unclipping_in_progress)
          else -> getString(R.string.unclip_coupon)
        }
      it.isEnabled = !state.clippedProgressState.isInProgress
      it.visibility = when (state.coupon.isClipped) {
        true -> View.VISIBLE
        else -> View.GONE
      }
      it.setOnClickListener {
        onUnclipClicked()
      }
    }

    // The thumbnail view is shown only when showThumbnailImage is true, but the coupon image is
    // loaded either way.
    binding.couponDetailImage.also {
      it.visibility = when (state.showThumbnailImage) {
        true -> View.VISIBLE
        else -> View.GONE
      }
      ImageViewBindings.loadErrorImage(
        it,
        state.coupon.imageURL,
        R.drawable.ic_img_placeholder_plp_104x104
      )
    }

    // Products
    binding.productListProgress.setLoading(state.clippedProgressState.isProductCarouselInProgress)

    // While the product carousel is loading, the progress indicator runs and the carousel
    // container is hidden.
    binding.productListCarouselCl.apply {
      visibility = when (state.clippedProgressState.isProductCarouselInProgress) {
        true -> View.GONE
        else -> View.VISIBLE
      }
    }

    // Hidden when products is null or empty; otherwise tapping it opens the filtered product list.
    binding.viewAllText.apply {
      visibility = when (state.products.isNullOrEmpty()) {
        true -> View.GONE
        else -> View.VISIBLE
      }
      setOnClickListener {
        onViewAllClicked(state)
      }
    }

    binding.addProductToCartTitle.visibility = when (state.isClippedOrUnclipInProgress) {
      true -> View.VISIBLE
      else -> View.GONE
    }

    // Each decorator becomes one carousel item. The stepper is shown only when the user is logged
    // in. If products is null, the section keeps its previous items.
    val products = state.products?.map {
      CarouselProductItem(
        decorator = it,
        productClickAction = ::onProductClicked,
        productStepperAction = ::onEntryUpdate,
        showStepper = userManager.logged()
      )
    }

    products?.let { carouselSection.update(it) }

    // Adds a see-more footer only when allProducts has more than 5 entries. For example, 8
    // products give a footer with the amount 8.
    if (state.allProducts.size > 5) {
      carouselSection.setFooter(
        CarouselSeeMoreItem(
          imageRes = R.drawable.ic_dds_apple,
          text = FormattedString.fromResource(
            R.string.see_more_items_with_amount,
            state.allProducts.size
          ),
          clickAction = { onViewAllClicked(state) }
        )
      )
    }
    // The recycler is hidden only when products is null; an empty list keeps it visible.
    binding.productListRecycler.visibility = if (state.products == null) View.GONE else View.VISIBLE

    state.product?.let {
      if (userManager.logged()) {
        bindStepper(it)
      }
    }
    // The product card is bound on the first state that has a product and is then skipped on later
    // states.
    if (state.product != null && productCarouselVisible) {
      bindProductCarousel(state.product)
      productCarouselVisible = false
    }
    binding.errorRetryButton.setOnClickListener { onErrorRetryClicked() }
  }

  /**
   * Writes the two extra keys that onCreate reads. trackAction may be null.
   */
  companion object Launcher {

    /**
     * Creates the intent to launch the coupon detail screen
     *
     * @param context the context
     * @param coupon coupon
     * @param trackAction optional previous track action
     */
    fun createIntent(
      context: Context,
      coupon: Coupon,
      trackAction: String?
    ): Intent =
      Intent(context, CouponDetailActivity::class.java)
        .putExtra("com.selrinex.intent.extra.COUPON", coupon)
        .putExtra("com.selrinex.intent.extra.EXTRA_PREVIOUS_TRACK_ACTION", trackAction)
  }
}
