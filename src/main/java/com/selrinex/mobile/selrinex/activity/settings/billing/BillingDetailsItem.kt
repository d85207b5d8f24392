/*
 * Groupie row for one saved card. The row builds a BillingDecorator from the card once and copies
 * its values into the views on each bind. An expired card gets a callout background and padding on
 * its expiration text, and a valid card has both cleared. Tapping the details button sends an
 * EditBillingAction holding the card to the handler. The row's id is the card's id.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ViewBillingDetailsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class BillingDetailsItem (
    private val accountCreditCard: AccountCreditCard,
    val actionHandler: (BillingDetailsAction) -> Unit,
) : BindableItem<ViewBillingDetailsBinding>() {
    /**
     * The decorator is built once, when the item is constructed, so the expired flag uses the
     * month at that time, not at bind time.
     */
    private val decorator: BillingDecorator = accountCreditCard.toBillingDecorator()

    override fun bind(viewBinding: ViewBillingDetailsBinding, position: Int) {
        viewBinding.primaryPayment.isVisible = decorator.isPrimary
        viewBinding.iconImage.setImageResource(decorator.cardType.iconResourceId)

        // The label entries are joined with line breaks. An empty list gives an empty string,
        // which leaves the card type text blank.
        val formattedCardTypeString = decorator.formattedCardTypeName.joinToString("\n", transform= {
            viewBinding.cardType.context.getLocalizedString(it)
        })

        viewBinding.cardType.setLocalizedText(FormattedString.ofText(formattedCardTypeString))
        viewBinding.fullName.setLocalizedText(decorator.cardName)

        // Both branches set the background, the padding and the text, so a recycled view never
        // keeps the expired styling from another card.
        if (decorator.isCardExpired) {
            viewBinding.expiration.background = ResourcesCompat.getDrawable(
                viewBinding.root.resources,
                R.drawable.bg_callout_shape,
                null
            )
            // These values go straight to setPadding and so are raw pixels, not density-scaled.
            viewBinding.expiration.setPadding(28,20,28,20)
            viewBinding.expiration.setLocalizedText(decorator.expiredDate)
        } else {
            viewBinding.expiration.background = null
            viewBinding.expiration.setPadding(0,0,0,0)
            viewBinding.expiration.setLocalizedText(decorator.expirationDate)
        }

        // The action captures the card itself, so the handler gets the full record and not just
        // its id.
        val editBillingAction = BillingDetailsAction.EditBillingAction(accountCreditCard)

        viewBinding.detailsButton.setOnClickListener {
            onActionClick(editBillingAction, it)
        }
    }

    private fun onActionClick(editBillingAction: BillingDetailsAction.EditBillingAction, view: View) {
        actionHandler(editBillingAction)
    }

    /**
     * Currently the only action is an edit, and it carries the card.
     */
    sealed class BillingDetailsAction {
        data class EditBillingAction(val billingInfo: AccountCreditCard) : BillingDetailsAction()
    }

    override fun initializeViewBinding(view: View): ViewBillingDetailsBinding = ViewBillingDetailsBinding.bind(view)
    override fun getId(): Long = accountCreditCard.id
    /**
     * Content equality relies on AccountCreditCard equality, so any changed field triggers a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is BillingDetailsItem && accountCreditCard == other.accountCreditCard
    override fun getLayout(): Int = R.layout.view_billing_details
}
