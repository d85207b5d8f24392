/*
 * Builds the in-progress pharmacy card from a PharmacyProgram. Credits, progress and target are
 * read straight from the program on each call. The expiring-credits banner is computed once in the
 * constructor, as an observable visibility plus a formatted message. Data binding can observe
 * expiringVisibility, but nothing here recomputes the banner after construction.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.ExpiringCredit;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;
import com.selrinex.mobile.occ.gateway.GatewayUrls;

import java.util.Objects;

public class PharmacyProgramViewModel extends PharmacyProgramViewModel2 {
    private PharmacyProgram pharmacyProgram;
    @NonNull
    public ObservableInt expiringVisibility;
    private FormattedString expiringText;

    public PharmacyProgramViewModel(@NonNull PharmacyProgram pharmacyProgram) {
        super(R.layout.view_in_progress_points_reward_card_pharmacy);

        this.pharmacyProgram = pharmacyProgram;

        // The banner starts hidden. A null or empty expiring list leaves it GONE and leaves
        // expiringText unassigned.
        expiringVisibility = new ObservableInt(View.GONE);
        if (pharmacyProgram.getExpiringCredits() != null && !pharmacyProgram.getExpiringCredits().isEmpty()) {
            expiringVisibility.set(View.VISIBLE);
            int count = 0;
            // Credits from all expiring entries are summed, so entries of 2 and 3 give 5, which
            // picks the plural string. Only a total of exactly 1 picks the singular string.
            for (ExpiringCredit expiringCredit : pharmacyProgram.getExpiringCredits()) {
                count += expiringCredit.getCredits();
            }
            expiringText = FormattedString
                    .format(
                            count == 1
                                    ? R.string.pharmacy_available_reward_card_credit_expiring
                                    : R.string.pharmacy_available_reward_card_credits_expiring,
                            count
                    );
        }
    }

    @Override
    public long getId() {
        return Objects.hash(PharmacyProgramViewModel.class.toString(), pharmacyProgram);
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return RewardItemType.PHARMACY_PROGRAM;
    }

    public int getCredits() {
        return pharmacyProgram.getCredits();
    }

    @NonNull
    public FormattedString getExpiringText() {
        return expiringText;
    }

    public String getImageUrl() {
        // The icon path is resolved against the static assets base URL on every call; the result
        // is not stored.
        return GatewayUrls.INSTANCE.getStaticAssetsUrl().newBuilder("images/pharmacy_icon.jpg").build().toString();
    }

    @NonNull
    public PharmacyProgram getPharmacyProgram() {
        return pharmacyProgram;
    }

    public int getProgress() {
        return pharmacyProgram.getEarnRequirement().getProgress();
    }

    public int getTarget() {
        return pharmacyProgram.getEarnRequirement().getTarget();
    }
}
