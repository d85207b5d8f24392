/*
 * Writes the notifications data source straight into the fragment's package-private field, so it
 * must live in this package, and a second call overwrites the first value.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import com.selrinex.mobile.selrinex.async.commands.mPerks.MperksNotificationsDataSource;


public final class EarnedRewardsFragmentMembersInjector {
  public static void injectNotificationsDataSource(EarnedRewardsFragment instance,
                                                   MperksNotificationsDataSource notificationsDataSource) {
    instance.notificationsDataSource = notificationsDataSource;
  }
}
