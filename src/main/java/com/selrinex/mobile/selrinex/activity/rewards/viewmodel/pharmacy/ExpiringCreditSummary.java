/*
 * Turns one expiring credit into display text: a localized credit count built once at
 * construction, and an expiration date formatted on each request.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.ExpiringCredit;

public class ExpiringCreditSummary {

    private ExpiringCredit credit;
    private FormattedString creditsText;

    public ExpiringCreditSummary(@NonNull ExpiringCredit credit) {
        this.credit = credit;

        // Only exactly 1 credit picks the singular resource, and the count is also passed as the
        // format argument.
        int stringRes = credit.getCredits() == 1 ? R.string.pharmacy_available_reward_card_credit_expiring : R.string.pharmacy_available_reward_card_credits_expiring;
        this.creditsText = FormattedString.of(stringRes, credit.getCredits());
    }

    public FormattedString getCreditsText() {

        return creditsText;
    }

    public String getFormattedExpirationDate() {
        // The date is formatted anew on each call with the shared expiration date format.
        return DateUtils.format(credit.getExpirationDate(), DateFormats.EXPIRATION_DATE);
    }
}
