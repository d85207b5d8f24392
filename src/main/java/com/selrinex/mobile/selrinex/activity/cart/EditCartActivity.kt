package com.selrinex.mobile.selrinex.activity.cart

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.design.widget.stepperview.StepperValueState
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel.CartViewAction
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel.CartViewEvent
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivity
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionActivity
import com.selrinex.mobile.selrinex.activity.substitution.SubstitutionTrigger
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

/**
 * The cart's lines edited from the checkout review (its edit-items action): each line's stepper changes its quantity,
 * its options sheet removes it, substitutes it or adds a note, through the cart screen's view model; Done returns
 * to the review.
 */
class EditCartActivity : HiltEditCartActivity(), CartEntryItem.Listener, CartBottomSheetFragment.Listener {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EditCartActivity::class.java)
    }

    @Inject
    lateinit var cartInteractor: QueuedCartInteractor

    private val viewModel: CartViewModel by viewModels()
    private val entriesSection = Section()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_cart)
        navigationHelper?.setTitle(R.string.cart)?.build()
        lifecycle.addObserver(viewModel)
        viewModel.onAction(CartViewAction.InitialLoad(force = false))
        findViewById<RecyclerView>(R.id.edit_cart_products_list).adapter = GroupAdapter<GroupieViewHolder>().apply { add(entriesSection) }
        findViewById<View>(R.id.edit_cart_done_button).setOnClickListener { finish() }
        viewModel.viewState.observe(this) { state ->
            entriesSection.update(state.cartProductList.map { CartEntryItem(it, featureManager, this) })
        }
        viewModel.events.observe(this) { event ->
            if (event is CartViewEvent.CartEntryActionSheetEvent) {
                CartBottomSheetFragment.newInstance(event.cartEntry).show(supportFragmentManager, "cart_bottom_sheet_tag")
            }
        }
    }

    override fun canAddProduct(forProduct: String): Boolean = !cartInteractor.isPending(forProduct)

    override fun onProductSelected(product: ProductIdentity) = Unit

    override fun onStepperValueChanged(entryToUpdate: CartItem, valueState: StepperValueState, stepperHitRect: Rect) {
        viewModel.onAction(CartViewAction.StepperValueChanged(entryToUpdate, valueState.quantity, stepperHitRect))
    }

    override fun onStepperInputChanged(entryToUpdate: CartItem, valueState: StepperValueState, stepperHitRect: Rect) {
        viewModel.onAction(CartViewAction.StepperInputChanged(entryToUpdate, valueState.quantity, stepperHitRect))
    }

    override fun onEntryDetailsRequested(item: CartItem) {
        viewModel.onAction(CartViewAction.EntryDetailsRequested(item.entryNumber))
    }

    override fun onEntrySavingsRequested(item: CartItem) = Unit

    override fun onEntryActionSelected(cartEntryActionDecorator: CartEntryActionDecorator) {
        viewModel.onAction(CartViewAction.EntryActionSelected(cartEntryActionDecorator))
    }

    override fun onSubstitutionRequested(item: CartItem) {
        startActivity(FindSubstitutionActivity.createIntent(this, item, SubstitutionTrigger.Proactive))
    }

    override fun onEntryNoteRequested(position: Int, note: String?) {
        startActivity(EntryNoteActivity.createIntent(this, position, note ?: "", "com.selrinex.intent.extra.EXTRA_ENTRY_NOTE_TYPE"))
    }
}
