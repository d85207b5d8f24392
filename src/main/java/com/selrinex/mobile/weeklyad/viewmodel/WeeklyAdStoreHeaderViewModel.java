/*
 * Header row for the selection list that shows the store name, inserted into the weekly_ad_store
 * format string as a FormattedString.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.selrinex.weeklyad.R;

public class WeeklyAdStoreHeaderViewModel extends WeeklyAdRowViewModel {
    private final String storeName;

    public WeeklyAdStoreHeaderViewModel(String storeName) {
        super(R.layout.view_weekly_ad_selection_header);

        this.storeName = storeName;
    }

    @NonNull
    public FormattedString getStoreTitle() {
        return FormattedString.format(R.string.weekly_ad_store, storeName);
    }
}
