package com.selrinex.mobile.selrinex.managers;

/**
 * The answers of the rate-the-app prompt (RateAppManager, RateAppDialog); the home screen stores
 * each one so the prompt is not shown again too soon.
 */
public interface RateAppCallback {
    void onRateAppNow();

    void onRateAppNoThanks();

    void onRateAppRemindLater();

    /** The shopper does not enjoy the app and wants no prompt for this version. */
    void onRateAppNoThanksCurrentVersion();

    /** The shopper does not enjoy the app and wants to tell us by email. */
    void onRateAppSendEmail();
}
