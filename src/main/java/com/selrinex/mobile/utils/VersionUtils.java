package com.selrinex.mobile.utils;

import android.os.Build;

import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.core.util.dates.TimeUnits;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.featureflag.MMAConfigVersionInfo;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class VersionUtils {

    /**
     * An update prompt is shown only when the last prompt is more than 30 days old; exactly 30
     * does not count.
     */
    private static long thresholdDays = 30L;

    /**
     * Indicate whether the running SDK version is equal to or above the specified SDK
     *
     * @param sdk SDK to check against
     * @return true when the running SDK is greater or equal to the specified one
     */
    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean isOfflineMode() {
        return false;
    }

    public static boolean isPromptEnabled() {
        return true;
    }

    public static boolean isUpdateRequired(MMAConfigVersionInfo versionInfo, int versionCode, int sdk) {
        return checkUpdateRequired(versionInfo, versionCode, sdk);
    }

    public static boolean isMaintenanceMode() {
        return false;
    }

    public static int getVersionCode(boolean fullVersion) {
        return 80500000;
    }


    public static String getVersionName() {
        return "8.5.0";
    }

    public static boolean checkUpdateRequired(MMAConfigVersionInfo versionInfo, int versionCode, int sdk) {

        if (versionInfo == null) {
            return false;
        }

        int latestVersionCode = versionInfo.getVersionCode();
        Timber.i("Local Version Code = %d\nConfig Version Code = %d", versionCode, latestVersionCode);

        // An update is required only when the config version is newer and the device meets the
        // config's minSdk.
        return versionCode < latestVersionCode && versionInfo.getMinSdk() <= sdk;
    }

    public static boolean isOlderThanThreshold(Calendar date) {
        Calendar now = Calendar.getInstance();
        long days = DateUtils.millisBetweenCalendars(date, now, TimeUnits.EASTERN_TIME_ZONE);
        return days > thresholdDays;
    }

    /**
     * Checks if the last prompt date is older than one day
     * @param timestamp Timestamp of the prompt time
     * @return true if the last prompt date is older than one day; false otherwise
     */
    public static boolean isOlderThanOneDay(long timestamp){
        // Strictly more than 24 hours must have passed since the timestamp.
        long prompt = timestamp + TimeUnit.DAYS.toMillis(1);
        return prompt < System.currentTimeMillis();
    }

    public static boolean shouldPrompt(AppManager appManager, Calendar lastPromptDate, boolean isUpdateRequired) {
        // && binds tighter than ||, so a required update always prompts, while an available update
        // prompts only after the threshold.
        return isUpdateRequired || appManager.isUpdateAvailable() && isOlderThanThreshold(lastPromptDate);
    }

}
