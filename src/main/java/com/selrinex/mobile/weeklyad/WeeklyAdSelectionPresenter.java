/*
 * Member injector for WeeklyAdSelectionActivity. Each call to injectMembers takes a
 * PublicationLoader from the provider and writes it into the activity's repository field through
 * injectRepository.
 */
package com.selrinex.mobile.weeklyad;

import com.selrinex.mobile.weeklyad.backend.PublicationLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WeeklyAdSelectionPresenter implements MembersInjector<WeeklyAdSelectionActivity> {
    @Override
    public void injectMembers(WeeklyAdSelectionActivity instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    private final Provider<PublicationLoader> repositoryProvider;

    public WeeklyAdSelectionPresenter(Provider<PublicationLoader> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static void injectRepository(
            WeeklyAdSelectionActivity instance,
            PublicationLoader repository) {
        // A direct field write, so repository must be visible from this package.
        instance.repository = repository;
    }
}
