/*
 * Shows one saved payment card as a Groupie list row, with its name, holder, expiry state,
 * selection mark and an optional CVV field. bind sets every view from the PaymentOptionDecorator
 * and the constructor flags, picks theme colors by selection state, and adds a TextWatcher that
 * reports CVV edits through the callbacks. unbind removes that watcher so a recycled view stops
 * calling back into this item. Prefilled CVV text is set before the watcher is added, so it fires
 * no callbacks, while the restore step at the end runs after it and does.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import com.selrinex.mobile.core.i18n.Localization
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.CreditCardPaymentItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class CreditCardPaymentItem(
    private val paymentOption: PaymentOptionDecorator,
    private val onPaymentCardClicked: (CreditCardPaymentItem) -> Unit,
    private val onPaymentUpdateCardClicked: () -> Unit,
    private val onCvvField: (CreditCardPaymentItem, String, Int) -> Unit,
    private val onCvNumberEntered: (CreditCardPaymentItem, String) -> Unit,
    private val isCvvHidden: Boolean,
    private val restoreCvvOnBind: Boolean,
    private val currentCvv: String,
) : BindableItem<CreditCardPaymentItemBinding>() {
    /**
     * Holds the watcher added in bind so that unbind can remove that exact instance; it is null
     * while the item is unbound.
     */
    private var cvvTextWatcher: TextWatcher? = null

    override fun bind(
        viewBinding: CreditCardPaymentItemBinding,
        position: Int,
    ) {
        // Clears an error left by an earlier bind of a recycled view; the restore branch at the
        // end may set it again.
        viewBinding.nameInput.error = null
        viewBinding.nameInput.setBoxBackgroundColorResource(R.color.design_default_color_on_primary)

        // Setting an empty string when there is no CVV clears text left in a recycled view; no
        // watcher from this bind is attached yet, so this fires no callbacks.
        if (paymentOption.cardCVV.isNullOrEmpty()) {
            viewBinding.cvvEditText.setText("")
        } else {
            viewBinding.cvvEditText.setText(paymentOption.cardCVV)
            viewBinding.cvvEditText.setSelection(
                paymentOption.cardCVV!!.length,
            )
        }

        viewBinding.defaultPaymentMethod.visibility =
            if (paymentOption.isPrimary) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.cardIcon.setImageResource(paymentOption.cardIconResId)
        viewBinding.paymentCardTypeAndLastFourDigits.setLocalizedText(paymentOption.displayName)
        viewBinding.cardSubtitleText.text = paymentOption.cardHolderName
        // cvvText is shown only for unexpired cards and expiryText only for expired ones, so
        // exactly one of the two messages is visible.
        viewBinding.cvvText.visibility =
            if (!paymentOption.isExpired) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.cvvText.setLocalizedText(paymentOption.expiresMessage)
        viewBinding.expiryText.visibility =
            if (paymentOption.isExpired) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.expiryText.setLocalizedText(paymentOption.expiredMessage)
        viewBinding.paymentCardSelectedIcon.visibility =
            if (paymentOption.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A selected card shows either the CVV input (unexpired, not hidden) or the update button
        // (expired); an unselected card shows neither.
        viewBinding.cvv.visibility =
            if (paymentOption.isSelected && !paymentOption.isExpired && !isCvvHidden) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.paymentUpdateCardButton.visibility =
            if (paymentOption.isSelected && paymentOption.isExpired) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.paymentUpdateCardButton.setOnClickListener {
            onPaymentUpdateCardClicked()
        }

        // Highlighting depends on selection and isCvvHidden but not on expiry, so a selected
        // expired card still gets the primary colors.
        if (paymentOption.isSelected && !isCvvHidden) {
            val typedValue = TypedValue()
            val typedArray =
                viewBinding.paymentCardContainer.context.obtainStyledAttributes(
                    typedValue.data,
                    intArrayOf(
                        R.attr.colorPrimary,
                        R.attr.colorBackgroundFloating,
                    ),
                )
            // Colors are read by position in the attribute array, with 0 (fully transparent) as
            // the fallback when an attribute does not resolve.
            viewBinding.paymentCardTypeAndLastFourDigits.setTextColor(
                typedArray.getColor(typedArray.getIndex(0), 0),
            )
            viewBinding.cardSubtitleText.setTextColor(
                typedArray.getColor(typedArray.getIndex(0), 0),
            )
            viewBinding.cvvText.setTextColor(
                typedArray.getColor(typedArray.getIndex(0), 0),
            )
            val backgroundFloatingColor = typedArray.getColor(typedArray.getIndex(1), 0)
            viewBinding.paymentCardContainer.setBackgroundColor(backgroundFloatingColor)
            // The TypedArray must not be read after recycle, so this comes after all three color
            // reads.
            typedArray.recycle()
        } else {
            val typedValue = TypedValue()
            val typedArray =
                viewBinding.paymentCardContainer.context.obtainStyledAttributes(
                    typedValue.data,
                    intArrayOf(
                        android.R.attr.textColorPrimary,
                        android.R.attr.textColorSecondary,
                        R.attr.colorSurface,
                    ),
                )
            viewBinding.paymentCardTypeAndLastFourDigits.setTextColor(
                typedArray.getColor(typedArray.getIndex(0), 0),
            )
            // The title uses textColorPrimary, while the subtitle and cvvText share
            // textColorSecondary.
            viewBinding.cardSubtitleText.setTextColor(
                typedArray.getColor(typedArray.getIndex(1), 0),
            )
            viewBinding.cvvText.setTextColor(
                typedArray.getColor(typedArray.getIndex(1), 0),
            )
            val colorSurface = typedArray.getColor(typedArray.getIndex(2), 0)
            viewBinding.paymentCardContainer.setBackgroundColor(colorSurface)
            typedArray.recycle()
        }

        viewBinding.paymentCardContainer.setOnClickListener {
            onPaymentCardClicked(this)
        }

        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable returns early without calling either callback.
                    val value = s?.toString() ?: return
                    val inputLength = value.length
                    val cvvLength = paymentOption.validCvvLength
                    // Completion needs an exact length match. With validCvvLength 3, "12" reaches
                    // only onCvvField, "123" also triggers onCvNumberEntered, and a fourth
                    // character gives length 4, so completion is not reported again.
                    val completed = inputLength == cvvLength
                    // Runs on every change, including clearing the field, and always before the
                    // completion callback.
                    this@CreditCardPaymentItem.onCvvField(
                        this@CreditCardPaymentItem,
                        value,
                        paymentOption.validCvvLength,
                    )
                    if (completed) {
                        this@CreditCardPaymentItem.onCvNumberEntered(this@CreditCardPaymentItem, value)
                    }
                }
            }
        viewBinding.cvvEditText.addTextChangedListener(watcher)
        cvvTextWatcher = watcher

        // `and` evaluates both operands but gives the same result as &&. Because the watcher is
        // attached by now, setText passes currentCvv through afterTextChanged, and
        // onCvNumberEntered also fires if its length is valid.
        if (restoreCvvOnBind and paymentOption.isSelected) {
            viewBinding.cvvEditText.setText(currentCvv)
            viewBinding.cvvEditText.setSelection(currentCvv.length)
            // An empty CVV gets the "required" error; any other value gets the length error
            // formatted with validCvvLength, even when its length already matches.
            if (currentCvv.isEmpty()) {
                viewBinding.nameInput.error = Localization.getString(R.string.error_cvv_requires)
            } else {
                viewBinding.nameInput.error =
                    Localization.getString(R.string.error_cvv_length, paymentOption.validCvvLength)
            }
            viewBinding.cvvEditText.requestFocus()
        }
    }

    /**
     * Deriving the id from paymentOption.id keeps the same card's row identity stable across list
     * updates.
     */
    override fun getId(): Long = paymentOption.id.hashCode().toLong()

    override fun getLayout(): Int = R.layout.list_item_payment_credit_card

    /**
     * Only paymentOption is compared, so a change to just isCvvHidden, restoreCvvOnBind or
     * currentCvv does not count as a content change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return paymentOption == (other as? CreditCardPaymentItem)?.paymentOption
    }

    override fun initializeViewBinding(view: View): CreditCardPaymentItemBinding = CreditCardPaymentItemBinding.bind(view)

    /**
     * The watcher is removed before super.unbind; otherwise a reused EditText would keep reporting
     * text to this item's callbacks.
     */
    override fun unbind(viewHolder: GroupieViewHolder<CreditCardPaymentItemBinding>) {
        cvvTextWatcher?.let { watcher ->
            viewHolder.binding.cvvEditText.removeTextChangedListener(watcher)
        }
        cvvTextWatcher = null
        super.unbind(viewHolder)
    }
}
