/*
 * Lets the user choose a replacement for one cart item, reading the item and a SubstitutionTrigger
 * from intent extras and handing both, along with the store count, to FindSubstitutionViewModel.
 * The activity fills the header from the item and then watches two streams. Each viewState redraws
 * the loader, the action button and the suggestion list. Each event shows a dialog or closes the
 * screen. User input goes back to the view model: selectProduct for a tapped suggestion, and
 * substituteSelected for save actions.
 */
package com.selrinex.mobile.selrinex.activity.substitution

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.design.loadErrorImage
import com.selrinex.mobile.core.models.store.StoreService
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartItem
import com.selrinex.mobile.selrinex.databinding.ListScreenBinding
import com.selrinex.mobile.utils.bindingadapter.inflateBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class FindSubstitutionActivity : SubstitutionActivityBase(), SuggestedProductItem.Listener,
    ToolbarHost {
    private lateinit var binding: ListScreenBinding
    private lateinit var suggestedProductsAdapter: GroupAdapter<GroupieViewHolder>

    private val viewModel: FindSubstitutionViewModel by viewModels()
    /**
     * Read lazily on first use in onCreate. The !! requires the extra to be present and non-null,
     * although createIntent accepts a nullable item.
     */
    private val itemToSubstitute: CartItem by lazy {
        intent.getParcelableExtra<CartItem>(EXTRA_ITEM_TO_SUBSTITUTE)!!
    }
    private val substitutionMode by lazy {
        // The cast requires the extra to hold a SubstitutionTrigger. Only Proactive is tested by
        // name; every other value takes the reactive texts.
        intent.getSerializableExtra(EXTRA_SUBSTITUTION_MODE)!! as SubstitutionTrigger
    }
    @Inject
    lateinit var storeProvider: StoreService

    override fun onBackPressed() {
        // The action button is enabled only while a suggestion is selected (set from
        // viewState.itemSelected), so an enabled button means an unsaved choice and back asks
        // before leaving.
        if (binding.actionButton.isEnabled) {
            val title = R.string.unsaved_changes_title
            // Proactive mode gets its own unsaved-changes message; any other trigger uses the
            // reactive one.
            val message = if (substitutionMode == SubstitutionTrigger.Proactive)
                R.string.unsaved_changes_proactive else R.string.unsaved_changes_reactive
            MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.save) { dialog, which ->
                    dialog.dismiss()
                    // Saving from this dialog keeps the activity open and calls
                    // substituteSelected(false), the same path as the action button. Only Discard
                    // finishes.
                    setSaveEnabled(false)
                }
                .setNegativeButton(R.string.unsaved_changes_discard_button) { _, _ ->
                    finish()
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * These keys are private, so createIntent is the only way to supply both extras this
         * screen requires.
         */
        private const val EXTRA_ITEM_TO_SUBSTITUTE =
            "com.selrinex.mobile.selrinex.activity.substitution.intent.extra.itemToSubstitute"
        private const val EXTRA_SUBSTITUTION_MODE =
            "com.selrinex.mobile.selrinex.activity.substitution.intent.extra.substitutionmode"

        fun createIntent(context: Context, itemToSubstitute: CartItem?, substitutionMode: SubstitutionTrigger): Intent =
            Intent(context, FindSubstitutionActivity::class.java).apply {
                putExtra(EXTRA_ITEM_TO_SUBSTITUTE, itemToSubstitute)
                putExtra(EXTRA_SUBSTITUTION_MODE, substitutionMode)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater, R.layout.activity_find_substitution, null, false)
        setContentView(binding.root)
        // The mode picks the button label, toolbar title and both explanatory texts in one branch,
        // so all four stay consistent.
        if (substitutionMode == SubstitutionTrigger.Proactive) {
            binding.actionButton.setText(R.string.save_backup)
            binding.substituteToolbar.setTitle(R.string.add_backup_toolbar_title)
            binding.secondaryText.setText(R.string.substitution_backup_item)
            binding.primaryText.setText(R.string.substitution_backup_text)
        } else {
            binding.actionButton.setText(R.string.update_cart)
            binding.substituteToolbar.setTitle(R.string.out_of_stock_find_substitution_button)
            binding.secondaryText.setText(R.string.substitution_you_might_like)
            binding.primaryText.setText(R.string.substitution_we_found_subs)
        }
        suggestedProductsAdapter = GroupAdapter()
        val dividerItemDecoration = DividerItemDecoration(binding.listView.context, DividerItemDecoration.VERTICAL)
        binding.listView.addItemDecoration(dividerItemDecoration)
        binding.listView.adapter = suggestedProductsAdapter
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.titleText.text = itemToSubstitute.product.name
        // The item's quantity is formatted into the out_of_stock_qty string resource.
        binding.footerText.text = getString(R.string.out_of_stock_qty, itemToSubstitute.quantity)
        binding.headerText.text = itemToSubstitute.product.price.priceText
        // The view model starts only after the binding exists, because the observers registered
        // below write straight into the views.
        viewModel.startSubstitution(itemToSubstitute, storeProvider.getStoreCount(), substitutionMode)
        binding.substitutionProductImage.loadErrorImage(
            itemToSubstitute.product.images.firstOrNull()?.url,
            R.drawable.ic_img_placeholder_plpcart_64x64
        )

        // The action button is enabled only while a suggestion is selected, so a click always
        // sends substituteSelected(false) with a choice in place.
        binding.actionButton.setOnClickListener {
            setSaveEnabled(false)
        }

        viewModel.viewState.observe(this) { viewState ->
            binding.progressView.setLoading(viewState.loadingState.isLoading)
            binding.actionButton.isEnabled = viewState.itemSelected
            renderViewState(this, viewState)
        }

        viewModel.events.observe(this) { viewEvent ->
            handleEvent(this, viewEvent)
        }
    }

    private fun renderViewState(activity: FindSubstitutionActivity, viewState: FindSubstitutionViewModel.ViewState) {
        // The toolbar is set up again on every state emission. Its navigation click goes through
        // onBackPressed, so the unsaved-changes prompt still applies, and then
        // overridePendingTransition(0, 0) removes the exit animation.
        activity.setUpToolbar {
            onBackPressed()
            overridePendingTransition(0, 0)
        }
        // An empty suggestion list leaves the adapter unchanged, so items from an earlier
        // non-empty state stay on screen rather than being cleared.
        if (viewState.productSuggestions.isNotEmpty()) {
            activity.suggestedProductsAdapter.update(viewState.productSuggestions.map { productSuggestion ->
                SuggestedProductItem(productSuggestion, activity)
            })
        }
    }

    private fun handleEvent(activity: FindSubstitutionActivity, viewEvent: FindSubstitutionViewModel.ViewEvent) {
        when (viewEvent) {
            is FindSubstitutionViewModel.ViewEvent.ShowErrorMessageEvent -> {
                MaterialAlertDialogBuilder(activity)
                    .setTitle(viewEvent.title)
                    .setMessage(viewEvent.body)
                    .setPositiveButton(R.string.alert_dialog_ok, ::dismissDialog)
                    .show()
            }
            // A completed substitution closes the screen without a dialog.
            FindSubstitutionViewModel.ViewEvent.Substituted -> activity.finish()
            // The item is already in the cart. Save calls substituteSelected(true), the only call
            // that passes true, and Discard only dismisses the dialog.
            FindSubstitutionViewModel.ViewEvent.AlreadyInCart -> {
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.item_already_in_cart_title)
                    .setMessage(R.string.item_already_in_cart_body)
                    .setPositiveButton(R.string.save) { dialog, which ->
                        saveChangesOnConfirm(activity, dialog, which)
                    }
                    .setNegativeButton(R.string.discard, ::discardChanges)
                    .show()
            }
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Only the activity's view model is used; the dialog and button index are ignored.
     */
    private fun saveChangesOnConfirm(activity: FindSubstitutionActivity, dialog: DialogInterface, which: Int) {
        activity.viewModel.substituteSelected(true)
    }

    private fun discardChanges(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * The argument goes straight to substituteSelected; nothing in this activity changes its
     * enabled state here.
     */
    private fun setSaveEnabled(isEnabled: Boolean) {
        viewModel.substituteSelected(isEnabled)
    }

    /**
     * The listener callback from each SuggestedProductItem. The resulting itemSelected state later
     * enables the action button.
     */
    override fun onSuggestedItemSelected(item: SuggestedItemDecorator) {
        viewModel.selectProduct(item)
    }

    override fun setUpToolbar(@DrawableRes iconResId: Int, @StringRes labelResId: Int, onNavigationClick: () -> Unit) {
        // The qualified super call runs ToolbarHost's implementation for this override.
        super<ToolbarHost>.setUpToolbar(iconResId, labelResId, onNavigationClick)
    }

    /**
     * ToolbarHost works on this binding's toolbar, so it must not be read before onCreate inflates
     * the binding.
     */
    override val toolbar: Toolbar get() = binding.substituteToolbar
}
