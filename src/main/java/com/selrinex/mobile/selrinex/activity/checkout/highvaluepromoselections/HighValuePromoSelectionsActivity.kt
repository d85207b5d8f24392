/*
 * Lets the user tick or untick high-value promo offers during checkout, with a view model holding
 * the offer list and its state. The view model is registered as a lifecycle observer and gets a
 * Start action with the dialog flag read from the intent. Then the offer list and buttons are
 * wired up, and view state and effects are observed. Each view state redraws the offer rows, and
 * each checkbox tap goes back to the view model as an OfferChecked action. Effects either open the
 * home screen or return the applied offers to the caller and finish. Pressing back with unsaved
 * changes shows a dialog, and its answer comes back through onStateChanged.
 */
package com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentStateListener
import com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentOptionsDialog
import com.selrinex.mobile.selrinex.databinding.HighValuePromoBindingBase
import com.selrinex.mobile.selrinex.databinding.ListItemHighValuePromoOffersBinding
import com.selrinex.mobile.utils.FragmentUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

class HighValuePromoSelectionsActivity : HighValuePromoSelectionsBaseActivity(),
    ToolbarHost, CheckoutPaymentStateListener {

    /**
     * Lazy because binding is a lateinit set in onCreate, and reading it earlier would throw
     * UninitializedPropertyAccessException; setUpToolbar runs after the binding is inflated.
     */
    override val toolbar: Toolbar by lazy { binding.toolbar }

    private lateinit var binding: HighValuePromoBindingBase

    private lateinit var offerSection: Section

    private lateinit var offerAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Copied from the last bound view state; onBackPressed uses it to choose between the
     * save-changes dialog and finishing at once.
     */
    private var hasUnsavedChanges = false

    /**
     * Assigned only in showSaveChangesDialog, which also registers this activity as the dialog's
     * listener, so onStateChanged is expected to run after that dialog was shown.
     */
    private lateinit var saveChangesDialogFragment: PaymentOptionsDialog

    private val viewModel: HighValuePromoSelectionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HighValuePromoBindingBase.inflate(layoutInflater)

        setContentView(binding.root)

        lifecycle.addObserver(viewModel)

        // The key must match the one written by createIntent; when the extra is absent the flag
        // defaults to false.
        viewModel.dispatch(
            HighValuePromoSelectionsViewModel.Action.Start(
                isFromDialog = intent.getBooleanExtra(
                    "com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsActivity.IS_FROM_DIALOG",
                    false
                )
            )
        )

        setUpToolbar(R.drawable.ic_dds_home_as_up, R.string.navigate_up) {
            onBackPressed()
        }
        binding.applyButton.setOnClickListener(::onApplyClicked)
        // The single section is kept and updated in place by bindViewState, so it must exist
        // before the view state is observed.
        offerSection = Section()
        offerAdapter = GroupAdapter<GroupieViewHolder>().apply {
            add(offerSection)
        }
        binding.offersRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = offerAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        binding.continueButton.setOnClickListener(::onContinueClicked)

        // Observers are registered last so the first emission finds the binding, section and
        // button listeners ready.
        viewModel.viewState.observe(this, ::bindViewState)
        viewModel.effects.observe(this, ::handleEffect)
    }

    override fun onBackPressed() {
        if (hasUnsavedChanges) {
            showSaveChangesDialog()
        } else {
            finish()
        }
    }

    /**
     * A positive answer dispatches Continue, the same action as the continue button; a negative
     * one closes the screen without sending it.
     */
    override fun onStateChanged(hasChanges: Boolean) {
        saveChangesDialogFragment.dismiss()
        if (hasChanges) {
            viewModel.dispatch(HighValuePromoSelectionsViewModel.Action.Continue)
        } else {
            finish()
        }
    }

    /**
     * One list row per offer; the callback receives the checkbox state after the tap.
     */
    inner class OfferItem(
        private val highValuePromoOfferDecorator: HighValuePromoOffer,
        private val onCheckBoxClicked: (Boolean) -> Unit
    ) : BindableItem<ListItemHighValuePromoOffersBinding>() {
        override fun bind(viewBinding: ListItemHighValuePromoOffersBinding, position: Int) =
            viewBinding.run {
                description.text = highValuePromoOfferDecorator.description
                // Both branches set visibility because rows are recycled, and a row that showed an
                // expiration must hide it again when the next offer has none.
                highValuePromoOfferDecorator.expiration?.let {
                    highValuePromoOfferExpTv.setLocalizedText(it)
                    highValuePromoOfferExpTv.visibility = View.VISIBLE
                } ?: run { highValuePromoOfferExpTv.visibility = View.GONE }
                checkBox.isChecked = highValuePromoOfferDecorator.selected
                // The listener reads isChecked after the click has toggled it, so it reports the
                // new state.
                checkBox.setOnClickListener { onCheckBoxClick(this@OfferItem, viewBinding, it) }
            }

        private fun onCheckBoxClick(
            item: OfferItem,
            viewBinding: ListItemHighValuePromoOffersBinding,
            view: View
        ) {
            item.onCheckBoxClicked(viewBinding.checkBox.isChecked)
        }

        /**
         * The offer id is used as the stable row id, so the section can match rows across updates;
         * two offers with the same id would be treated as the same row.
         */
        override fun getId(): Long = highValuePromoOfferDecorator.id.toLong()

        override fun getLayout(): Int = R.layout.list_item_high_value_promo_offers

        /**
         * Two items count as the same content when description, selection and expiration all
         * match, so a change to any of them is treated as a content change when the section diffs.
         */
        override fun hasSameContentAs(other: Item<*>) =
            (other as? OfferItem)?.highValuePromoOfferDecorator?.let {
                it.description == highValuePromoOfferDecorator.description &&
                    it.selected == highValuePromoOfferDecorator.selected &&
                    it.expiration == highValuePromoOfferDecorator.expiration
            } ?: false

        override fun initializeViewBinding(view: View): ListItemHighValuePromoOffersBinding =
            ListItemHighValuePromoOffersBinding.bind(view)
    }

    private fun onApplyClicked(view: View) {
        viewModel.dispatch(HighValuePromoSelectionsViewModel.Action.Apply)
    }

    private fun onContinueClicked(view: View) {
        viewModel.dispatch(HighValuePromoSelectionsViewModel.Action.Continue)
    }

    /**
     * Each state rebuilds every item, and Section.update diffs them by id and content; for
     * example, if only offer 7 flips selected, only row 7 fails hasSameContentAs and is rebound.
     */
    private fun bindViewState(viewState: HighValuePromoSelectionsViewState) {
        binding.progress.setLoading(viewState.isLoading)
        hasUnsavedChanges = viewState.hasUnsavedChanges
        offerSection.update(
            viewState.offers.map { offer ->
                OfferItem(offer) {
                    viewModel.dispatch(
                        HighValuePromoSelectionsViewModel.Action.OfferChecked(
                            offerId = offer.id,
                            checked = it
                        )
                    )
                }
            }
        )
        // A null count leaves the button's previous text in place, and the button is enabled only
        // while there are unsaved changes.
        viewState.count?.let { binding.continueButton.setText(it) }
        binding.continueButton.isEnabled = viewState.hasUnsavedChanges
    }

    /**
     * A null effect or any other type falls through to the else branch and does nothing.
     */
    private fun handleEffect(effect: HighValuePromoSelectionsViewModel.Effect?) {
        when (effect) {
            is HighValuePromoSelectionsViewModel.Effect.NavigateHome ->
                startActivity(selrinexIntent.createHomeIntent(this))

            is HighValuePromoSelectionsViewModel.Effect.Result -> {
                // Result code expected by the screen that started this one
                setResult(
                    48385,
                    Intent().putExtra(
                        "com.selrinex.mobile.selrinex.activity.cart.intent.extra.APPLIED_MPERKS_OFFERS_FROM_HVP",
                        effect.appliedOffers
                    )
                )
                // Finishing after setResult delivers the result code and the applied offers to the
                // screen that started this one.
                finish()
            }
            else -> return
        }
    }

    /**
     * The instance is stored before it is shown so that onStateChanged can dismiss it, and it is
     * shown under a fixed tag.
     */
    private fun showSaveChangesDialog() = PaymentOptionsDialog
        .newInstance(R.string.high_value_promo_selections_dialog_body)
        .apply {
            saveChangesDialogFragment = this
            setListener(this@HighValuePromoSelectionsActivity)
            FragmentUtils.showDialogReplacing(
                saveChangesDialogFragment,
                this@HighValuePromoSelectionsActivity,
                "save_changes_dialog_fragment_tag"
            )
        }

    companion object IntentFactory {
        /**
         * Writes the flag under the same key that onCreate reads when it dispatches Start.
         */
        fun createIntent(context: Context, isFromDialog: Boolean): Intent =
            Intent(context, HighValuePromoSelectionsActivity::class.java)
                .putExtra(
                    "com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsActivity.IS_FROM_DIALOG",
                    isFromDialog
                )
    }
}
