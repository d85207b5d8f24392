/*
 * Member injector for WeeklyAdDetailActivity. Each call to injectMembers takes a value from the
 * provider and writes it into the activity's backend field through injectRepository.
 */
package com.selrinex.mobile.weeklyad;

import com.selrinex.mobile.weeklyad.backend.WeeklyAdItemLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WeeklyAdDetailPresenter implements MembersInjector<WeeklyAdDetailActivity> {
    @Override
    public void injectMembers(WeeklyAdDetailActivity instance) {
        injectRepository(instance, backendProvider.get());
    }

    private final Provider<WeeklyAdItemLoader> backendProvider;

    public WeeklyAdDetailPresenter(Provider<WeeklyAdItemLoader> backendProvider) {
        this.backendProvider = backendProvider;
    }

    public static void injectRepository(
            WeeklyAdDetailActivity instance,
            WeeklyAdItemLoader backend) {
        // A direct field write, so backend must be visible from this package.
        instance.backend = backend;
    }
}
