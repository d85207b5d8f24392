package com.selrinex.mobile.utils;

import java.util.concurrent.TimeUnit;

/**
 * When to ask the shopper to rate the app: never again in a version the shopper rated, declined or
 * sent feedback on; only after a few launches and days since the first launch, and not soon after
 * a "remind me later" or a "no thanks".
 */
public final class RatingPromptUtils {

    static final int LAUNCHES_BEFORE_PROMPT = 5;
    static final long DAYS_AFTER_FIRST_LAUNCH = 7L;
    static final long DAYS_AFTER_REMIND_LATER = 7L;
    static final long DAYS_AFTER_NO_THANKS = 90L;

    private RatingPromptUtils() {
    }

    public static boolean shouldShowRatingsPrompt(long firstLaunchTime, int launchCount, long remindLaterTime,
            int noThanksVersion, int ratedVersion, long noThanksTime, int feedbackVersion, int versionCode) {
        if (versionCode == ratedVersion || versionCode == noThanksVersion || versionCode == feedbackVersion) {
            return false;
        }
        long now = System.currentTimeMillis();
        return launchCount >= LAUNCHES_BEFORE_PROMPT
                && daysSince(firstLaunchTime, now) >= DAYS_AFTER_FIRST_LAUNCH
                && (remindLaterTime == 0L || daysSince(remindLaterTime, now) >= DAYS_AFTER_REMIND_LATER)
                && (noThanksTime == 0L || daysSince(noThanksTime, now) >= DAYS_AFTER_NO_THANKS);
    }

    private static long daysSince(long time, long now) {
        return TimeUnit.MILLISECONDS.toDays(now - time);
    }
}
