/*
 * Row for one weekly-ad publication in the selection list. It exposes the title, a thumbnail URL,
 * a validity range and whether that range is shown, and returns the publication itself so a chosen
 * row can be passed on.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.weeklyad.R;

public class WeeklyAdSelectionItemViewModel extends WeeklyAdRowViewModel {
    private WeeklyAdPublication weeklyAd;

    public WeeklyAdSelectionItemViewModel(WeeklyAdPublication weeklyAd) {
        super(R.layout.view_weekly_ad_selection_list_item);

        this.weeklyAd = weeklyAd;
    }

    public int getValidityVisibility() {
        // The validity range shows only once the publication has started.
        return this.weeklyAd.hasStarted() ? View.VISIBLE : View.GONE;
    }

    @Nullable
    public String getValidDatesText() {
        // Both dates are required and null is returned if either is missing; otherwise each is
        // formatted with the shared pattern and joined with " - ".
        if(this.weeklyAd.getValidFromDate() != null && this.weeklyAd.getValidToDate() != null) {
            return DateUtils.formatDateWithPattern(this.weeklyAd.getValidFromDate(), DateFormats.dateFormat, "") + " - " + DateUtils.formatDateWithPattern(this.weeklyAd.getValidToDate(), DateFormats.dateFormat, "");
        }

        return null;
    }

    public String getDescription(){
        // Returns the publication's thumbnail URL from getThumbnail400hUrl, not descriptive text.
        return this.weeklyAd.getThumbnail400hUrl();
    }

    public WeeklyAdPublication getWeeklyAd(){
        return this.weeklyAd;
    }

    public String getTitle(){
        return this.weeklyAd.getTitle();
    }
}
