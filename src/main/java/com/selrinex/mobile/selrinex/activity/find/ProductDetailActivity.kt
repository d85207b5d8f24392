/*
 * Shows one product's detail page. It reads a product identity and some flags from the launch
 * intent, passes them to ProductDetailViewModel, and draws each state the view model emits into
 * the ProductDetailBinding views: prices, sale and stock labels, list checkboxes, nutrition
 * sections, the image pager, the cart badge and the quantity stepper. One-shot events from the
 * view model become dialogs, snackbars, navigation or activity results. Checkbox toggles, stepper
 * changes, snackbar actions and coupon variant picks go back to the view model. The binding and
 * image adapter are created in onCreate, before either LiveData observer can deliver anything.
 */
package com.selrinex.mobile.selrinex.activity.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.get
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.base.ui.util.inflateAndAdd
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.design.widget.badge.BadgeBindingAdapter
import com.selrinex.mobile.core.design.widget.snackbar.styleSnackbar
import com.selrinex.mobile.core.design.widget.stepperview.ControlState
import com.selrinex.mobile.core.design.widget.stepperview.StepBoundsListener
import com.selrinex.mobile.core.design.widget.stepperview.StepperValueState
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedContentDescription
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.models.managedlists.ManagedListAction
import com.selrinex.mobile.core.models.managedlists.ManagedListRequest
import com.selrinex.mobile.core.models.products.NamedProduct
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.digitalshopping.domain.models.Availability
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents
import com.selrinex.mobile.selrinex.activity.find.adapter.ProductImagePagerAdapter
import com.selrinex.mobile.selrinex.activity.find.model.ProductNutrientDecorator
import com.selrinex.mobile.selrinex.activity.find.viewmodel.FindViewState
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailState
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchEvent
import com.selrinex.mobile.selrinex.activity.find.viewmodel.StoreSearchItem
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListIntents
import com.selrinex.mobile.selrinex.databinding.ProductDetailBinding
import com.selrinex.mobile.selrinex.menu.ToolbarMenuClickListener
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType
import com.selrinex.mobile.utils.AccessibilityUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.utils.alert.SignInPromptAlert
import com.selrinex.mobile.widget.AccountActionListener
import kotlin.collections.emptyList
import timber.log.Timber

/**
 * The listener interfaces let the coupon list fragment, the sign-in prompt and the image pager
 * call back into this activity; onEvent passes this activity to SignInPromptAlert as its listener.
 */
class ProductDetailActivity : ProductDetailActivityBase(), ToolbarHost, CouponListFragment.Listener, CouponListFragment.Callbacks, AccountActionListener, ProductImagePagerAdapter.ImageClickListener {

  companion object {
    private const val EXTRA_PRODUCT = "com.selrinex.intent.extra.PRODUCT"
    private const val EXTRA_HAS_TRANSITION = "com.selrinex.intent.extra.HAS_TRANSITION"
    private const val EXTRA_IS_FROM_CLP = "com.selrinex.intent.extra.IS_FROM_CLP"
    private const val EXTRA_PREVIOUS_TRACK_ACTION = "com.selrinex.intent.extra.PREVIOUS_TRACK_ACTION"

    /**
     * Builds the launch intent. The product extra is required, because getProductFromIntent
     * unwraps it with !! and throws if it is absent. previousTrackAction may stay null; onCreate
     * passes it on unchanged.
     */
    fun createIntent(context: Context,
                     product: ProductIdentity,
                     hasTransition: Boolean,
                     isFromClp: Boolean = false,
                     previousTrackAction: String? = null) : Intent {
      return Intent(context, ProductDetailActivity::class.java)
          .putExtra(EXTRA_PRODUCT, product)
          .putExtra(EXTRA_HAS_TRANSITION, hasTransition)
          .putExtra(EXTRA_IS_FROM_CLP, isFromClp)
          .putExtra(EXTRA_PREVIOUS_TRACK_ACTION, previousTrackAction)
    }
  }

  /**
   * Scoped to the activity by viewModels(), so it survives configuration changes. onCreate also
   * registers it as a lifecycle observer.
   */
  private val viewModel: ProductDetailViewModel by viewModels()

  private lateinit var binding: ProductDetailBinding
  /**
   * True only when the current state is a special buy that is Unavailable. onImageClicked reads it
   * when it opens the full-screen image viewer.
   */
  private var isSpecialBuy: Boolean = false
  /**
   * Assigned in onCreate, which is why onProductState checks isInitialized before it uses the
   * adapter.
   */
  private lateinit var imagePagerAdapter: ProductImagePagerAdapter

  /**
   * Registered in a field initializer, so the launcher exists before the activity starts; the
   * shopping list screen's result goes to onShoppingListResult.
   */
  private val shoppingListLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onShoppingListResult)

  /**
   * Created lazily and starts hidden. onProductState shows it only when the cart count is above
   * zero, and the plurals resource gives its count-aware content description.
   */
  private val cartBadge: BadgeDrawable by lazy {
    BadgeDrawable.create(this).apply {
      setVisible(false)
      setContentDescriptionQuantityStringsResource(R.plurals.cart_with_item_count)
    }
  }

  /**
   * Reads through binding, so it is valid only after onCreate has inflated the layout.
   */
  override val toolbar: Toolbar
      get() = binding.toolbar

  /**
   * When opened with a shared-element transition, supportFinishAfterTransition finishes the
   * activity so the return animation can play; otherwise the default back handling runs.
   */
  override fun onBackPressed() {
    if (intent.getBooleanExtra(EXTRA_HAS_TRANSITION, false)) {
      supportFinishAfterTransition()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered before any state is requested, so the view model gets lifecycle callbacks from
    // the start.
    lifecycle.addObserver(viewModel)
    binding = ProductDetailBinding.inflate(layoutInflater).also {
      setContentView(it.root)
    }
    setToolbarAction { onBackPressed() }

    // The extra stored under EXTRA_PREVIOUS_TRACK_ACTION goes to setStoreIdValue unchanged; it is
    // null when createIntent's default was used.
    viewModel.setStoreIdValue(intent.getStringExtra(EXTRA_PREVIOUS_TRACK_ACTION))
    viewModel.loadProductIdentity(getProductFromIntent())
    // The flag defaults to false when the extra is missing.
    viewModel.onAction(SearchEvent.IsFromCLP(isFromClp()))
    setToolbarAction { onBackPressed() }
    // Attaches the badge to the cart menu item; onProductState attaches it again after each count
    // update.
    BadgeBindingAdapter.attachBadge(toolbar, R.id.menu_item_nav_to_cart, cartBadge)
    // Each menu action starts a new activity; the when expression picks which intent to use.
    toolbar.setOnMenuItemClickListener(ToolbarMenuClickListener { menuAction -> startActivity(
        when (menuAction) {
          ToolbarMenuClickListener.MenuAction.SearchByTextAction ->
            SearchProductActivity.createSearchTextIntent(this)
          ToolbarMenuClickListener.MenuAction.NavigateToCartAction ->
            CartActivity.createIntent(this)
        }
    )})

    // Each time the stepper reports measured bounds, the quantity in its control state is sent to
    // the view model as UpdateEntry. The laid-out callback is ignored.
    binding.stepperExtended.setOnActionListener(object : StepBoundsListener {
      override fun onBoundsMeasured(controlState: ControlState, hitRect: Rect) {
        viewModel.onAction(SearchEvent.UpdateEntry(controlState.value.quantity))
      }

      override fun onBoundsLaidOut(controlState: ControlState, hitRect: Rect) {
        // Do nothing
      }
    })

    // Both streams are observed with the activity as lifecycle owner, so values arrive only while
    // it is at least started and stop once it is destroyed.
    viewModel.state.observe(this) { onProductState(it) }
    viewModel.events.observe(this) { onEvent(it) }

    val hasTransition = intent.getBooleanExtra(EXTRA_HAS_TRANSITION, false)
    // Starts with no images; onProductState fills them in. Without a shared-element transition,
    // the adapter is built with onlyPhoto set to true.
    imagePagerAdapter = ProductImagePagerAdapter(emptyList(), false, onlyPhoto = !hasTransition, isSpecialBuy = false)
    binding.imagesViewPager.adapter = imagePagerAdapter
    // The indicator makes one tab per pager page; onProductState later uses that tab count for the
    // content descriptions.
    binding.imagesPageIndicator.setupWithViewPager(binding.imagesViewPager)
    imagePagerAdapter.setListener(this)
    if (hasTransition) {
      setupSharedElementTransition(imagePagerAdapter)
    }

    // The related-coupons fragment is added only when productId parses as a Long. For example,
    // "12345" gives the id list ["12345"], while "abc" adds no fragment and leaves the container
    // empty.
    getProductFromIntent().productId.toLongOrNull()?.let { id ->
      supportFragmentManager
          .beginTransaction()
          .replace(
              R.id.product_detail_coupons_container,
              CouponListFragment.newInstance(
                  CouponPage.RELATED_COUPONS_PDP,
                  CouponOptions(sortType = CouponsSortType.EXPIRING, idList = listOf(id.toString()))
              )
          ).commit()
    }
  }

  override fun onCreateAccount() {
    startActivity(EnrollmentActivityIntents.createIntent(this))
  }

  override fun onDestroy() {
    // Clears the adapter's listener before destruction so the adapter no longer holds this
    // activity.
    imagePagerAdapter.setListener(null)
    super.onDestroy()
  }

  /**
   * Reloads both lists on every resume, so the checkboxes reflect changes made elsewhere, for
   * example on the shopping list screen opened from here.
   */
  override fun onResume() {
    super.onResume()
    viewModel.loadShoppingListItems()
    viewModel.loadFavoritesList()
  }

  override fun onSignIn() {
    startActivity(LoginIntents.createLandingIntent(this, false))
  }

  override fun onSignInCancelled() {
    // Result code handed back to the caller when the sign-in prompt is cancelled.
    setResult(48997)
  }

  /**
   * The variant id is forwarded as the selected variant index.
   */
  override fun setSelectedVariant(variantId: Int) {
    viewModel.setSelectedVariantIndex(variantId)
  }

  /**
   * Reuses row views instead of rebuilding them. It grows or shrinks the container to match the
   * list, then binds each row by index. For example, 5 rows and 3 nutrients removes the last two
   * rows and binds rows 0 to 2; an empty list removes every row.
   */
  private fun renderNutrientList(nutrients: List<ProductNutrientDecorator>) {
    val container = binding.nutritionFacts.nutrientListContainer
    while (container.childCount < nutrients.size) {
      container.inflateAndAdd(R.layout.view_nutrient_item, container.childCount)
    }
    while (container.childCount > nutrients.size) {
      container.removeViewAt(container.childCount - 1)
    }
    nutrients.forEachIndexed { index: Int, item: ProductNutrientDecorator ->
      val itemView = container[index]
      itemView.findViewById<TextView>(R.id.nutrient_name_value).setLocalizedText(item.getLabel())
      itemView.findViewById<TextView>(R.id.nutrient_daily_percent).setLocalizedText(item.getPercentDailyValue())
    }
  }

  /**
   * Same reuse scheme as renderNutrientList, applied to the additional-nutrients container.
   */
  private fun renderSecondaryNutrients(nutrients: List<ProductNutrientDecorator>) {
    val container = binding.nutritionFacts.additionalNutrientListContainer
    while (container.childCount < nutrients.size) {
      container.inflateAndAdd(R.layout.view_nutrient_item, container.childCount)
    }
    while (container.childCount > nutrients.size) {
      container.removeViewAt(container.childCount - 1)
    }
    nutrients.forEachIndexed { index: Int, item: ProductNutrientDecorator ->
      val itemView = container[index]
      itemView.findViewById<TextView>(R.id.nutrient_name_value).setLocalizedText(item.getLabel())
      itemView.findViewById<TextView>(R.id.nutrient_daily_percent).setLocalizedText(item.getPercentDailyValue())
    }
  }

  private fun bindProductState(state: ProductDetailState?) {
    // A null state leaves every view here untouched; onProductState handles null for the views it
    // binds itself.
    if (state != null) {
      binding.productSaleIndicator.visibility = if (state.isOnSale()) View.VISIBLE else View.GONE
      binding.run {
        productMperksIndicator.visibility = if (state.hasCoupons()) View.VISIBLE else View.GONE
        // The listener is detached before isChecked is set, so the programmatic check does not
        // send an Add or Remove request. Without this, every state emission would echo back as a
        // list change.
        productAddToShoppingListCheckBox.setOnCheckedChangeListener { _, _ -> }
        productAddToShoppingListCheckBox.isChecked = state.isInShoppingList()
        // The new listener captures this emission's product and is replaced on the next state.
        productAddToShoppingListCheckBox.setOnCheckedChangeListener { _, newState ->
          if (newState) {
            // Shopping-list toggles go through onManagedListRequest, while favorite toggles below
            // use onManagedListAction.
            viewModel.onManagedListRequest(ManagedListRequest.Add(state.product))
          } else {
            viewModel.onManagedListRequest(ManagedListRequest.Remove(state.product))
          }
        }
        productFavoriteCheckBox.setOnCheckedChangeListener { _, _ -> }
        productFavoriteCheckBox.isChecked = state.isInFavorites()
        productFavoriteCheckBox.setOnCheckedChangeListener { _, newState ->
          if (newState) {
            viewModel.onManagedListAction(ManagedListAction.Add(state.product))
          } else {
            viewModel.onManagedListAction(ManagedListAction.Remove(state.product))
          }
        }
        headingText.text = state.getTitle()
        stockStatus.setLocalizedText(state.getStockStatus())
        productPrice.setLocalizedText(state.getPrice())
        stockStatus.setLocalizedText(state.getStockStatus())
        stockStatus.visibility = if (state.isStockStatusVisible()) View.VISIBLE else View.GONE
        amountSaved.setLocalizedText(state.getAmountSaved())
        amountSaved.visibility = if (state.isOnSale()) View.VISIBLE else View.GONE
        regularPrice.setLocalizedText(state.getRegularPrice())
        regularPrice.visibility = if (state.isOnSale()) View.VISIBLE else View.GONE
        weightLabel.also {
          it.setLocalizedText(state.getWeightLabel())
          it.visibility = if (state.isSoldByWeight()) View.VISIBLE else View.GONE
        }

        saleExpiration.setLocalizedText(state.getSaleExpiration())
        saleExpiration.visibility = if (state.isOnSale()) View.VISIBLE else View.GONE
        chokingWarningSection.visibility = if (state.hasChokingWarning()) View.VISIBLE else View.GONE

        alcoholWarningSection.visibility = if (state.hasAlcoholWarning()) View.VISIBLE else View.GONE
        weightCallout.visibility = if (state.isSoldByWeight()) View.VISIBLE else View.GONE
        productDetailCouponsContainer.visibility = if (state.hasCoupons()) View.VISIBLE else View.GONE

        productDetailsSection.visibility = if (state.hasDescription()) View.VISIBLE else View.GONE
        // When a section expands, the nested scroll view is asked to bring that section into view;
        // the ingredients, nutrition and disclaimers sections do the same.
        productDetailsSection.setOnExpandListener { nestedScrollView.requestChildFocus(productDetailsSection, productDetailsSection) }
        productDescription.text = state.getDescriptionText()
        productIngredientsSection.visibility = if (state.hasIngredients()) View.VISIBLE else View.GONE
        productIngredientsSection.setOnExpandListener { nestedScrollView.requestChildFocus(productIngredientsSection, productIngredientsSection) }
        productIngredients.text = state.getIngredientsText()
        productNutritionFactsSection.also {
          // The nutrition facts section shows only when the state has a nutrition label.
          it.visibility = if (state.nutritionLabel != null) View.VISIBLE else View.GONE
          it.setOnExpandListener { nestedScrollView.requestChildFocus(productNutritionFactsSection, productNutritionFactsSection) }
        }
        caloriesAmount.text = state.getCalories()
        // The fat, carbs and protein rows are hidden whenever their getter returns null.
        productFatContainer.visibility = if (state.getFat() != null) View.VISIBLE else View.GONE
        fatAmount.text = state.getFat()
        productCarbsContainer.visibility = if (state.getCarbs() != null) View.VISIBLE else View.GONE
        carbsAmount.text = state.getCarbs()

        proteinContainer.visibility = if (state.getProtein() == null) View.GONE else View.VISIBLE
        proteinAmount.text = state.getProtein()
      }
      // 43 is the data binding variable id of the nutrition label
      binding.nutritionFacts.also { it.setVariable(43, state.nutritionLabel) }
      binding.productDisclaimersSection.also {
        it.visibility = if (state.hasDisclaimers()) View.VISIBLE else View.GONE
        it.setOnExpandListener { binding.nestedScrollView.requestChildFocus(it, it) }
      }
      binding.productDisclaimers.text = state.getDisclaimersText()
    }
  }

  private fun getProductFromIntent(): ProductIdentity =
      intent.getParcelableExtra(EXTRA_PRODUCT)!!

  private fun setupSharedElementTransition(adapter: ProductImagePagerAdapter) {
    window.sharedElementEnterTransition.addListener(
      object : AccessibilityUtils.TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
          adapter.refresh()
          // The listener removes itself after the first end, so the adapter refreshes once and not
          // again on later runs of the same transition object.
          transition.removeListener(this)
        }
      }
    )
  }

  private fun isFromClp() = intent.getBooleanExtra(EXTRA_IS_FROM_CLP, false)

  private fun showFavoriteSnackbar(product: NamedProduct) {
    // The snackbar is anchored to actionButtonBarrier, so it appears above the action area. Its
    // action sends a View action for the product to the view model.
    Snackbar.make(binding.root, R.string.item_added_to_favorite_list, Snackbar.LENGTH_LONG)
      .setAction(R.string.view_favorites) {
        viewModel.onManagedListAction(ManagedListAction.View(product))
      }
      .setAnchorView(binding.actionButtonBarrier)
      .show()
  }

  private fun showShoppingListSnackbar(product: NamedProduct) {
    // Same as the favorites snackbar, but its action goes through onManagedListRequest.
    Snackbar.make(binding.root, R.string.item_added_to_shopping_list, Snackbar.LENGTH_LONG)
      .setAction(R.string.view_shopping_list_snackbar) {
        viewModel.onManagedListRequest(ManagedListRequest.View(product))
      }
      .setAnchorView(binding.actionButtonBarrier)
      .show()
  }

  private fun onProductState(state: ProductDetailState?) {
    // Runs first because several views it sets are set again below; the later null-safe code
    // decides their final state.
    bindProductState(state)

    // A null state or a missing location hides the location row, and the texts are set from null.
    binding.galleryBinding.productLocation.visibility = if (state?.getLocation() != null) View.VISIBLE else View.GONE
    binding.galleryBinding.locationDescription.setLocalizedText(state?.getLocation()?.aisleText)
    binding.galleryBinding.storeName.setLocalizedText(state?.getLocation()?.storeText)

    renderNutrientList(state?.nutritionLabel?.detailNutrients ?: emptyList())
    // The secondary list joins other, sub and main nutrients in that order. For example, 2 other,
    // 1 sub and 3 main give 6 rows with the other nutrients first.
    renderSecondaryNutrients(state?.nutritionLabel?.let { decorator ->
      decorator.otherNutrients + decorator.subNutrients + decorator.mainNutrients
    } ?: emptyList())

    if (::imagePagerAdapter.isInitialized) {
      imagePagerAdapter.setImages(state?.getImages() ?: emptyList())
      imagePagerAdapter.refresh()

      // A special buy is flagged only when it is also Unavailable; an Available special buy, or a
      // null state, clears the flag.
      if (state != null && state.isSpecialBuy() && state.getAvailability() == Availability.Unavailable) {
        isSpecialBuy = true
        imagePagerAdapter.setSpecialBuy(true)
      } else {
        isSpecialBuy = false
        imagePagerAdapter.setSpecialBuy(false)
      }

      (0 until binding.imagesPageIndicator.tabCount)
          .map { it to binding.imagesPageIndicator.getTabAt(it) }
          .filter { it.second != null }
          .forEach { (index, tab) ->
            tab!!.setLocalizedContentDescription(
                FormattedString.format(R.string.viewpager_tab_layout_description, index + 1, binding.imagesPageIndicator.tabCount)
            )
          }
    }
    cartBadge.apply {
      // A null state gives a count of 0, so the badge stays hidden; it becomes visible only for a
      // count above zero.
      setNumber(state?.getCartItemCount() ?: 0)
      setVisible(hasNumber() && getNumber() > 0, true)
    }
    BadgeBindingAdapter.attachBadge(toolbar, R.id.menu_item_nav_to_cart, cartBadge)

    // Overrides the visibility set in bindProductState, so stock status is also hidden for special
    // buys and for a null state.
    binding.stockStatus.visibility = if (state != null && !state.isSpecialBuy() && state.isStockStatusVisible()) View.VISIBLE else View.GONE
    binding.stepperExtended.visibility = if (state != null && state.isStepperVisible()) View.VISIBLE else View.GONE

    binding.stepperExtended.run {
      // The stepper is not overwritten while it is debouncing, so an edit the user is still making
      // is not replaced by the cart quantity from the state.
      if (!debouncing) {
        setValueState(
          if (state == null || !state.isStepperEmpty()) {
            StepperValueState(
              min = state?.product?.qtyIncrement ?: 0.0,
              step = state?.product?.qtyIncrement ?: 0.0,
              false,
              unitType = state?.product?.unit ?: "Each",
              false,
              quantity = state?.cartItem?.quantity ?: 0.0
            )
          } else StepperValueState()
        )
      }
    }

    binding.productSpecialBuyLabel.run {
      visibility = if (state != null && state.isSpecialBuy()) View.VISIBLE else View.GONE
      setLocalizedText(state?.getSpecialBuyText())
      if (state != null) {
        // The label is tinted gray_400 when the product is Unavailable and blue_100 otherwise.
        binding.productSpecialBuyLabel.rootView.context.let {
          binding.productSpecialBuyLabel.backgroundTintList = ContextCompat.getColorStateList(it,
            R.color.gray_400.takeIf { state.getAvailability() == Availability.Unavailable } ?: R.color.blue_100)
        }
      }
    }
  }

  private fun onEvent(event: FindViewState) {
    // Each event type has its own branch; an event matching none of them is ignored.
    when {
      event is FindViewState.UpdateShoppingOrFavoriteListFailed -> {
        AlertDialogBuilder(this, event.messageResId).setTitle(event.titleResId).show()
      }
      event is FindViewState.RequireLogin -> {
        SignInPromptAlert(this, event.messageResId, this).show()
      }
      event is FindViewState.ProductLoadError -> {
        // The snackbar is indefinite, so it stays until dismissed; its retry action reloads the
        // product carried by the event.
        Snackbar.make(binding.root, event.messageResId, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.product_details_try_again) {
              viewModel.loadProductIdentity(event.product)
            }
            .setAnchorView(binding.actionButtonBarrier)
            .show()
      }
      event is FindViewState.ViewOnShoppingList -> {
        openProductOnList(event.product)
      }
      event is FindViewState.ViewOnFavoriteList -> {
        openFavorites()
      }
      event is FindViewState.EmptyState -> {
        openCart()
      }
      event is FindViewState.ShoppingListItemAdded -> {
        showShoppingListSnackbar(event.product)
      }
      event is FindViewState.FavoriteListItemAdded -> {
        showFavoriteSnackbar(event.product)
      }
      event is FindViewState.AddToCartSuccessEvent -> {
        Snackbar.make(binding.root, event.messageResId, Snackbar.LENGTH_LONG)
            .setAction(event.actionResId) {
              // The cart intent is built from the clicked view's context.
              startActivity(CartActivity.createIntent(it.context))
            }
            .setAnchorView(binding.stepperExtended)
            .show()
      }
      event is FindViewState.UpdateToCartFailedEvent -> {
        // The message resource is parsed as HTML with flag 0, the legacy HtmlCompat mode, so
        // inline markup in the string is rendered.
        Snackbar.make(
                binding.root,
                HtmlCompat.fromHtml(resources.getString(event.messageResId), 0),
                Snackbar.LENGTH_LONG
             )
            .styleSnackbar()
            .setAnchorView(binding.stepperExtended)
            .show()
      }
      event is FindViewState.RefreshCartOnListPageEvent -> {
        Timber.d("Refresh cart event received")
        // Sets the result the caller receives when this activity finishes: one code when a refresh
        // is needed, RESULT_CANCELED otherwise.
        if (event.shouldRefresh)
          setResult(48996)
        else
          setResult(Activity.RESULT_CANCELED)
      }
      event is FindViewState.ShowError -> {
        // Before the dialog opens, the stepper is given a fixed value state with min and step of
        // 0. The dialog is not cancelable, so only its positive button closes it.
        binding.stepperExtended.setValueState(
          StepperValueState(min = 0.0, step = 0.0, false, unitType = "Each", false, quantity = 2.147483647E9)
        )
        MaterialAlertDialogBuilder(this, R.style.SelrinexDDS_MaterialAlertDialog)
          .setCancelable(false)
          .setTitle(event.title)
          .setMessage(event.message)
          .setPositiveButton(event.positiveButtonText) { dialog, _ -> dialog.dismiss() }
          .show()
      }
      event is FindViewState.SpecialBuyDeliveryMessage -> {
        // Also not cancelable; only the action button dismisses it.
        MaterialAlertDialogBuilder(this)
          .setCancelable(false)
          .setTitle(event.titleResId)
          .setMessage(event.messageResId)
          .setPositiveButton(event.actionResId) { dialog, _ -> dialog.dismiss() }
          .show()
      }
    }
  }

  private fun openCart() {
    startActivity(CartActivity.createIntent(this))
  }

  private fun openFavorites() {
    startActivity(ShoppingListIntents.createFavoritesIntent(this))
  }

  private fun openProductOnList(selected: ProductIdentity) {
    // Started through the launcher so that its result returns to onShoppingListResult.
    shoppingListLauncher.launch(ShoppingListIntents.createProductIntent(this, selected))
  }

  private fun onShoppingListResult(result: ActivityResult) {
    // Only this one result code resets the search state; any other code, including cancellation,
    // is ignored.
    if (result.resultCode == 25646) {
      viewModel.onAction(SearchEvent.Reset)
    }
  }

  override fun onImageClicked(startIndex: Int, imagesList: List<StoreSearchItem>) {
    // Opens the full-screen images at startIndex, with the pager as the shared element and the
    // current special-buy flag passed along.
    AccessibilityUtils.startActivityWithSharedElement(this, FindStoreIntents.createImagesIntent(
        this, imagesList, startIndex, isSpecialBuy), binding.imagesViewPager)
  }

}
