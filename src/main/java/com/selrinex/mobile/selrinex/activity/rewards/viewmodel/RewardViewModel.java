/*
 * Presents one InProgressReward as a progress card. Whether it is a dollars or points type decides
 * the layout, item type, remaining-amount format and progress color. Date-based text and colors
 * all go through getDaysUntilEarnBy, which compares the earn-by date with the current time, so
 * results can change between calls as time passes. Optional hidden and flat flags drive row
 * visibility and card elevation, and an optional last-updated date feeds a caption.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.core.util.dates.TimeUnits;
import com.selrinex.mobile.utils.CurrencyFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class RewardViewModel extends RewardItem {

    private InProgressReward inProgressReward;
    private Date lastUpdated;

    /**
     * Both flags are false unless the three-argument constructor sets them.
     */
    private boolean hidden, flat;

    public RewardViewModel(@NonNull InProgressReward inProgressReward) {
        this(inProgressReward, null);
    }

    /**
     * The flags are assigned after the constructor chain because the two-argument constructor
     * resets both to false.
     */
    public RewardViewModel(@NonNull InProgressReward inProgressReward, boolean hidden, boolean flat) {
        this(inProgressReward);

        this.hidden = hidden;
        this.flat = flat;
    }

    public RewardViewModel(@NonNull InProgressReward inProgressReward, @Nullable Date lastUpdated) {
        // The layout is chosen from the reward before any field is set, so the reward must be
        // non-null here. Dollars rewards get the personal card and all others get the points card.
        super(inProgressReward.isDollarsProgressType() ? R.layout.view_in_progress_personal_reward_card : R.layout.view_in_progress_points_reward_card);

        this.inProgressReward = inProgressReward;
        this.lastUpdated = lastUpdated;

        hidden = false;
        flat = false;
    }

    @Override
    public long getId() {
        return Objects.hash(RewardViewModel.class.toString(), getOfferId());
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return inProgressReward.isDollarsProgressType() ? RewardItemType.IN_PROGRESS_REWARD : RewardItemType.IN_PROGRESS_POINT_REWARD;
    }

    public int getDaysUntilEarnBy() {
        Date earnByDate = inProgressReward.getEarnByDate();
        // A null earn-by date yields 0, which the text and color methods treat the same as a
        // computed zero. The cast narrows the long result to int.
        return earnByDate == null ? 0 : (int) DateUtils.millisBetweenCalendars(Calendar.getInstance(),
                DateUtils.toCalendar(earnByDate), TimeUnits.UTC);
    }

    public String getProgressText() {
        if (inProgressReward.isDollarsProgressType()) {
            // Shows the remaining amount, target minus progress, with no clamping at zero. Dollars
            // use doubles and the currency formatter, so 50 and 20.5 give 29.5 formatted as
            // currency. Points truncate each value to int, so 10 and 3 give "7".
            return CurrencyFormatter.format(inProgressReward.getEarnRequirement().getTarget().doubleValue() - inProgressReward.getEarnRequirement().getProgress().doubleValue());
        } else {
            return String.valueOf(inProgressReward.getEarnRequirement().getTarget().intValue() - inProgressReward.getEarnRequirement().getProgress().intValue());
        }
    }

    public float getElevation(@NonNull Context context) {
        return flat ? 0 : context.getResources().getDimensionPixelOffset(R.dimen.card_view_elevation);
    }

    @NonNull
    public String getEarnByText() {
        return DateUtils.formatDateWithPattern(inProgressReward.getEarnByDate(),
                DateFormats.DATE_FORMAT, "");
    }

    @NonNull
    public String getTransactionText() {
        return DateUtils.formatDateWithPattern(inProgressReward.getTransactionDate(),
                DateFormats.DATE_FORMAT, "");
    }

    @NonNull
    public String getExpirationText(@NonNull Context context) {
        // Positive days give a pluralized countdown, so 3 selects the plural form for 3. Zero
        // gives the plain earn-by date, and negative values give the pending subtext wrapping that
        // date.
        if (getDaysUntilEarnBy() >= 1) {
            return context.getResources().getQuantityString(R.plurals.days_till_expiration,
                    getDaysUntilEarnBy(), getDaysUntilEarnBy());
        } else if (getDaysUntilEarnBy() == 0) {
            return getEarnByText();
        } else {
            return context.getResources().getString(R.string.rewards_pending_subtext,
                    getEarnByText());
        }
    }

    @ColorInt
    public int getExpirationColor(@NonNull Context context) {
        // Only values above 7 stay gray. 7 or fewer, including zero and negative values, turn red.
        if (getDaysUntilEarnBy() > 7) {
            return ContextCompat.getColor(context, R.color.legacy_gray_dark);
        } else {
            return ContextCompat.getColor(context, R.color.legacy_red);
        }
    }

    @NonNull
    public String getEarnThruText(@NonNull Context context) {
        // Uses the same three ranges as getExpirationText, but with the earn-through, ends-today
        // and pending strings.
        if (getDaysUntilEarnBy() >= 1) {
            return context.getResources().getString(R.string.reward_earn_thru, getEarnByText());
        } else if (getDaysUntilEarnBy() == 0) {
            return context.getResources().getString(R.string.rewards_ends_today);
        } else {
            return context.getResources().getString(R.string.rewards_pending);
        }
    }

    @NonNull
    public String getExpiredText(@NonNull Context context) {
        return context.getResources().getString(R.string.rewards_expired_date,
                getEarnByText());
    }

    @NonNull
    public String getLastUpdatedText(@NonNull Context context) {
        // An empty string is returned when there is no last-updated date. This caption uses
        // TIMESTAMP_FORMAT, unlike the other date texts, which use DATE_FORMAT.
        return lastUpdated != null ? context.getResources().getString(R.string.reward_progress_last_updated, DateUtils.formatDate(lastUpdated, DateFormats.TIMESTAMP_FORMAT)) : "";
    }

    public Number getProgress() {
        return inProgressReward.getEarnRequirement().getProgress();
    }

    @ColorInt
    public int getProgressColor(@NonNull Context context) {
        if (inProgressReward.isDollarsProgressType()) {
            return ContextCompat.getColor(context, R.color.legacy_green);
        } else {
            return ContextCompat.getColor(context, R.color.legacy_colorPrimary);
        }
    }

    @Override
    @NonNull
    public InProgressReward getReward() {
        return inProgressReward;
    }

    public long getOfferId() {
        // The null check matches getTitle, but other getters such as getType and getProgress read
        // the reward directly. A non-null reward is still expected.
        return inProgressReward != null ? inProgressReward.getSelrinexOfferId() : 0;
    }

    public Date getTransactionDate() {
        return inProgressReward.getTransactionDate();
    }

    public Number getTarget() {
        return inProgressReward.getEarnRequirement().getTarget();
    }

    @Nullable
    public String getTerms() {
        return inProgressReward.getTermsAndConditions();
    }

    @NonNull
    public String getTitle() {
        return inProgressReward != null && inProgressReward.getTitle() != null
                ? inProgressReward.getTitle().trim() : "";
    }

    public boolean hasRelatedCoupons() {
        return inProgressReward.getHasRelatedCoupons();
    }

    public int getVisibility() {
        return hidden ? View.GONE : View.VISIBLE;
    }

    public boolean hasTransactionDate() {
        return inProgressReward.getTransactionDate() != null;
    }

    public boolean isTotalBasket() {
        return inProgressReward.isTotalBasket();
    }

}
