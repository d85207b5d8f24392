/*
 * View model for the settings preferences screen, built on two SettingsPreferences objects:
 * localPreferences holds the user's edits and remotePreferences the last loaded values.
 * refreshData fetches a SettingsPreferenceState off the main thread, and onPreferencesLoaded
 * updates the session, replaces both objects and refreshes every bound toggle. The toggle methods
 * change only localPreferences, so closing with a difference offers a save. A save sends both
 * objects and, on success, stores the local copy and closes the view. The inherited state field
 * decides how errors are reported and whether a resume closes the screen.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.activity.settings.model.SettingsPreferenceState;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.models.preferences.SettingsPreferences;
import com.selrinex.mobile.persistence.ShopMode;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.observables.FetchPreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class SettingsPreferencesItem extends BaseViewModel {

    protected final UserManager userSession;
    /**
     * Used here to make the account returned by a preferences fetch the HOME store.
     */
    protected final StoreManager navigator;
    private final SavePreferencesCall savePreferencesCall;
    private final FetchPreferencesCall fetchPreferencesCall;
    private final SendEmailVerificationCall sendEmailVerificationCall;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The copy that the toggles edit; it is compared against remotePreferences to detect unsaved
     * changes.
     */
    private SettingsPreferences localPreferences = new SettingsPreferences();
    /**
     * Snapshot of the last loaded values. Both fields start as fresh objects, so a comparison made
     * before any load sees two default instances.
     */
    private SettingsPreferences remotePreferences = new SettingsPreferences();

    public SettingsPreferencesItem(@Nullable AppManager appManager, @NonNull UserManager userSession, @NonNull StoreManager navigator, @NonNull SavePreferencesCall savePreferencesCall, @NonNull FetchPreferencesCall fetchPreferencesCall, @NonNull SendEmailVerificationCall sendEmailVerificationCall) {
        // The app manager may be null and is passed straight to BaseViewModel.
        super(appManager);

        this.userSession = userSession;
        this.navigator = navigator;
        this.savePreferencesCall = savePreferencesCall;
        this.fetchPreferencesCall = fetchPreferencesCall;
        this.sendEmailVerificationCall = sendEmailVerificationCall;

    }

    /**
     * Sets the local preferences
     *
     * @param localPreferences The local preferences
     */
    @Keep
    protected void setLocalPreferences(@NonNull final SettingsPreferences localPreferences) {
        // Replaces the object without firing any property change, so bound views keep their old
        // values until they re-read them. @Keep stops code shrinking from removing or renaming
        // this method.
        this.localPreferences = localPreferences;
    }

    /**
     * Sets the remote preferences
     *
     * @param remotePreferences The remote preferences
     */
    @Keep
    protected void setRemotePreferences(@NonNull final SettingsPreferences remotePreferences) {
        // Fires no property change; this value only affects hasUnsavedChanges and the next save.
        this.remotePreferences = remotePreferences;
    }

    // -------------------------------------------------------------------------
    // Business Logic ----------------------------------------------------------
    // -------------------------------------------------------------------------

    private boolean hasUnsavedChanges() {
        // Depends on SettingsPreferences.equals. Because remotePreferences is a separate copy made
        // at load time, edits to localPreferences never reach it.
        return !localPreferences.equals(remotePreferences);
    }

    /**
     * Dialog listener adapters; the dialog and button arguments are ignored.
     */
    private void onSaveClicked(DialogInterface dialog, int which) {
        savePreferences();
    }

    private void onResendVerificationClicked(DialogInterface dialog, int which) {
        sendEmailVerification();
    }

    private void onEnableTextAlertsClicked(DialogInterface dialog, int which) {
        setEnrolledInTextAlerts(true);
    }

    private void onDisableTextAlertsClicked(DialogInterface dialog, int which) {
        setEnrolledInTextAlerts(false);
    }

    private void onPreferencesLoaded(SettingsPreferenceState settingsPreferenceState) throws Exception {
        // Reset first because onError reports only while refreshing or saving, so failures that
        // arrive later, such as a verification email error, stay silent.
        state = ViewState.IDLE;

        navigator.setStore(ShopMode.HOME, settingsPreferenceState.getSelrinexAccount().storeId, null, settingsPreferenceState.getSelrinexAccount().zip);
        this.userSession.setSelrinexAccount(settingsPreferenceState.getSelrinexAccount());
        this.userSession.setEmailVerified(settingsPreferenceState.getHasEmailVerified());
        localPreferences = settingsPreferenceState.getPreferences();
        // A copy rather than the same object, so toggling any value in localPreferences makes
        // hasUnsavedChanges return true.
        remotePreferences = localPreferences.createCopy();
        // Each id is the one its setter fires (19 email receipts, 40 news, 42 mobile
        // notifications, 47 rewards email, 62 text alerts), so every toggle re-reads the new
        // localPreferences.
        notifyPropertyChanged(19);
        notifyPropertyChanged(40);
        notifyPropertyChanged(42);
        notifyPropertyChanged(47);
        notifyPropertyChanged(62);

        if (hasViewCallback()) {
            // Hides the progress view that refreshData showed.
            getViewCallback().onShowProgressView(false, 0);
        }
    }

    /**
     * The save response is ignored; only its arrival matters.
     */
    private void onSaveSucceeded(Object unused) throws Exception {
        // Stores the edited object itself as the session's preferences.
        userSession.setSettingsPreferences(localPreferences);

        if (hasViewCallback()) {
            getViewCallback().closeView();
        }

        // Set even when no view is attached, so onViewResumed closes the screen when the view
        // returns.
        state = ViewState.FINISH_ACTIVITY;
    }

    /**
     * A failure is reported only if a view is attached and state is REFRESHING_DATA or
     * SAVING_DATA. Verification email failures share this handler, so they show as refresh or save
     * errors during those states and are dropped otherwise.
     */
    private void onError(Throwable throwable) {
        if (hasViewCallback()) {
            if (state == ViewState.REFRESHING_DATA) {
                Timber.e(throwable, "Error refreshing preferences");
                getViewCallback().showRefreshError();
            } else if (state == ViewState.SAVING_DATA) {
                Timber.e(throwable, "Error saving preferences");
                getViewCallback().showSaveError();
            }
        }
    }

    private void savePreferences() {
        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(true, R.string.settings_preferences_saving_preferences);
        }

        // Both objects are sent, so the call gets the edits alongside the last loaded values. The
        // work runs on the io scheduler and results arrive on the main thread, where view
        // callbacks are made.
        final Disposable disposable =
                savePreferencesCall.getObservable(userSession.getDigitalId(), localPreferences, remotePreferences)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSaveSucceeded, SettingsPreferencesItem.this::onError);
        disposables.add(disposable);

        // Assigned after subscribing; onError reads it to choose the save error message.
        state = ViewState.SAVING_DATA;
    }

    private void sendEmailVerification() {
        // Sends the email without a progress view or a state change; a failure goes to onError,
        // whose message depends on the current state.
        final Disposable disposable = sendEmailVerificationCall.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SettingsPreferencesItem::onEmailVerificationSent, SettingsPreferencesItem.this::onError);
        disposables.add(disposable);
    }

    private static void onEmailVerificationSent(Boolean success) throws Exception {
    }

    // -------------------------------------------------------------------------
    // User Interaction Callbacks ----------------------------------------------
    // -------------------------------------------------------------------------

    @Override
    public void onViewResumed() {
        // If a save finished while the view was away, the screen closes on return instead of
        // running the base resume handling.
        if (state == ViewState.FINISH_ACTIVITY) {
            if (hasViewCallback()) {
                getViewCallback().closeView();
            }
        } else {
            super.onViewResumed();
        }
    }

    @Override
    protected void refreshData() {
        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(true, R.string.settings_preferences_fetching_preferences);
        }

        // Set before subscribing, so onError reports a failure as a refresh error.
        state = ViewState.REFRESHING_DATA;

        // The request uses the session's digital id and getMperksId(); it runs on io and its
        // result is handled on the main thread.
        final Disposable disposable = fetchPreferencesCall.getObservable(userSession.getDigitalId(), userSession.getMperksId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SettingsPreferencesItem.this::onPreferencesLoaded, SettingsPreferencesItem.this::onError);
        disposables.add(disposable);
    }

    public void onCloseRequested() {
        // With no view callback nothing happens. With unsaved edits, the dialog's listener starts
        // a save, and onSaveSucceeded then closes the view; otherwise the view closes at once.
        if (hasViewCallback()) {
            if (hasUnsavedChanges()) {
                // Only the save action is wired here; the view decides what the dialog's other
                // buttons do.
                getViewCallback().showDiscardChangesDialog((dialog, which) -> SettingsPreferencesItem.this.onSaveClicked(dialog, which));
            } else {
                getViewCallback().closeView();
            }
        }
    }

    // -------------------------------------------------------------------------
    // Email Receipts ----------------------------------------------------------
    // -------------------------------------------------------------------------

    @Bindable
    public boolean isSignedUpForEmailReceipts() {
        return localPreferences.hasSignedupForEmailReceipts;
    }

    @Nullable
    public Drawable getEmailStatusIcon(@NonNull final Context context) {
        // Signed up gives the yellow warning icon and not signed up the red one; the result may be
        // null, as ContextCompat.getDrawable can return null.
        return ContextCompat.getDrawable(context, localPreferences.hasSignedupForEmailReceipts ? R.drawable.icon_status_yellow_warning : R.drawable.icon_status_red_warning);
    }

    @NonNull
    public String getEmailStatusText(@NonNull final Context context) {
        // Signed up shows the pending text, otherwise the not-verified text.
        return context.getResources().getString(localPreferences.hasSignedupForEmailReceipts ? R.string.settings_email_pending : R.string.settings_email_not_verified);
    }

    /**
     * Determines the visibility of the row for email verification status.
     *
     * @return {@link View#GONE} if the user's email is verified;
     *         {@link View#VISIBLE} otherwise
     */
    public int getEmailReceiptsVisibility() {
        // Depends only on the session's verified flag, not on the receipts preference, and no
        // property change is fired for it.
        return userSession.isEmailVerified() ? View.GONE : View.VISIBLE;
    }

    public void setSignedUpForEmailReceipts(boolean signedUpForEmailReceipts) {
        // Edits localPreferences in place and fires id 19, the same id onPreferencesLoaded fires
        // for this value.
        localPreferences.hasSignedupForEmailReceipts = signedUpForEmailReceipts;
        notifyPropertyChanged(19);
    }

    public void onEmailReceiptsToggled() {
        // Flips the value first, so the check below sees the new setting.
        setSignedUpForEmailReceipts(!localPreferences.hasSignedupForEmailReceipts);

        // Turning receipts on while unverified, with a view attached, sends one verification email
        // at once and shows a dialog whose action sends another. For example, an unverified user
        // who turns receipts on and taps resend triggers two sends. Turning receipts off, or
        // having a verified email, skips both.
        if (localPreferences.hasSignedupForEmailReceipts && !userSession.isEmailVerified() && hasViewCallback()) {
            sendEmailVerification();

            getViewCallback().showEmailVerificationDialog((dialog, which) -> {
                SettingsPreferencesItem.this.onResendVerificationClicked(dialog, which);
            });
        }
    }

    // -------------------------------------------------------------------------
    // Selrinex News -------------------------------------------------------------
    // -------------------------------------------------------------------------

    @Bindable
    public boolean isEnrolledInSelrinexNews() {
        return localPreferences.hasEnrolledInSelrinexNews;
    }

    public void setEnrolledInSelrinexNews(boolean enrolledInSelrinexNews) {
        // Local change only; it reaches the server only through savePreferences.
        localPreferences.hasEnrolledInSelrinexNews = enrolledInSelrinexNews;
        notifyPropertyChanged(40);
    }

    public void onSelrinexNewsToggled() {
        setEnrolledInSelrinexNews(!localPreferences.hasEnrolledInSelrinexNews);
    }

    // -------------------------------------------------------------------------
    // Mobile Notifications ----------------------------------------------------
    // -------------------------------------------------------------------------

    @Bindable
    public boolean isEnrolledInMobileNotifications() {
        return localPreferences.hasEnrolledInMobileNotifications;
    }

    public void setEnrolledInMobileNotifications(boolean enrolledInMobileNotifications) {
        localPreferences.hasEnrolledInMobileNotifications = enrolledInMobileNotifications;
        notifyPropertyChanged(42);
    }

    public void onMobileNotificationsToggled() {
        setEnrolledInMobileNotifications(!localPreferences.hasEnrolledInMobileNotifications);
    }

    // -------------------------------------------------------------------------
    // Rewards Email -----------------------------------------------------------
    // -------------------------------------------------------------------------

    @Bindable
    public boolean isEnrolledInRewardsEmail() {
        return localPreferences.hasEnrolledInRewardsEmail;
    }

    public void setEnrolledInRewardsEmail(boolean enrolledInRewardsEmail) {
        localPreferences.hasEnrolledInRewardsEmail = enrolledInRewardsEmail;
        notifyPropertyChanged(47);
    }

    public void onRewardsEmailToggled() {
        setEnrolledInRewardsEmail(!localPreferences.hasEnrolledInRewardsEmail);
    }

    // -------------------------------------------------------------------------
    // Text Alerts -------------------------------------------------------------
    // -------------------------------------------------------------------------

    @Bindable
    public boolean isEnrolledInTextAlerts() {
        return localPreferences.hasEnrolledInTextAlerts;
    }

    public void setEnrolledInTextAlerts(boolean enrolledInTextAlerts) {
        localPreferences.hasEnrolledInTextAlerts = enrolledInTextAlerts;
        notifyPropertyChanged(62);
    }

    public void onTextAlertsToggled() {
        // Turning alerts on needs confirmation: the positive button enables them, while the
        // negative button sets them to false, leaving them off. With no view callback they stay
        // off. Turning them off needs no dialog.
        if (!localPreferences.hasEnrolledInTextAlerts) {
            if (hasViewCallback()) {
                getViewCallback().showTextAlertsDialog((dialog, which) -> SettingsPreferencesItem.this.onEnableTextAlertsClicked(dialog, which),
                        (dialog, which) -> SettingsPreferencesItem.this.onDisableTextAlertsClicked(dialog, which));
            }
        } else {
            setEnrolledInTextAlerts(false);
        }
    }

    @Override
    @Nullable
    protected SettingsViewCallback getViewCallback() {
        // The attached callback must be a SettingsViewCallback. A different type fails the cast
        // with ClassCastException, while null passes through.
        return (SettingsViewCallback) super.getViewCallback();
    }

    // -------------------------------------------------------------------------
    // Callback Interfaces -----------------------------------------------------
    // -------------------------------------------------------------------------

    /**
     * Listener interface for handling operations on the view.
     */
    public interface SettingsViewCallback extends ProgressViewCallback {
        /**
         * Called when closing without unsaved changes, after a successful save, and on resume
         * after a finished save.
         */
        void closeView();

        /**
         * Shows a dialog to confirm verification email resend.
         *
         * @param listener The listener to handle the resend click
         */
        void showEmailVerificationDialog(@NonNull DialogInterface.OnClickListener listener);

        /**
         * Shows a dialog about unsaved changes.
         *
         * @param listener The listener to handle the save click
         */
        void showDiscardChangesDialog(@NonNull DialogInterface.OnClickListener listener);

        /**
         * Called to notify the view that saving preferences failed.
         */
        void showSaveError();

        /**
         * Shows an error indicating that refreshing preferences failed.
         */
        void showRefreshError();

        /**
         * Shows a dialog asking for Text Alerts verification from the user.
         *
         * @param positiveHandler The listener to handle the enabling of Text Alerts
         * @param negativeHandler The listener to handle the disabling of Text Alerts
         */
        void showTextAlertsDialog(@NonNull DialogInterface.OnClickListener positiveHandler,
                                  @NonNull DialogInterface.OnClickListener negativeHandler);

    }
}
