/*
 * Shows one order's summary for the order ID passed in the launching intent. Each time the screen
 * resumes, it asks OrderSummaryViewModel to fetch that order. It then renders every emitted view
 * state: the progress view, the cart badge, and at most one pending effect per emission, such as
 * swapping fragments, showing tabs, dialogs or snackbars, or opening another screen. User actions
 * go back to the view model as events: refresh, tab selection and accepting the warning dialog.
 * createIntent writes the same "orderID" key that loadOrderFromIntent reads, so the two must stay
 * in step.
 */
package com.selrinex.mobile.selrinex.activity.orders

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrinex.mobile.core.design.widget.badge.setBadgeCount
import com.selrinex.mobile.core.design.widget.snackbar.styleSnackbar
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity
import com.selrinex.mobile.selrinex.activity.orders.adapters.OrderReceiptsPagerAdapter
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSummaryFragment2
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel.Effect
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel.Event
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel.Tab
import com.selrinex.mobile.selrinex.databinding.TabbedPagerBinding
import com.selrinex.mobile.utils.bindingadapter.inflateBinding

class OrderSummaryActivity : OrderSummaryActivityBase() {

    private val viewModel: OrderSummaryViewModel by viewModels()

    private lateinit var binding: TabbedPagerBinding

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. Results from the product detail screen reach handleClpResult and are dropped
     * there.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleClpResult(result)
    }

    private fun handleClpResult(result: ActivityResult) {
        // The result is not used.
    }

    /**
     * Called from onResume and from the reload dialog, so the order is fetched again after every
     * return to this screen. An intent without the "orderID" extra closes the activity instead of
     * dispatching a fetch.
     */
    private fun loadOrderFromIntent() {
        val orderID = intent.getStringExtra("orderID")
        if (orderID == null) {
            finish()
        } else {
            viewModel.dispatch(Event.FetchDetails(orderID))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = layoutInflater.inflateBinding(R.layout.activity_order_summary, null, false)
        setContentView(binding.root)

        binding.appBarCartButton.setOnClickListener(::onCartButtonClick)
        // When the flag is off, the button keeps the text from the layout. Its click still
        // dispatches RefreshEvent either way (see renderViewState).
        if (featureManager.isEnabled(Feature.ReorderItems)) {
            binding.actionButton.text = getString(R.string.reorder_items)
        }
        // Observing with the activity as lifecycle owner means renders happen only while it is at
        // least started.
        viewModel.viewState.observe(this, ::renderViewState)
    }

    private fun onCartButtonClick(view: View) {
        openCart()
    }

    private fun openCart() {
        startActivity(Intent(this, CartActivity::class.java))
    }

    private fun renderViewState(state: OrderSummaryViewModel.ViewState) {
        binding.progressView.update(state.progressIsVisible, false)
        binding.appBarCartButton.setBadgeCount(state.cartDecorator.quantity)
        // The listener is reassigned on every render, which is harmless because it is always the
        // same handler.
        binding.actionButton.setOnClickListener(this::onRefreshClick)
        // Only a non-null content runs an effect. Progress and badge are applied on every
        // emission, even when no effect is pending.
        state.orderSummaryUIEvent.getContentIfNotHandled()?.let { effect ->
            when (effect) {
                is Effect.ShowOriginalOrder -> showOriginalFragment()
                is Effect.ShowTabs -> {
                    // The tabs and adapter must exist before selectFinalTab, or the pager has no
                    // page to move to.
                    showTabs()
                    selectFinalTab()
                }
                is Effect.ShowGeneralOrder -> showGeneralFragment()
                is Effect.ShowOrderDetailsError -> showOrderDetailsError()
                is Effect.ShowAddItemsError -> showAddItemsError()
                is Effect.GoProductDetailEvent -> openProductDetail(effect.product)
                is Effect.ItemSuccessfullyAdded -> showSnackbarAction(effect.message, effect.action)
                is Effect.ItemNotAddedError -> showHtmlSnackbar(effect.message)
                is Effect.CartLoadingError -> showDialog(effect.title, effect.message, effect.positiveButtonText)
                is Effect.ShowChokingWarningDialogEvent -> showWarningDialog(effect)
            }
        }
    }

    /**
     * Any menu item, including the Up arrow, closes the screen with its shared-element exit
     * transition.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        supportFinishAfterTransition()
        return true
    }

    override fun onResume() {
        super.onResume()
        loadOrderFromIntent()
    }

    private fun onRefreshClick(view: View) {
        viewModel.dispatch(Event.RefreshEvent)
    }

    /**
     * Not cancelable, so the only way out is OK, which also leaves the screen via onBackPressed.
     */
    private fun showOrderDetailsError() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.order_details_error_title)
            .setCancelable(false)
            .setMessage(R.string.order_details_error_description)
            .setPositiveButton(R.string.alert_dialog_ok, ::onErrorDialogOk)
            .show()
    }

    /**
     * Unlike the order details error, OK here only dismisses and the user stays on the summary.
     */
    private fun showAddItemsError() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.add_items_error_title)
            .setCancelable(false)
            .setMessage(R.string.add_items_error_description)
            .setPositiveButton(R.string.alert_dialog_ok, ::onAddItemsErrorOk)
            .show()
    }

    private fun onErrorDialogOk(di: DialogInterface, i: Int) {
        di.dismiss()
        onBackPressed()
    }

    private fun onAddItemsErrorOk(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun openProductDetail(productId: ProductIdentity) {
        val intent = ProductDetailActivity.createIntent(this, productId, false)
        // Launched through resultLauncher, whose result is ignored. The refetch on resume is what
        // updates the summary afterwards.
        resultLauncher.launch(intent)
    }

    private fun showSnackbarAction(message: FormattedString, actionLabel: FormattedString) {
        // The action label opens the cart, and the snackbar is anchored to contentLayout so it
        // shows above that view.
        val snackbar = Snackbar.make(binding.root, getLocalizedString(message), Snackbar.LENGTH_LONG)
            .setAction(getLocalizedString(actionLabel), ::onCartSnackbarAction)
        snackbar.setAnchorView(binding.contentLayout)
        snackbar.show()
    }

    private fun showHtmlSnackbar(text: FormattedString) {
        // The localized text is parsed as HTML so markup in the message shows as styled text
        // rather than raw tags.
        val message = getLocalizedString(text).parseAsHtml()

        val snackbar = Snackbar
            .make(binding.root, message, Snackbar.LENGTH_LONG)
            .styleSnackbar()
            .setAnchorView(binding.contentLayout)
        snackbar.show()
    }

    private fun onCartSnackbarAction(view: View) {
        startActivity(CartActivity.createIntent(view.context))
    }

    private fun showDialog(title: FormattedString, message: FormattedString, positiveLabel: FormattedString) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getLocalizedString(title))
            .setMessage(getLocalizedString(message))
            .setPositiveButton(getLocalizedString(positiveLabel), ::onReloadDialogOk)
            .show()
    }

    /**
     * The positive button retries loading the order from the intent's ID.
     */
    private fun onReloadDialogOk(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        loadOrderFromIntent()
    }

    private fun showWarningDialog(event: Effect.ShowChokingWarningDialogEvent) {
        // Not cancelable, so only the positive button (add to cart) or the negative button
        // (dismiss) can close it.
        MaterialAlertDialogBuilder(binding.root.context, R.style.ThemeOverlay_SelrinexDDS_MaterialAlertDialog_Warning)
            .setTitle(event.dialogInfo.title)
            .setIcon(R.drawable.ic_dds_warning_solid)
            .setCancelable(false)
            .setMessage(event.dialogInfo.body)
            .setPositiveButton(event.dialogInfo.positiveButtonText) { dialog, _ ->
                dialog.dismiss()
                onWarningConfirm(event)
            }
            .setNegativeButton(event.dialogInfo.negativeButtonText, ::onWarningDismiss)
            .show()
    }

    private fun onWarningConfirm(event: Effect.ShowChokingWarningDialogEvent) {
        (event.dialogInfo.data as CartRequest)
            .let(Event::UserAcceptAddToCartAction)
            .also { viewModel.dispatch(it) }
    }

    private fun onWarningDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun showTabs() {
        binding.tabLayout.isVisible = true
        binding.viewPager.isVisible = true
        binding.viewPager.adapter = OrderReceiptsPagerAdapter(this)
        // Each selection reports the tab's position to the view model. Reselecting or unselecting
        // a tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewModel.dispatch(Event.TabSelectedAction(it.getPosition()))
                }
            }
        })
        // The mediator creates one tab per adapter page and labels it through configureTabText.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy(::configureTabText)
        ).attach()
    }

    private fun configureTabText(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the ORIGINAL label and any other position gets FINAL. For example,
        // position 1 shows Tab.FINAL.tabText.
        tab.setText(if (position == 0) Tab.ORIGINAL.tabText else Tab.FINAL.tabText)
    }

    private fun selectFinalTab() {
        // The page index is the enum's ordinal, so FINAL's place among Tab's constants must match
        // its page index. The jump is immediate, without a smooth scroll.
        binding.viewPager.setCurrentItem(Tab.FINAL.ordinal, false)
    }

    private fun showGeneralFragment() {
        // Replacing rather than adding keeps exactly one fragment in the container. The general
        // and original variants differ only in the string passed to newInstance.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.order_status_fragment_container,
                OrderSummaryFragment2.newInstance("general fragment")
            )
            .commit()
    }

    private fun showOriginalFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.order_status_fragment_container,
                OrderSummaryFragment2.newInstance("original fragment")
            )
            .commit()
    }

    companion object IntentFactory {
        /**
         * Callers must use this factory, or at least the same "orderID" key, or
         * loadOrderFromIntent finishes the activity at once.
         */
        fun createIntent(context: Context, orderId: String): Intent {
            return Intent(context, OrderSummaryActivity::class.java).apply {
                putExtra("orderID", orderId)
            }
        }
    }
}
