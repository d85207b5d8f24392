/*
 * Member injector for WeeklyAdViewActivity. It holds one provider per loader, and on each call to
 * injectMembers it takes a value from each provider and assigns it to the matching activity field
 * through a static helper.
 */
package com.selrinex.mobile.weeklyad;

import com.selrinex.mobile.weeklyad.backend.RelatedCouponsLoader;
import com.selrinex.mobile.weeklyad.backend.WeeklyAdPagesLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WeeklyAdViewPresenter implements MembersInjector<WeeklyAdViewActivity> {
    private final Provider<RelatedCouponsLoader> weeklyAdServiceProvider;

    /**
     * Supplies the WeeklyAdPagesLoader that ends up in the activity's weeklyAdCache field.
     */
    private final Provider<WeeklyAdPagesLoader> weeklyAdCacheProvider;

    public WeeklyAdViewPresenter(
            Provider<RelatedCouponsLoader> weeklyAdServiceProvider,
            Provider<WeeklyAdPagesLoader> weeklyAdCacheProvider) {
        this.weeklyAdServiceProvider = weeklyAdServiceProvider;
        this.weeklyAdCacheProvider = weeklyAdCacheProvider;
    }

    @Override
    public void injectMembers(WeeklyAdViewActivity instance) {
        // Both fields must be set before the activity builds its view model, because both loaders
        // are passed to that constructor.
        injectWeeklyAdService(instance, weeklyAdServiceProvider.get());
        injectWeeklyAdCache(instance, weeklyAdCacheProvider.get());
    }

    public static void injectWeeklyAdService(
            WeeklyAdViewActivity instance, RelatedCouponsLoader adService) {
        instance.adService = adService;
    }

    public static void injectWeeklyAdCache(
            WeeklyAdViewActivity instance, WeeklyAdPagesLoader weeklyAdCache) {
        instance.weeklyAdCache = weeklyAdCache;
    }
}
