package com.selrinex.mobile.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * App-wide settings that outlive a signed-in session: tutorials and callouts seen, launch and
 * rating-prompt bookkeeping, banner dismissals, push and fingerprint choices. Kept in their own
 * shared preferences file, so signing out leaves them in place.
 */
public class AppPrefManager {

    static final String PREFS_NAME = "app_prefs";

    private static final String KEY_TUTORIAL_PREFIX = "tutorial_";
    private static final String KEY_CALLOUT_PREFIX = "callout_";
    private static final String KEY_AUTO_START = "auto_start_enabled";
    private static final String KEY_FINGERPRINT = "fingerprint_enabled";
    private static final String KEY_WEEKLY_AD_LIST_EXPANDED = "weekly_ad_list_expanded";
    private static final String KEY_OPT_IN_COMPLETED = "opt_in_completed";
    private static final String KEY_BETA_PROMPT_SHOWN = "beta_prompt_shown";
    private static final String KEY_DISMISSED_ORDER_STATUSES = "dismissed_order_statuses";
    private static final String KEY_DISMISSED_ORDER_NUMBERS = "dismissed_order_numbers";
    private static final String KEY_OPT_IN_WELCOME_DIALOG_SHOWN = "opt_in_welcome_dialog_shown";
    private static final String KEY_OPT_IN_WELCOME_DIALOG_DISMISSED = "opt_in_welcome_dialog_dismissed_time";
    private static final String KEY_OPT_IN_WELCOME_SEEN = "opt_in_welcome_seen";
    private static final String KEY_OPT_IN_WELCOME_SHOWN_AT = "opt_in_welcome_shown_at";
    private static final String KEY_PREPOPULATED_TIP_RATING = "prepopulated_tip_rating_orders";
    private static final String KEY_BETA_SURVEY_DISMISSED = "beta_survey_dismissed";
    private static final String KEY_SURVEY_REMINDER_DISMISSED_AT = "survey_reminder_dismissed_at";
    private static final String KEY_EMAIL_VERIFICATION_DISMISSED_AT = "email_verification_dismissed_at";
    private static final String KEY_EMAIL_VERIFIED = "email_verified";
    private static final String KEY_SPIFFS_DISMISS_TIME = "spiffs_dismiss_time";
    private static final String KEY_ENROLLMENT_OFFER_RESEND_TIME = "enrollment_offer_resend_time";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_RATE_REMIND_LATER_TIME = "rate_app_remind_later_time";
    private static final String KEY_RATE_NO_THANKS_TIME = "rate_app_no_thanks_time";
    private static final String KEY_RATE_NO_THANKS_VERSION = "rate_app_no_thanks_version";
    private static final String KEY_RATE_RATED_VERSION = "rate_app_rated_version";
    private static final String KEY_RATE_FEEDBACK_VERSION = "rate_app_feedback_version";
    private static final String KEY_OPT_IN_BANNER_DISMISSED = "opt_in_banner_dismissed";
    private static final String KEY_OPT_IN_BANNER_DISMISS_TIME = "opt_in_banner_dismiss_time";
    private static final String KEY_NEW_HOME_SCREEN_LAUNCH_TIME = "new_home_screen_launch_time";
    private static final String KEY_EARNED_REWARD = "has_earned_reward";
    private static final String KEY_EARNED_REWARD_VALUE = "earned_reward_value";
    private static final String KEY_UNAUTH_NOTIFICATIONS = "unauth_notifications_enabled";
    private static final String KEY_PUSH_ENABLED = "push_enabled";
    private static final String KEY_PUSH_OPTED_OUT = "push_opted_out";
    private static final String KEY_VIEW_MODE_SELECTOR_SEEN = "view_mode_selector_seen";
    private static final String KEY_LAST_LOGIN_ENTRY = "last_login_entry";

    @NonNull
    private final SharedPreferences prefs;

    public AppPrefManager(@NonNull Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(@NonNull String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean isTutorialSeen(@NonNull String tutorial) {
        return prefs.getBoolean(KEY_TUTORIAL_PREFIX + tutorial, false);
    }

    public void setTutorialSeen(@NonNull String tutorial, boolean seen) {
        prefs.edit().putBoolean(KEY_TUTORIAL_PREFIX + tutorial, seen).apply();
    }

    public boolean hasTutorialBeenShown(@NonNull String tutorial) {
        return prefs.getBoolean(tutorial, false) || isTutorialSeen(tutorial);
    }

    public boolean isCalloutShown(@NonNull String callout) {
        return prefs.getBoolean(KEY_CALLOUT_PREFIX + callout, false);
    }

    public void setCalloutShown(@NonNull String callout, boolean shown) {
        prefs.edit().putBoolean(KEY_CALLOUT_PREFIX + callout, shown).apply();
    }

    public boolean isAutoStartEnabled() {
        return prefs.getBoolean(KEY_AUTO_START, false);
    }

    public boolean getHelpPreferences() {
        return isAutoStartEnabled();
    }

    public boolean isFingerprintEnabled() {
        return prefs.getBoolean(KEY_FINGERPRINT, false);
    }

    public void setFingerprintEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_FINGERPRINT, enabled).apply();
    }

    /** Whether the weekly ad screen was left with its item list expanded. */
    public void setWeeklyAdListExpanded(boolean expanded) {
        prefs.edit().putBoolean(KEY_WEEKLY_AD_LIST_EXPANDED, expanded).apply();
    }

    public void setOptInCompleted(boolean completed) {
        prefs.edit().putBoolean(KEY_OPT_IN_COMPLETED, completed).apply();
    }

    public void setBetaPromptShown(boolean shown) {
        prefs.edit().putBoolean(KEY_BETA_PROMPT_SHOWN, shown).apply();
    }

    /** The server's auto-start setting of the shopper's rewards, as the rewards screens last read it. */
    public void setRefreshFlag(boolean refresh) {
        prefs.edit().putBoolean(KEY_AUTO_START, refresh).apply();
    }

    public void addDismissedOrderStatus(@NonNull String orderNumber) {
        addToSet(KEY_DISMISSED_ORDER_STATUSES, orderNumber);
    }

    public void addDismissedOrderNumber(@NonNull String orderNumber) {
        addToSet(KEY_DISMISSED_ORDER_NUMBERS, orderNumber);
    }

    @NonNull
    public Set<String> getDismissedOrderNumbers() {
        return new HashSet<>(prefs.getStringSet(KEY_DISMISSED_ORDER_NUMBERS, new HashSet<>()));
    }

    private void addToSet(String key, String value) {
        Set<String> values = new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
        values.add(value);
        prefs.edit().putStringSet(key, values).apply();
    }

    public void setOptInWelcomeDialogShown(boolean shown) {
        prefs.edit().putBoolean(KEY_OPT_IN_WELCOME_DIALOG_SHOWN, shown).apply();
        if (shown) {
            prefs.edit().putLong(KEY_OPT_IN_WELCOME_SHOWN_AT, System.currentTimeMillis()).apply();
        }
    }

    public void setOptInWelcomeDialogDismissedTime(long time) {
        prefs.edit().putLong(KEY_OPT_IN_WELCOME_DIALOG_DISMISSED, time).apply();
    }

    public boolean hasSeenOptInWelcome() {
        return prefs.getBoolean(KEY_OPT_IN_WELCOME_SEEN, false);
    }

    public void setOptInWelcomeSeen(boolean seen) {
        prefs.edit().putBoolean(KEY_OPT_IN_WELCOME_SEEN, seen).apply();
    }

    /** Time the opt-in welcome dialog was shown, 0 when never recorded. */
    public long optInWelcomeShownAt() {
        return prefs.getLong(KEY_OPT_IN_WELCOME_SHOWN_AT, 0L);
    }

    @NonNull
    public Set<String> getPrepopulatedTipRatingOrders() {
        return new HashSet<>(prefs.getStringSet(KEY_PREPOPULATED_TIP_RATING, new HashSet<>()));
    }

    public void dismissBetaSurvey(boolean dismissed) {
        prefs.edit().putBoolean(KEY_BETA_SURVEY_DISMISSED, dismissed).apply();
    }

    public void setSurveyReminderDismissedAt(long time) {
        prefs.edit().putLong(KEY_SURVEY_REMINDER_DISMISSED_AT, time).apply();
    }

    public void setEmailVerificationDismissedAt(long time) {
        prefs.edit().putLong(KEY_EMAIL_VERIFICATION_DISMISSED_AT, time).apply();
    }

    public boolean isEmailVerified() {
        return prefs.getBoolean(KEY_EMAIL_VERIFIED, false);
    }

    /** When the email verification banner was last dismissed, 0 when never. */
    public long getBannerDismissTime() {
        return prefs.getLong(KEY_EMAIL_VERIFICATION_DISMISSED_AT, 0L);
    }

    public long getSpiffsDismissTime() {
        return prefs.getLong(KEY_SPIFFS_DISMISS_TIME, 0L);
    }

    public void setEnrollmentOfferResendTime(long time) {
        prefs.edit().putLong(KEY_ENROLLMENT_OFFER_RESEND_TIME, time).apply();
    }

    /** True until setFirstLaunch(false); each check counts a launch. */
    public boolean isFirstLaunch() {
        prefs.edit().putInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1).apply();
        return prefs.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        prefs.edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply();
    }

    public long getFirstLaunchTime() {
        return prefs.getLong(KEY_FIRST_LAUNCH_TIME, 0L);
    }

    public void setFirstLaunchTime(long time) {
        prefs.edit().putLong(KEY_FIRST_LAUNCH_TIME, time).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt(KEY_LAUNCH_COUNT, 0);
    }

    public long getRateAppRemindLaterTime() {
        return prefs.getLong(KEY_RATE_REMIND_LATER_TIME, 0L);
    }

    public void setRateAppRemindLaterTime() {
        prefs.edit().putLong(KEY_RATE_REMIND_LATER_TIME, Calendar.getInstance().getTimeInMillis()).apply();
    }

    public long getRateAppNoThanksTime() {
        return prefs.getLong(KEY_RATE_NO_THANKS_TIME, 0L);
    }

    public void setRateAppNoThanksTime() {
        prefs.edit().putLong(KEY_RATE_NO_THANKS_TIME, Calendar.getInstance().getTimeInMillis()).apply();
    }

    public int getRateAppNoThanksVersion() {
        return prefs.getInt(KEY_RATE_NO_THANKS_VERSION, 0);
    }

    public void setRateAppNoThanksVersion(int version) {
        prefs.edit().putInt(KEY_RATE_NO_THANKS_VERSION, version).apply();
    }

    public int getRateAppRatedVersion() {
        return prefs.getInt(KEY_RATE_RATED_VERSION, 0);
    }

    public void setRateAppRatedVersion(int version) {
        prefs.edit().putInt(KEY_RATE_RATED_VERSION, version).apply();
    }

    public int getRateAppFeedbackVersion() {
        return prefs.getInt(KEY_RATE_FEEDBACK_VERSION, 0);
    }

    public void setRateAppFeedbackVersion(int version) {
        prefs.edit().putInt(KEY_RATE_FEEDBACK_VERSION, version).apply();
    }

    public boolean isOptInBannerDismissed() {
        return prefs.getBoolean(KEY_OPT_IN_BANNER_DISMISSED, false);
    }

    public void setOptInBannerDismissed(boolean dismissed) {
        prefs.edit().putBoolean(KEY_OPT_IN_BANNER_DISMISSED, dismissed).apply();
    }

    public long getOptInBannerDismissTime() {
        return prefs.getLong(KEY_OPT_IN_BANNER_DISMISS_TIME, 0L);
    }

    public void setOptInBannerDismissTime(long time) {
        prefs.edit().putLong(KEY_OPT_IN_BANNER_DISMISS_TIME, time).apply();
    }

    /** 0 when no launch of the new home screen was stored. */
    public long getNewHomeScreenLaunchTime() {
        return prefs.getLong(KEY_NEW_HOME_SCREEN_LAUNCH_TIME, 0L);
    }

    @Nullable
    public String getEarnedRewardValue() {
        return prefs.getString(KEY_EARNED_REWARD_VALUE, null);
    }

    public void setHasEarnedReward(boolean earned) {
        prefs.edit().putBoolean(KEY_EARNED_REWARD, earned).apply();
    }

    public boolean isUnauthNotificationsEnabled() {
        return prefs.getBoolean(KEY_UNAUTH_NOTIFICATIONS, false);
    }

    public void setUnauthNotificationsEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_UNAUTH_NOTIFICATIONS, enabled).apply();
    }

    public boolean hasPushPreference() {
        return prefs.contains(KEY_PUSH_ENABLED) || prefs.contains(KEY_PUSH_OPTED_OUT);
    }

    public boolean isPushEnabled() {
        return prefs.getBoolean(KEY_PUSH_ENABLED, false);
    }

    public void setPushEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    public void setPushOptedOut(boolean optedOut) {
        prefs.edit().putBoolean(KEY_PUSH_OPTED_OUT, optedOut).apply();
    }

    public void clearPushSettings() {
        prefs.edit().remove(KEY_PUSH_ENABLED).remove(KEY_PUSH_OPTED_OUT).apply();
    }

    public boolean hasSeenViewModeSelector() {
        return prefs.getBoolean(KEY_VIEW_MODE_SELECTOR_SEEN, false);
    }

    @Nullable
    public String getLastLoginEntry() {
        return prefs.getString(KEY_LAST_LOGIN_ENTRY, null);
    }
}
