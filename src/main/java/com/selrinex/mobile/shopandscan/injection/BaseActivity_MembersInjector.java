/*
 * Sets the user manager, feature flags and content manager fields on a BaseActivity. injectMembers
 * pulls one value from each provider and writes it through the static setters. The generated
 * component also calls those setters directly, with values taken from its feature dependencies.
 * The fields are assigned directly, so they must be visible to this package.
 */
package com.selrinex.mobile.shopandscan.injection;

import com.selrinex.mobile.content.ContentManager;
import com.selrinex.mobile.featureflag.FeatureFlags;
import com.selrinex.mobile.persistence.UserManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserManager> persistenceProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ContentManager> contentProvider;

  public BaseActivity_MembersInjector(
      Provider<UserManager> persistenceProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ContentManager> contentProvider) {
    this.persistenceProvider = persistenceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked once per call, and what it returns is stored without a null check.
    injectPersistence(instance, persistenceProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectContent(instance, contentProvider.get());
  }
  public static void injectPersistence(BaseActivity instance, UserManager persistence) {
    instance.persistence = persistence;
  }

  public static void injectFeatureFlags(BaseActivity instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectContent(BaseActivity instance, ContentManager content) {
    instance.content = content;
  }
}
