package com.selrinex.mobile.shopandscan.injection;

import com.selrinex.mobile.content.ContentManager;
import com.selrinex.mobile.featureflag.FeatureFlags;
import com.selrinex.mobile.persistence.UserManager;

import dagger.MembersInjector;

/**
 * Static helpers that assign BaseActivity fields directly. Those fields must therefore stay
 * non-private and in this package.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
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
