/*
 * Builds the display model for the rate-and-tip screen from an OrderActionParams.RateAndTip: a
 * formatted header, an optional shopper image, a formatted subtotal, a card brand with its
 * card-number text, and a row of tip buttons. Factory.create is the entry point. It calls
 * resolveCardBrand and buildTipButtons, and buildTipButtons hands each button to
 * TipSuggestionButtonDecorator.create. Missing model values fall back to defaults instead of
 * failing. Because CardBrand constants are singletons, the card number from the latest create call
 * shows through every decorator that holds the same constant.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion

/**
 * The defaults describe an empty card: no header, image or subtotal, the UNKNOWN brand and no
 * buttons.
 */
@StabilityInferred(parameters = 0)
data class TipShopperDecorator(
    val header: FormattedString? = null,
    val imageURL: String? = null,
    val subtotal: FormattedString? = null,
    val cardInfo: Factory.CardBrand = Factory.CardBrand.UNKNOWN,
    val buttonDecorators: List<TipSuggestionButtonDecorator> = listOf()) {
    companion object Factory {

        /**
         * Each field is derived from the model on its own, so one missing value never blocks the
         * others. The card brand is resolved before the buttons are built, but the two steps share
         * no state.
         */
        fun create(
            model: OrderActionParams.RateAndTip,
            tipSuggestion: TipSuggestion?
        ): TipShopperDecorator {
            // A null shopperName falls back to the literal English word "Shopper", which is passed
            // into the header format string.
            val headerStr = FormattedString.format(
                R.string.shopper_tip_header,
                model.shopperName ?: "Shopper"
            )

            // Blank and null URLs both end up as null, so there is a single "no image" case.
            val imageUrl = model.shopperImage?.takeIf { it.isNotBlank() }

            // A null subtotal is shown here as 0.0, while buildTipButtons returns no buttons for
            // the same case.
            val subtotalStr = FormattedString.format(
                R.string.shopper_tip_sub_total,
                model.subtotal ?: 0.0
            )

            val cardInfo = resolveCardBrand(model)

            val buttonDecorators = buildTipButtons(
                model,
                tipSuggestion
            )

            return TipShopperDecorator(
                header = headerStr,
                imageURL = imageUrl,
                subtotal = subtotalStr,
                cardInfo = cardInfo,
                buttonDecorators = buttonDecorators,
            )
        }

        private fun buildTipButtons(
            model: OrderActionParams.RateAndTip,
            parentTipSuggestion: TipSuggestion?
        ): List<TipSuggestionButtonDecorator> {
            // When there is no subtotal, no buttons are built: the empty list is returned before
            // any option is considered.
            val subtotal = model.subtotal ?: return listOf()

            // Percentage tips for larger orders, fixed dollar amounts otherwise
            val tipOptions = when {
                // The boundary is inclusive: a subtotal of 75.0 gets the percentage list and 74.99
                // gets the dollar list.
                subtotal >= 75.0 -> {
                    listOf(
                        TipSuggestion.TEN_PERCENT_TIP,
                        TipSuggestion.FIFTEEN_PERCENT_TIP,
                        TipSuggestion.TWENTY_PERCENT_TIP,
                        TipSuggestion.CUSTOM_TIP,
                        TipSuggestion.NO_TIP,
                    )
                }
                else -> {
                    listOf(
                        TipSuggestion.FIVE_DOLLAR_TIP,
                        TipSuggestion.TEN_DOLLAR_TIP,
                        TipSuggestion.FIFTEEN_DOLLAR_TIP,
                        TipSuggestion.CUSTOM_TIP,
                        TipSuggestion.NO_TIP,
                    )
                }
            }

            // create never returns null, so mapNotNull keeps one decorator per option. That gives
            // five buttons in either list, in the order listed.
            return tipOptions.mapNotNull { tipOption ->
                val isSelected = tipOption.position == parentTipSuggestion?.position
                when {
                    // A selected custom tip is replaced by CUSTOM_TIP_WITH_TIP and is given
                    // tipAmount (0.0 if null) instead of the subtotal, so its label comes from the
                    // entered tip. This branch must stay ahead of the plain isSelected branch, or
                    // it would never be reached.
                    isSelected && parentTipSuggestion?.position == TipSuggestion.CUSTOM_TIP.position -> {
                        TipSuggestionButtonDecorator.create(
                            true,
                            TipSuggestion.CUSTOM_TIP_WITH_TIP,
                            model.tipAmount ?: 0.0
                        )
                    }
                    isSelected -> {
                        TipSuggestionButtonDecorator.create(
                            true,
                            tipOption,
                            model.subtotal ?: 0.0
                        )
                    }
                    else -> {
                        // Unselected options still receive the subtotal, so their amount labels
                        // are computed the same way as a selected button's.
                        TipSuggestionButtonDecorator.create(
                            false,
                            tipOption,
                            model.subtotal ?: 0.0
                        )
                    }
                }
            }
        }

        /**
         * Compares model.cardType with each CardType code in turn; a null or unmatched type yields
         * UNKNOWN. It then writes the card-number text onto the chosen constant before returning
         * it.
         */
        private fun resolveCardBrand(model: OrderActionParams.RateAndTip): CardBrand {
            val cardBrand = when (model.cardType) {
                CardType.VISA.code -> CardBrand.VISA
                CardType.MASTER_CARD.code -> CardBrand.MASTERCARD
                CardType.DISCOVER.code -> CardBrand.DISCOVER
                CardType.ALLIANCE.code -> CardBrand.ALLIANCE
                CardType.AMERICAN_EXPRESS.code -> CardBrand.AMEX
                CardType.SELRINEX_MASTER_CARD.code -> CardBrand.SELRINEX_MASTER_CARD
                CardType.SELRINEX_CREDIT_CARD.code -> CardBrand.SELRINEX_CREDIT_CARD
                else -> CardBrand.UNKNOWN
            }

            // The enum constant is shared, so this assignment stays on it for every later caller;
            // a null card number clears whatever an earlier order stored there.
            cardBrand.cardInformation = model.cardNumber?.let {
                // Each brand formats the card number with its own string, for example VISA with
                // visa_card_formatted_4_digit.
                FormattedString.format(cardBrand.stringFormatResId, it)
            }

            return cardBrand
        }

        /**
         * Chooses the submit button label: DEFAULT's value gives DEFAULT's own text, NO_TIP's
         * value gives the submit-without-tip text, and any other number is formatted into
         * shopper_tip_button. The branches are checked in order with exact equality, so DEFAULT
         * wins if the two share a value.
         */
        fun tipButtonText(number: Double): FormattedString {
            return when(number) {
                TipSuggestion.DEFAULT.value -> FormattedString.format(TipSuggestion.DEFAULT.text)
                TipSuggestion.NO_TIP.value -> FormattedString.format(R.string.shopper_tip_button_submit_without_tip)
                else -> FormattedString.format(R.string.shopper_tip_button, number)
            }
        }

        /**
         * Each brand pairs a format string for the card number, a logo drawable and a logo content
         * description. The description is built once when the enum initializes, and
         * cardInformation is the only property that changes afterward.
         */
        enum class CardBrand(@StringRes val stringFormatResId: Int,
                             @DrawableRes val drawableResId: Int,
                             val contentDescription: FormattedString,
                             var cardInformation: FormattedString? = null) {
            VISA(
                stringFormatResId = R.string.visa_card_formatted_4_digit,
                drawableResId = R.drawable.ic_visa,
                contentDescription = FormattedString.format(R.string.shopper_tip_card_logo_content_description_visa)),
            MASTERCARD(
                stringFormatResId = R.string.mastercard_formatted_4_digit,
                drawableResId = R.drawable.ic_mastercard,
                contentDescription = FormattedString.format(R.string.shopper_tip_card_logo_content_description_master_card)),
            DISCOVER(
                stringFormatResId = R.string.discover_card_formatted_4_digit,
                drawableResId = R.drawable.ic_discover,
                contentDescription = FormattedString.format(R.string.shopper_tip_card_logo_content_description_discover)),
            AMEX(
                stringFormatResId = R.string.amex_card_formatted_4_digit,
                drawableResId = R.drawable.ic_amex,
                contentDescription = FormattedString.format(R.string.shopper_tip_card_logo_content_description_american_express)),
            ALLIANCE(
                stringFormatResId = R.string.alliance_card_formatted_4_digit,
                drawableResId = R.drawable.ic_visa,
                contentDescription = FormattedString.format(R.string.shopper_tip_card_logo_content_description_alliance)),
            SELRINEX_MASTER_CARD(
                stringFormatResId = R.string.selrinex_mastercard_formatted_4_digit,
                drawableResId = R.drawable.ic_selrinex_credit_card,
                contentDescription = FormattedString.format(R.string.shopper_tip_card_logo_content_description_selrinex_mastercard)),
            SELRINEX_CREDIT_CARD(
                stringFormatResId = R.string.selrinex_credit_card_formatted_4_digit,
                drawableResId = R.drawable.ic_selrinex_master_card_logo,
                contentDescription = FormattedString.format(R.string.shopper_tip_card_logo_content_description_selrinex_credit_card)),
            UNKNOWN(
                stringFormatResId = R.string.default_credit_card_formatted_4_digit,
                drawableResId = R.drawable.ic_credit_card,
                contentDescription = FormattedString.format(R.string.shopper_tip_card_logo_content_description_credit_card))
        }

    }
}
