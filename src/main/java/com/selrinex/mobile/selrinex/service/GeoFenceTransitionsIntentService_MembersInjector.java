/*
 * Sets GeoFenceTransitionsIntentService's notificationHelper and persistence fields individually
 * through static methods.
 */
package com.selrinex.mobile.selrinex.service;

import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.persistence.UserManager;

public final class GeoFenceTransitionsIntentService_MembersInjector implements dagger.MembersInjector<GeoFenceTransitionsIntentService> {
  @Override
  public void injectMembers(GeoFenceTransitionsIntentService instance) {
    // The component sets the fields through the static inject methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns straight to the field, so notificationHelper is package-visible in the service.
   */
  public static void injectNotificationHelper(GeoFenceTransitionsIntentService instance, NotificationHelper2 notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  /**
   * Stores the UserManager as persistence, the same way DailyAlarmService_MembersInjector does.
   */
  public static void injectPersistence(GeoFenceTransitionsIntentService instance,
      UserManager persistence) {
    instance.persistence = persistence;
  }
}
