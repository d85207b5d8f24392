/*
 * Supplies the settings text for a Visa card's terms entry, putting the card's last four digits
 * into the title and taking everything else from fixed string and drawable resources.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R

class VisaTermsItem(
    private val lastFourDigits: String
) : SettingsTextResolver{

    /**
     * The terms string is formatted with lastFourDigits as its only argument.
     */
    override fun getTitle(): FormattedString =
        FormattedString.format(R.string.new_account_credit_card_terms_and_conditions_visa, lastFourDigits)
    override fun getSubtitle(): FormattedString =
        FormattedString.format(R.string.account_credit_card_terms_bullet_list)
    override fun getHint(): FormattedString =
        FormattedString.format(R.string.card_name_visa)
    override fun getIconResId(): Int =
        R.string.account_credit_card_terms_and_conditions_title
    override fun getColorResId(): Int =
        R.drawable.visa_logo_terms
}
