/*
 * Declares the weekly ad injection contract: one inject method per activity type. Its builder
 * needs feature dependencies and a Context before build() returns a component, and
 * DaggerWeeklyAdComponent implements both interfaces.
 */
package com.selrinex.mobile.weeklyad.di;

import android.content.Context;

import com.selrinex.mobile.selrinex.dagger.feature.MperksFeatureDependencies;
import com.selrinex.mobile.weeklyad.WeeklyAdDetailActivity;
import com.selrinex.mobile.weeklyad.WeeklyAdSelectionActivity;
import com.selrinex.mobile.weeklyad.WeeklyAdViewActivity;

public interface WeeklyAdComponent {

    void injectFeature(WeeklyAdFeatureActivity activity);

    void injectView(WeeklyAdViewActivity activity);

    void injectSelection(WeeklyAdSelectionActivity activity);

    void injectDetail(WeeklyAdDetailActivity activity);

    interface ComponentBuilder {

        ComponentBuilder setFeatureComponent(MperksFeatureDependencies coreComponent);

        ComponentBuilder setContext(Context context);

        WeeklyAdComponent build();
    }
}
