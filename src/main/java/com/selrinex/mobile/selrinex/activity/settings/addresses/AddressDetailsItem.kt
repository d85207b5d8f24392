/*
 * A Groupie item that renders one saved account address. Its edit button reports an
 * EditAddressAction through actionHandler. Display values come from a decorator that is built once
 * from the address. The address id serves as the item id, and address equality decides whether to
 * rebind.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.view.View
import androidx.core.view.isVisible
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.AddressDetailsBinding
import com.selrinex.mobile.models.account.AccountAddress
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A RecyclerView item that displays information about an address.
 */
class AddressDetailsItem(
    private val accountAddress: AccountAddress,
    val actionHandler: (AddressDetailsAction) -> Unit
) : BindableItem<AddressDetailsBinding>() {
    /**
     * A value representing an action on or from an address item.
     */
    sealed class AddressDetailsAction {

        /**
         * An action to edit the address associated with this item.
         */
        data class EditAddressAction(val address: AccountAddress) : AddressDetailsAction()
    }

    /**
     * The decorator is computed once at construction, so showing changed data needs a new item
     * rather than a rebind.
     */
    private val decorator: AccountAddressDecorator = accountAddress.toDecorator()

    override fun getId(): Long = accountAddress.id

    override fun initializeViewBinding(view: View): AddressDetailsBinding =
        AddressDetailsBinding.bind(view)

    /**
     * A non-matching item yields null, which never equals the non-null address, so it counts as
     * changed.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        accountAddress == (other as? AddressDetailsItem)?.accountAddress

    override fun getLayout(): Int = R.layout.view_address_details

    override fun bind(viewBinding: AddressDetailsBinding, position: Int) {
        with(viewBinding.addressCard) {
            // The subtitle view is shown only for the primary address.
            subtitleTextView.isVisible = decorator.isPrimary
            setActionButton(R.string.address_edit_button) {
                actionHandler(AddressDetailsAction.EditAddressAction(accountAddress))
            }
            title = context.getLocalizedString(decorator.fullName)
        }

        // Each address line is localized separately, joined with newlines, and then wrapped as a
        // plain FormattedString for the view.
        viewBinding.addressText.setLocalizedText(
            FormattedString.fromString(
                decorator.formattedAddressLines.joinToString("\n") { viewBinding.root.context.getLocalizedString(it) }
            )
        )
    }
}
