/*
 * Shows a preview of the cart entries affected by a fulfillment change and lets the user continue
 * or back out. The fulfillment type and cart changes come from intent extras and go to the view
 * model as a Load dispatch followed by Refresh. The activity then observes the view model: view
 * state fills a text callout and a Groupie section of product rows, and events either log an error
 * or send an analytics state built from the cart changes kept here. The activity finishes with
 * result 3132 from the confirm button and -3132 from the toolbar action.
 */
package com.selrinex.mobile.selrinex.activity.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.analytics.tracking.createExtra
import com.selrinex.mobile.core.analytics.tracking.createState
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import com.selrinex.mobile.selrinex.databinding.ChangeFulfillmentActivityBinding
import com.selrinex.mobile.selrinex.databinding.ChangeFulfillmentProductListItemPreviewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import timber.log.Timber

class ChangeFulfillmentPreviewActivity : HiltChangeFulfillmentPreviewActivity(), ToolbarHost,
    Toolbar.OnMenuItemClickListener {

    private val viewModel by viewModels<ChangeFulfillmentPreviewViewModel>()

    private lateinit var binding: ChangeFulfillmentActivityBinding
    private lateinit var changeFulfillmentPreviewAdapter: GroupAdapter<GroupieViewHolder>
    private lateinit var changeFulfillmentPreviewSection: Section

    /**
     * Stays null unless the fulfillmentType extra is present; tracking then reports an empty item
     * list.
     */
    private var cartChanges: CartChanges? = null
    /**
     * Assigned only inside the fulfillmentType branch of onCreate, so it must be set before
     * trackFulfillmentChange reads it.
     */
    private lateinit var fulfillmentMode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeFulfillmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Nothing is loaded or dispatched when the fulfillmentType extra is missing.
        intent.getStringExtra("fulfillmentType")?.let { fulfillment ->
            val params = ChangeFulfillmentPreviewViewModel.Params.Load(
                intent.getParcelableExtra("com.selrinex.mobile.selrinex.activity.cart.CART_CHANGES"),
                fulfillmentMode = fulfillment
            )
            // Kept on the activity so trackFulfillmentChange can read the same values the view
            // model was loaded with.
            cartChanges = params.cartChanges
            fulfillmentMode = params.fulfillmentMode
            viewModel.dispatch(params)
            // Refresh is sent right after Load, so it follows the loaded params.
            viewModel.dispatch(ChangeFulfillmentPreviewViewModel.Params.Refresh)
        }

        toolbar.setOnMenuItemClickListener(this)
        setToolbarAction {
            // A negative code, so the caller can tell backing out (-3132) from continuing (3132).
            setResult(-3132)
            finish()
        }

        changeFulfillmentPreviewSection = Section().apply {
            // Hidden while it has no items, so an empty state list shows no section.
            setHideWhenEmpty(true)
        }

        changeFulfillmentPreviewAdapter = GroupAdapter<GroupieViewHolder>().apply {
            add(changeFulfillmentPreviewSection)
        }
        binding.itemList.apply {
            this@ChangeFulfillmentPreviewActivity.changeFulfillmentPreviewAdapter.let {
                adapter = it
            }
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        binding.confirmButton.setOnClickListener(::onContinueClicked)

        // Observing with the activity as lifecycle owner delivers values only while it is started.
        viewModel.viewState.observe(this, ::renderViewState)
        viewModel.events.observe(this, ::handleEvent)
    }

    override val toolbar: Toolbar
        get() = binding.fulfillmentPreviewToolbar

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Every menu click is consumed without doing anything.
        return true
    }

    private fun handleEvent(event: ChangeFulfillmentPreviewViewModel.Event) {
        when (event) {
            is ChangeFulfillmentPreviewViewModel.Event.ShowError ->
                Timber.d(getString(event.messageRes))
            is ChangeFulfillmentPreviewViewModel.Event.TrackFulfillmentChange -> {
                trackFulfillmentChange(event.cartId)
            }
        }
    }

    private fun onContinueClicked(view: View) {
        analyticsEngine.trackAction(
            createAction("fulfillment method change: Items Not Available"),
            createExtra("itemsNotAvailableContinue", "yes")
        )
        setResult(3132)
        finish()
    }

    private fun renderViewState(viewState: ChangeFulfillmentPreviewViewModel.ViewState) {

        // The three resource ids are resolved to strings before the decorator builds the callout.
        viewState.pluralizeWords.run {
            binding.bodyCallout.setLocalizedText(ChangeFulfillmentPreviewDecorator.createPreviewCallout(
                getString(firstWord),
                getString(secondWord),
                getString(thirdWord)
            ))
        }

        // update replaces the section contents with one row per entry; an entry with a null
        // cartItem still gets a row, bound to a null model.
        changeFulfillmentPreviewSection.update(
            viewState.cartEntries.map { entry ->
                ProductPreviewItem(
                    entry.cartItem?.let {
                        ChangeFulfillmentPreviewDecorator.createPreview(it.product, entry.status)
                    }
                )
            }
        )
    }
    private fun trackFulfillmentChange(cartId: String) {
        analyticsEngine.track(
            createState("Items Not Available")
        ) {
            addSection("fulfillment")
            addItemsArray(
                ProductDetailTracker.buildParams(
                    ProductDetailTracker.Details.createList(
                        cartChanges?.entryChanges ?: emptyList(),
                        ""
                    )
                )
            )
            addExtra("cartID", cartId)
            // When cartChanges is null this sends the literal text "null", not zero.
            addExtra("Cart Items Count", "${cartChanges?.entryChanges?.size}")
            addExtra("fulfillmentType", fulfillmentMode)
        }
    }

    inner class ProductPreviewItem(
        private val itemModel: ChangeFulfillmentPreviewDecorator?
    ) : BindableItem<ChangeFulfillmentProductListItemPreviewBinding>() {

        override fun bind(viewBinding: ChangeFulfillmentProductListItemPreviewBinding, position: Int) {
            viewBinding.cartItem = itemModel
        }

        /**
         * The id comes from the model's hash, so a null model gives 0 and equal models share an
         * id.
         */
        override fun getId() = itemModel.hashCode().toLong()

        override fun getLayout() = R.layout.change_fulfillment_product_list_item_preview

        override fun initializeViewBinding(view: View) = ChangeFulfillmentProductListItemPreviewBinding.bind(view)
    }

    companion object {
        /**
         * Only the cart changes extra is added, so onCreate loads nothing unless the caller also
         * adds a fulfillmentType extra.
         */
        fun createIntent(context: Context, cartChanges: CartChanges) =
            Intent(context, ChangeFulfillmentPreviewActivity::class.java)
                .putExtra("com.selrinex.mobile.selrinex.activity.cart.CART_CHANGES", cartChanges)
    }
}
