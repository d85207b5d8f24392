package com.selrinex.mobile.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.selrinex.mobile.core.models.user.Account;
import com.selrinex.mobile.core.models.user.ReceiptEnrollment;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.core.models.user.ShopperIdentity;
import com.selrinex.mobile.models.preferences.SettingsPreferences;
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerAccountPropertiesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The signed-in shopper's session kept in shared preferences: the user and system tokens with
 * their expiry, the shopper's identifiers, the account and settings last fetched, and the
 * per-user choices the screens remember. Signing out (clearSession) removes all of it; the app-wide
 * settings in {@link AppPrefManager} stay.
 */
public class UserManager implements ShopperSession, SessionManager {

    static final String PREFS_NAME = "user_prefs";

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_TOKEN_EXPIRY = "token_expiry";
    private static final String KEY_SYSTEM_TOKEN = "system_token";
    private static final String KEY_SYSTEM_TOKEN_EXPIRY = "system_token_expiry";
    private static final String KEY_SHOPPER_ID = "shopper_id";
    private static final String KEY_EXTERNAL_SHOPPER_ID = "external_shopper_id";
    private static final String KEY_DIGITAL_ID = "digital_id";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_SETTINGS_PREFERENCES = "settings_preferences";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PHONE = "phone_number";
    private static final String KEY_HOME_STORE = "home_store_number";
    private static final String KEY_HOME_STORE_NAME = "home_store_name";
    private static final String KEY_ZIP_CODE = "zip_code";
    private static final String KEY_ACCOUNT_PROPERTIES_UPDATED = "account_properties_updated";
    private static final String KEY_SAVINGS_SINCE = "savings_since_date";
    private static final String KEY_SUBSTITUTION = "grocery_substitution_preference";
    private static final String KEY_VEHICLE = "vehicle_description";
    private static final String KEY_RECENT_SEARCHES = "recent_searches";
    private static final String KEY_EMAIL_VERIFIED = "email_verified";
    private static final String KEY_EMAIL_VERIFICATION_SPIFFS = "email_verification_spiffs";
    private static final String KEY_SHOW_EMAIL_BANNER = "show_email_verification_banner";
    private static final String KEY_SEEN_SPIFFS_DIALOG = "seen_enrollment_spiffs_dialog";
    private static final String KEY_MOBILE_NOTIFICATIONS = "mobile_notifications_enabled";
    private static final String KEY_PUSH_NOTIFICATIONS = "push_notifications_enabled";
    private static final String KEY_REAUTHENTICATED = "reauthenticated";
    private static final String KEY_SETTINGS_UNLOCKED = "settings_unlocked";
    private static final String KEY_SETUP_GEOFENCES = "should_set_up_geofences";
    private static final String KEY_LOCATION_PERMISSION_MISSING = "location_permission_missing";
    private static final String KEY_BETA_OPT_IN = "beta_opt_in";
    private static final String KEY_LIFEPICS_ID = "lifepics_user_id";
    private static final String KEY_PHARMACY_TERMS = "pharmacy_terms_accepted";
    private static final String KEY_PHARMACY_ENROLLED = "pharmacy_rewards_enrolled";
    private static final String KEY_SORT_TYPE = "sort_type_";
    private static final String KEY_SHOW_CATEGORY_HEADERS = "show_category_headers_";
    private static final String KEY_SHOW_CLIPPED = "show_clipped_coupons_";
    private static final String KEY_SESSION_TOKEN = "session_token";

    private static final int MAX_RECENT_SEARCHES = 10;

    @NonNull private final Context context;
    @NonNull private final SharedPreferences prefs;
    @NonNull private final Gson gson = new Gson();

    public UserManager(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // --- tokens ---

    /** Saves the user token; expiresIn is in seconds from now. */
    public void saveTokens(@Nullable String accessToken, @Nullable String refreshToken, int expiresIn) {
        prefs.edit()
            .putString(KEY_ACCESS_TOKEN, accessToken)
            .putString(KEY_REFRESH_TOKEN, refreshToken)
            .putLong(KEY_TOKEN_EXPIRY, System.currentTimeMillis() + expiresIn * 1000L)
            .apply();
    }

    /** Keeps the shopper identifiers that come with a user token. */
    public void saveTokenDetails(@NonNull ShopperIdentity details) {
        prefs.edit()
            .putString(KEY_SHOPPER_ID, details.getShopperId())
            .putString(KEY_EXTERNAL_SHOPPER_ID, details.getExternalShopperId())
            .putLong(KEY_DIGITAL_ID, parseLong(details.getDigitalId()))
            .apply();
    }

    /** Saves the system (app) token; expiresIn is in seconds from now. */
    public void saveToken(@Nullable String accessToken, int expiresIn) {
        prefs.edit()
            .putString(KEY_SYSTEM_TOKEN, accessToken)
            .putLong(KEY_SYSTEM_TOKEN_EXPIRY, System.currentTimeMillis() + expiresIn * 1000L)
            .apply();
    }

    @Nullable
    public String getAccessToken() {
        return prefs.getString(KEY_ACCESS_TOKEN, null);
    }

    @Nullable
    public String getRefreshToken() {
        return prefs.getString(KEY_REFRESH_TOKEN, null);
    }

    @Nullable
    public String getStoredToken() {
        return prefs.getString(KEY_SYSTEM_TOKEN, null);
    }

    /**
     * Milliseconds until the system token (systemToken true) or the user token expires; negative
     * once expired, and 0 - now when none was saved, so a missing token always needs a fetch.
     */
    public long getTokenRemainingMillis(boolean systemToken) {
        long expiry = prefs.getLong(systemToken ? KEY_SYSTEM_TOKEN_EXPIRY : KEY_TOKEN_EXPIRY, 0L);
        return expiry - System.currentTimeMillis();
    }

    public long getRemainingTimeMillis(boolean systemToken) {
        return getTokenRemainingMillis(systemToken);
    }

    // --- sign-in state ---

    public boolean isLoggedIn() {
        String refreshToken = getRefreshToken();
        return refreshToken != null && !refreshToken.isEmpty();
    }

    public boolean isSignedIn() {
        return isLoggedIn();
    }

    public boolean isAuthenticated() {
        return isLoggedIn();
    }

    public boolean logged() {
        return isLoggedIn();
    }

    /** Drops a sign-in that has not finished: the user token and identifiers saved so far. */
    public void cancelPending() {
        if (getAccount() == null) {
            prefs.edit()
                .remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_TOKEN_EXPIRY)
                .remove(KEY_SHOPPER_ID).remove(KEY_EXTERNAL_SHOPPER_ID).remove(KEY_DIGITAL_ID)
                .apply();
        }
    }

    /** Signs out: every per-user value goes, the system token stays. */
    public void clearSession() {
        String systemToken = getStoredToken();
        long systemExpiry = prefs.getLong(KEY_SYSTEM_TOKEN_EXPIRY, 0L);
        prefs.edit().clear()
            .putString(KEY_SYSTEM_TOKEN, systemToken)
            .putLong(KEY_SYSTEM_TOKEN_EXPIRY, systemExpiry)
            .apply();
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    // --- identifiers ---

    @Override
    public long getDigitalId() {
        return prefs.getLong(KEY_DIGITAL_ID, 0L);
    }

    @Nullable
    public String getShopperId() {
        return prefs.getString(KEY_SHOPPER_ID, null);
    }

    @Nullable
    public String getExternalShopperId() {
        return prefs.getString(KEY_EXTERNAL_SHOPPER_ID, null);
    }

    /** The shopper's account at the photo print lab, kept when the photo landing loads it; empty before. */
    @Nullable
    public String getAccountId() {
        return getLifePicsId();
    }

    /** The id other services know the shopper by; empty when nobody is signed in. */
    @NonNull
    public String getUserId() {
        long digitalId = getDigitalId();
        return digitalId == 0L ? "" : String.valueOf(digitalId);
    }

    @NonNull
    public SelrinexUser getUser() {
        return new SelrinexUser(getUserId(), isLoggedIn());
    }

    /** The Perks id is the account's loyalty phone; the account properties' phone before the account is kept. */
    @Nullable
    public String getMperksId() {
        Account account = getAccount();
        return account != null && account.mPerksPhone > 0 ? String.valueOf(account.mPerksPhone) : getPhoneNumber();
    }

    /** The account's current Perks PIN, as the account server last returned it. */
    @Nullable
    public String getMperksPin() {
        Account account = getAccount();
        return account == null ? null : account.mPerksPin;
    }

    @Nullable
    public String getPin() {
        return getMperksPin();
    }

    @Nullable
    public String getSessionToken() {
        return prefs.getString(KEY_SESSION_TOKEN, getAccessToken());
    }

    // --- account ---

    /** Keeps the account (as the sign-in or an account change fetched it) with its name and email. */
    public void setAccount(@Nullable Account account) {
        SharedPreferences.Editor editor = prefs.edit().putString(KEY_ACCOUNT, account == null ? null : gson.toJson(account));
        if (account != null) {
            editor.putString(KEY_FIRST_NAME, account.firstName).putString(KEY_LAST_NAME, account.lastName).putString(KEY_EMAIL, account.email);
        }
        editor.apply();
    }

    public void saveAccount(@Nullable Account account) {
        setAccount(account);
    }

    public void setSelrinexAccount(@Nullable Account account) {
        setAccount(account);
    }

    @Nullable
    public Account getAccount() {
        String json = prefs.getString(KEY_ACCOUNT, null);
        return json == null ? null : gson.fromJson(json, Account.class);
    }

    @Nullable
    public Account getSelrinexAccount() {
        return getAccount();
    }

    /** Keeps the name, email, phone and home store that the account properties call returns. */
    public void updateAccountProperties(@NonNull CustomerAccountPropertiesResponse properties) {
        SharedPreferences.Editor editor = prefs.edit()
            .putString(KEY_FIRST_NAME, properties.getFirstName())
            .putString(KEY_LAST_NAME, properties.lastName)
            .putString(KEY_EMAIL, properties.getEmail())
            .putString(KEY_PHONE, properties.phoneNumber == 0L ? null : String.valueOf(properties.phoneNumber))
            .putString(KEY_ZIP_CODE, properties.zipCode);
        if (properties.storeActive) {
            editor.putString(KEY_HOME_STORE, String.valueOf(properties.storeId))
                .putString(KEY_HOME_STORE_NAME, properties.storeName);
        }
        editor.apply();
    }

    @Nullable
    public String getFirstName() {
        return prefs.getString(KEY_FIRST_NAME, null);
    }

    @Nullable
    public String getLastName() {
        return prefs.getString(KEY_LAST_NAME, null);
    }

    @Nullable
    public String getEmail() {
        return prefs.getString(KEY_EMAIL, null);
    }

    @Nullable
    public String getPhoneNumber() {
        return prefs.getString(KEY_PHONE, null);
    }

    /** First name for greetings, the email when no name is known, else empty. */
    @NonNull
    public String getDisplayName() {
        String firstName = getFirstName();
        if (firstName != null && !firstName.isEmpty()) {
            return firstName;
        }
        String email = getEmail();
        return email != null ? email : "";
    }

    /** The email the current user's receipts and payments go to. */
    @NonNull
    public String currentUser() {
        String email = getEmail();
        return email != null ? email : "";
    }

    /** The date the savings detail counts from: the savings since date the receipts screen keeps. */
    @Nullable
    public String getCurrentUser() {
        return getSavingsSinceDate();
    }

    @Nullable
    public Date getAccountPropertiesLastUpdated() {
        long time = prefs.getLong(KEY_ACCOUNT_PROPERTIES_UPDATED, 0L);
        return time == 0L ? null : new Date(time);
    }

    public void setAccountPropertiesLastUpdated(@NonNull Date date) {
        prefs.edit().putLong(KEY_ACCOUNT_PROPERTIES_UPDATED, date.getTime()).apply();
    }

    // --- store ---

    @Nullable
    public String getHomeStoreNumber() {
        return prefs.getString(KEY_HOME_STORE, null);
    }

    public void clearHomeStore() {
        prefs.edit().remove(KEY_HOME_STORE).remove(KEY_HOME_STORE_NAME).apply();
    }

    public int getStoreId() {
        return (int) parseLong(getHomeStoreNumber());
    }

    /** Zip code of the store photo orders go to, the shopper's own when none was chosen. */
    @Nullable
    public String getZipCode() {
        String zipCode = new StoreManager(context).getZipCode(ShopMode.PHOTO);
        return zipCode != null ? zipCode : prefs.getString(KEY_ZIP_CODE, null);
    }

    /** Name of the store photo orders go to, the home store's when none was chosen. */
    @Nullable
    public String getStoreName() {
        String name = new StoreManager(context).getStoreName(ShopMode.PHOTO);
        return name != null ? name : prefs.getString(KEY_HOME_STORE_NAME, null);
    }

    /** The store photo orders go to, as the photo store picker chose it (the store service's selected store). */
    public void setSelectedStore(@Nullable com.selrinex.mobile.models.StoreDetails store) {
        if (store != null) {
            new StoreManager(context).saveStore(ShopMode.PHOTO, store.getStoreId(), store.getName(), store.getZipCode());
        }
    }

    // --- preferences ---

    public void setSettingsPreferences(@Nullable SettingsPreferences preferences) {
        prefs.edit().putString(KEY_SETTINGS_PREFERENCES, preferences == null ? null : gson.toJson(preferences)).apply();
        if (preferences != null) {
            setMobileNotificationsEnabled(preferences.hasEnrolledInMobileNotifications);
        }
    }

    public void saveSettingsPreferences(@Nullable SettingsPreferences preferences) {
        setSettingsPreferences(preferences);
    }

    @Nullable
    private SettingsPreferences getSettingsPreferences() {
        String json = prefs.getString(KEY_SETTINGS_PREFERENCES, null);
        return json == null ? null : gson.fromJson(json, SettingsPreferences.class);
    }

    public boolean getEnrolledEmailReceipts() {
        SettingsPreferences preferences = getSettingsPreferences();
        return preferences != null && preferences.hasSignedupForEmailReceipts;
    }

    public boolean getProfileSetting() {
        return isEmailVerificationRequired();
    }

    public boolean getProfileOption() {
        return isEmailVerified();
    }

    private boolean isEmailVerificationRequired() {
        return getEnrolledEmailReceipts();
    }

    @NonNull
    public String getGrocerySubstitutionPreference() {
        return prefs.getString(KEY_SUBSTITUTION, "");
    }

    public void setGrocerySubstitutionPreference(String preference) {
        prefs.edit().putString(KEY_SUBSTITUTION, preference == null ? "" : preference).apply();
    }

    public void setVehicleDescription(@Nullable String vehicleDescription) {
        prefs.edit().putString(KEY_VEHICLE, vehicleDescription).apply();
    }

    /** When the shopper started digital receipts, as the preferences fetched at sign-in give it. */
    @Nullable
    public Date getStartDate() {
        ReceiptEnrollment enrollment = getSettingsPreferences();
        return enrollment == null ? null : DateUtils.parseDate(DateFormats.serverDateFormat, enrollment.getFirstEnrollInDigitalReceipts());
    }

    @Nullable
    public String getSavingsSinceDate() {
        return prefs.getString(KEY_SAVINGS_SINCE, null);
    }

    public void setSavingsSinceDate(@Nullable String date) {
        prefs.edit().putString(KEY_SAVINGS_SINCE, date).apply();
    }

    /** Most recent first. */
    @NonNull
    public List<String> getRecentSearches() {
        String joined = prefs.getString(KEY_RECENT_SEARCHES, "");
        if (joined.isEmpty()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(Arrays.asList(joined.split("\n")));
    }

    /** Replaces the list (replace true) or puts the given searches in front of the saved ones. */
    public void setRecentSearches(@NonNull List<String> searches, boolean replace) {
        List<String> result = new ArrayList<>(searches);
        if (!replace) {
            for (String saved : getRecentSearches()) {
                if (!result.contains(saved)) {
                    result.add(saved);
                }
            }
        }
        if (result.size() > MAX_RECENT_SEARCHES) {
            result = result.subList(0, MAX_RECENT_SEARCHES);
        }
        prefs.edit().putString(KEY_RECENT_SEARCHES, android.text.TextUtils.join("\n", result)).apply();
    }

    public void putLong(@NonNull String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull String key) {
        return prefs.getLong(key, 0L);
    }

    public void setBetaOptIn(boolean optIn) {
        prefs.edit().putBoolean(KEY_BETA_OPT_IN, optIn).apply();
    }

    public boolean isEmailVerified() {
        return prefs.getBoolean(KEY_EMAIL_VERIFIED, false);
    }

    public void setEmailVerified(boolean verified) {
        prefs.edit().putBoolean(KEY_EMAIL_VERIFIED, verified).apply();
    }

    public void setHasEmailVerified(boolean verified) {
        setEmailVerified(verified);
    }

    public void setHasEmailVerificationSpiffs(boolean spiffs) {
        prefs.edit().putBoolean(KEY_EMAIL_VERIFICATION_SPIFFS, spiffs).apply();
    }

    /** The enrollment offer is open to a signed-in shopper whose email is not yet verified. */
    public boolean isEnrollmentOfferEligible() {
        return isLoggedIn() && !isEmailVerified();
    }

    public void setShowEmailVerificationBanner(boolean show) {
        prefs.edit().putBoolean(KEY_SHOW_EMAIL_BANNER, show).apply();
    }

    public boolean hasSeenEnrollmentSpiffsDialog() {
        return prefs.getBoolean(KEY_SEEN_SPIFFS_DIALOG, false);
    }

    public void setHasSeenEnrollmentSpiffsDialog(boolean seen) {
        prefs.edit().putBoolean(KEY_SEEN_SPIFFS_DIALOG, seen).apply();
    }

    public boolean isMobileNotificationsEnabled() {
        return prefs.getBoolean(KEY_MOBILE_NOTIFICATIONS, false);
    }

    public void setMobileNotificationsEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_MOBILE_NOTIFICATIONS, enabled).apply();
    }

    public void updateMobileNotificationEnrollment(boolean enrolled) {
        setMobileNotificationsEnabled(enrolled);
        SettingsPreferences preferences = getSettingsPreferences();
        if (preferences != null) {
            preferences.hasEnrolledInMobileNotifications = enrolled;
            prefs.edit().putString(KEY_SETTINGS_PREFERENCES, gson.toJson(preferences)).apply();
        }
    }

    public boolean isPushNotificationsEnabled() {
        return prefs.getBoolean(KEY_PUSH_NOTIFICATIONS, false);
    }

    public void setPushNotificationsEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_PUSH_NOTIFICATIONS, enabled).apply();
    }

    public boolean isReauthenticated() {
        return prefs.getBoolean(KEY_REAUTHENTICATED, false);
    }

    public void setReauthenticated(boolean reauthenticated) {
        prefs.edit().putBoolean(KEY_REAUTHENTICATED, reauthenticated).apply();
    }

    public void setSettingsUnlocked(boolean unlocked) {
        prefs.edit().putBoolean(KEY_SETTINGS_UNLOCKED, unlocked).apply();
    }

    public boolean shouldSetUpGeofences() {
        return prefs.getBoolean(KEY_SETUP_GEOFENCES, true);
    }

    public void setShouldSetUpGeofences(boolean setUp) {
        prefs.edit().putBoolean(KEY_SETUP_GEOFENCES, setUp).apply();
    }

    /** Geofences run for a signed-in shopper whose location permission is in place. */
    public boolean isGeofencingEnabled() {
        return isLoggedIn() && !prefs.getBoolean(KEY_LOCATION_PERMISSION_MISSING, false);
    }

    public boolean isLocationTrackingOptedIn() {
        return isMobileNotificationsEnabled();
    }

    public void setLocationPermissionMissing(boolean missing) {
        prefs.edit().putBoolean(KEY_LOCATION_PERMISSION_MISSING, missing).apply();
    }

    // --- coupon list options, per page ---

    @NonNull
    public String getSortTypeName(@NonNull String page, @NonNull String defaultName) {
        return prefs.getString(KEY_SORT_TYPE + page, defaultName);
    }

    public void saveSortType(@NonNull String page, @NonNull String sortTypeName) {
        prefs.edit().putString(KEY_SORT_TYPE + page, sortTypeName).apply();
    }

    public boolean isShowCategoryHeaders(@NonNull String page, @NonNull String defaultPage) {
        return prefs.getBoolean(KEY_SHOW_CATEGORY_HEADERS + page,
            prefs.getBoolean(KEY_SHOW_CATEGORY_HEADERS + defaultPage, true));
    }

    public void saveShowCategoryHeaders(@NonNull String page, boolean show) {
        prefs.edit().putBoolean(KEY_SHOW_CATEGORY_HEADERS + page, show).apply();
    }

    public boolean isShowClippedCoupons(@NonNull String page) {
        return prefs.getBoolean(KEY_SHOW_CLIPPED + page, true);
    }

    public void saveShowClippedCoupons(@NonNull String page, boolean show) {
        prefs.edit().putBoolean(KEY_SHOW_CLIPPED + page, show).apply();
    }

    // --- photo and pharmacy ---

    @NonNull
    public String getLifePicsId() {
        return prefs.getString(KEY_LIFEPICS_ID, "");
    }

    @NonNull
    public String getPhotoUserId() {
        return getLifePicsId();
    }

    public void setLifepicsUserId(@Nullable String userId) {
        prefs.edit().putString(KEY_LIFEPICS_ID, userId).apply();
    }

    /** The picked photos' copies in the app's files (named as the photo save service names them). */
    @NonNull
    public List<String> getPhotoFiles() {
        List<String> files = new ArrayList<>();
        for (String name : context.fileList()) {
            if (name.startsWith("meijerphotoprint-")) files.add(name);
        }
        return files;
    }

    public void setPharmacyTermsAccepted() {
        prefs.edit().putBoolean(KEY_PHARMACY_TERMS, true).apply();
    }

    public boolean hasAcceptedPharmacyTerms() {
        return prefs.getBoolean(KEY_PHARMACY_TERMS, false);
    }

    public void setPharmacyRewardsEnrolled() {
        prefs.edit().putBoolean(KEY_PHARMACY_ENROLLED, true).apply();
    }

    public boolean isPharmacyRewardsEnrolled() {
        return prefs.getBoolean(KEY_PHARMACY_ENROLLED, false);
    }

    private static long parseLong(@Nullable String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
