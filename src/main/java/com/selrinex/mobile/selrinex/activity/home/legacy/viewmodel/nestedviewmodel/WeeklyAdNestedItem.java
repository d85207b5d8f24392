/*
 * View model for a weekly ad tile in the legacy home nested list, inflating weekly_ad_nested_item.
 * It turns a WeeklyAdPublication into binding values: the thumbnail URL and title fall back to an
 * empty string, and a "sneak peek" marker shows only for ads that have not started yet. A tap
 * hands the publication to the optional callback to open its print view.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.utils.StringUtils;

public class WeeklyAdNestedItem extends HomeNestedItem {

    private final WeeklyAdPublication weeklyAdPublication;

    private final Callback callback;

    public WeeklyAdNestedItem(@Nullable final Callback callback,
                              @NonNull final WeeklyAdPublication weeklyAdPublication) {
        super(R.layout.weekly_ad_nested_item);
        this.weeklyAdPublication = weeklyAdPublication;
        this.callback = callback;
    }

    @NonNull
    public String getImageUrl() {
        // Null and empty both become "", so the layout always gets a non-null string.
        return StringUtils.isNullOrEmpty(weeklyAdPublication.getThumbnail400hUrl()) ? "" : weeklyAdPublication.getThumbnail400hUrl();
    }

    public int getSneakPeekVisibility() {
        // Only a known start date in the future counts as a sneak peek; a null start date hides
        // the marker.
        if (weeklyAdPublication.getValidFromDate() != null && DateUtils.isFuture(weeklyAdPublication.getValidFromDate())) {
            return View.VISIBLE;
        }
        // INVISIBLE, not GONE, so the marker keeps its space and tiles stay the same height.
        return View.INVISIBLE;
    }

    @NonNull
    public String getTitle() {
        return StringUtils.isNullOrEmpty(weeklyAdPublication.getTitle()) ? "" : weeklyAdPublication.getTitle();
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.WEEKLY_AD;
    }

    @VisibleForTesting
    @NonNull
    public WeeklyAdPublication getWeeklyAdPublication() {
        return weeklyAdPublication;
    }

    /**
     * Does nothing when the item was built without a callback.
     */
    public void onItemTapped() {
        if (this.callback != null) {
            this.callback.onShowWeeklyAdPrintView(this.weeklyAdPublication);
        }
    }

    public interface Callback {
        void onShowWeeklyAdPrintView(@NonNull final WeeklyAdPublication printable);
    }
}
