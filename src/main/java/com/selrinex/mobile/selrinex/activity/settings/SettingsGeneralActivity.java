/*
 * Loads the signed-in user's account settings, shows them in a SettingsGeneralView and saves the
 * edits the view reports back through its listener. onStart fetches settings, and onAccountLoaded
 * caches the response in fields and passes it to bindSettings. onSaveRequested turns the edits
 * into one UpdateYourProfileCall, and success finishes the screen. Card and terms screens return
 * through onActivityResult; they set isRefreshRequired so the next onStart skips one reload. The
 * is* flags stop duplicate calls while a request is in flight, and onPause clears all of them.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.models.user.Account;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.SettingsGeneralView;
import com.selrinex.mobile.selrinex.activity.store.StoreIntents;
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType;
import com.selrinex.mobile.selrinex.databinding.SettingsGeneralBinding;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.models.preferences.CustomerPreference;
import com.selrinex.mobile.models.preferences.DiscretePreferenceChoice;
import com.selrinex.mobile.persistence.ShopMode;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.serverapi.request.accountServer.CreateOrUpdateVehicleInformationRequest;
import com.selrinex.mobile.serverapi.request.accountServer.UpdatePasswordRequest;
import com.selrinex.mobile.serverapi.request.preferenceServer.CustomerPreferenceUpdateRequest;
import com.selrinex.mobile.serverapi.response.accountServer.GeneralSettingsResponse;
import com.selrinex.mobile.serverapi.response.accountServer.LoyaltyCardUpdateResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.ThrowableExtKt;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.RemoveMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateYourProfileCall;
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall;
import com.selrinex.mobile.utils.FadeAnimationUtils;
import com.selrinex.mobile.utils.FragmentUtils;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.ToastUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Allows users to view and alter their account information.
 */
public class SettingsGeneralActivity
        extends GeneralSettingsActivityBase
        implements
        SettingsGeneralView.SettingsGeneralListener,
        TermsDialogFragment.TermsDialogListener {

    SendEmailVerificationCall sendEmailVerificationCall;

    UpdateYourProfileCall updateProfileCall;

    RemoveMPerksCardCall removeMPerksCardCall;

    /**
     * Checked after a successful save; stored credentials are refreshed only when fingerprint
     * login is enabled.
     */
    SelrinexFingerprintManager fingerprintManager;

    StoreManager persistenceStore;

    FetchGeneralSettingsCall fetchSettingsCall;

    /**
     * Read once in onCreate from the DASHBOARD_LINK extra; when true, leaving by back or up calls
     * setSettingsUnlocked(false).
     */
    protected boolean launchedFromDashboard;
    /**
     * Existing vehicle id from the last load; sent with delete and update requests, while a create
     * sends 0 instead.
     */
    protected int vehicleId;
    /**
     * Vehicle description as last loaded, not as edited; onSaveRequested compares the edited value
     * against it to choose create, update or delete.
     */
    protected String vehicleDescription;
    /**
     * Passed back into FadeAnimationUtils.fadeIn on each load and cancelled in onPause.
     */
    protected ObjectAnimator loadingAnimator;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SettingsGeneralBinding binding;
    /**
     * Card-removal success dialog, dismissed and cleared in onPause.
     */
    protected AlertDialog activeDialog;
    protected TermsDialogFragment dialogFragment;

    /**
     * Account from the last load or save; it is null until onAccountLoaded or
     * onRestoreInstanceState sets it, so handlers that read it assume one of them has run.
     */
    private Account selrinexAccount;
    private String grocerySubstitutionPreference;
    private ArrayList<DiscretePreferenceChoice> grocerySubstitutionOptions;
    /**
     * Each is* flag guards one kind of request against a second concurrent submit; the success and
     * error handlers clear it, and onPause clears all of them.
     */
    private boolean isRemovingCard;
    private boolean isSendingEmail;
    private boolean isSavingSettings;
    private boolean isLoadingSettings;
    /**
     * Set after a card screen returns, so the next loadAccountSettings skips one fetch and keeps
     * the locally updated card state.
     */
    private boolean isRefreshRequired;


    @Override
    public void onAccountDeletionRequested() {
        // The terms dialog reports acceptance through onTermsAccepted, which performs the card
        // removal.
        dialogFragment = TermsDialogFragment.newInstance();
        dialogFragment.setConfirmListener(this);
        FragmentUtils.showDialogReplacing(dialogFragment, this, "RemoveMperksCardDialogFragment");
    }

    @Override
    public void onPrivacyRequested() {
        // Request code 10 is handled in onActivityResult together with 11.
        startActivityForResult(SettingsIntents.addMPerksCardIntent(this), 10);
    }

    @Override
    public void onTermsAccepted() {
        // The progress message is shown even when a removal is already running; only the network
        // call is guarded.
        binding.progressView.showProgress(R.string
                .remove_mperks_card_progress_message, true);

        if (!this.isRemovingCard) {
            this.isRemovingCard = true;

            // Sends the account's loyalty card number with the digital id; success resets it
            // to 0 in onRemoveCardSuccess.
            Disposable d = this.removeMPerksCardCall.getObservable(selrinexAccount.loyaltyCardNumber, userManager.getDigitalId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRemoveCardSuccess, this::showRemoveCardError);

            this.disposables.add(d);
        }
    }

    @Override
    public void onSaveRequested(@androidx.annotation.NonNull Account selrinexAccount, @Nullable String vehicleDescription, @Nullable DiscretePreferenceChoice newSub) {
        // Nothing edited and no save pending means there is nothing to send, so the screen simply
        // closes.
        if (!binding.settingsView.hasChanges() && !isSavingSettings) {
            finish();
            return;
        }

        // Each of the three optional requests stays null unless its part of the form changed, and
        // the profile call receives all three together.
        if (!isSavingSettings) {
            isSavingSettings = true;
            UpdatePasswordRequest updatePasswordRequest = null;
            CreateOrUpdateVehicleInformationRequest updateVehicleRequest = null;
            CustomerPreferenceUpdateRequest updateSubstitutionRequest = null;

            // If the user has made a substitution choice, grab it.
            if (newSub != null) {
                // The chosen option's digitalPreferenceDiscreteChoiceValue is sent as a
                // SUBSTITUTIONS preference.
                final CustomerPreference newPreference = new CustomerPreference(
                        CustomerPreference.PreferenceType.SUBSTITUTIONS,
                        newSub.digitalPreferenceDiscreteChoiceValue);

                updateSubstitutionRequest = new CustomerPreferenceUpdateRequest(newPreference, userManager.getDigitalId());
            }

            // Only request a password update when a new value was entered
            if (!StringUtils.isNullOrEmpty(selrinexAccount.password)) {
                // Built from the account's id and its new password; an empty password means no
                // password request at all.
                updatePasswordRequest = new UpdatePasswordRequest(selrinexAccount.accountId, selrinexAccount.password);
            }

            // Worked cases: old "Blue", new empty gives delete, with vehicleId and old text and
            // action -1. Old empty, new "Red" gives create, with id 0 and action 0. Old "Blue",
            // new "Red" gives update, with action still -2. Equal texts give no request and action
            // -2.
            int action = -2; // Used when the vehicle description is unchanged or updated
            if (StringUtils.isNullOrEmpty(vehicleDescription) && !StringUtils.isNullOrEmpty(this.vehicleDescription)) {
                // Delete an existing vehicle description
                updateVehicleRequest = new CreateOrUpdateVehicleInformationRequest(vehicleId,
                        userManager.getDigitalId(), this.vehicleDescription);
                action = -1; // delete
            } else if (!StringUtils.isNullOrEmpty(vehicleDescription) && StringUtils.isNullOrEmpty(this.vehicleDescription)) {
                // Create a new vehicle description
                updateVehicleRequest = new CreateOrUpdateVehicleInformationRequest(0,
                        userManager.getDigitalId(), vehicleDescription);
                action = 0; // create
            } else if (!StringUtils.isNullOrEmpty(vehicleDescription)
                    && !StringUtils.isNullOrEmpty(this.vehicleDescription)
                    && !vehicleDescription.contentEquals(this.vehicleDescription)) {
                // Update an existing vehicle description
                updateVehicleRequest = new CreateOrUpdateVehicleInformationRequest(vehicleId,
                        userManager.getDigitalId(), vehicleDescription);
            }

            binding.progressView.showProgress(R.string.log_in_updating_account, true);
            // All updates travel in one call, so a single success or error handler covers the
            // whole save.
            Disposable d = this.updateProfileCall.getObservable(selrinexAccount, updateSubstitutionRequest,
                    updatePasswordRequest, updateVehicleRequest, action)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSaveSettingsSucceeded, this::showUpdateError);
            this.disposables.add(d);

            binding.progressView.showProgress(R.string.log_in_updating_account, true);
        }
    }

    /**
     * Clears the guard and the spinner first, then resets the card view and sets the card number to 0
     * so the cached account shows no card.
     */
    private void onRemoveCardSuccess(LoyaltyCardUpdateResponse response) {
        this.isRemovingCard = false;
        this.binding.progressView.setLoading(false);
        binding.settingsView.showDefaultMode();
        selrinexAccount.loyaltyCardNumber = 0L;

        final AlertDialogBuilder builder = new AlertDialogBuilder(this,
                R.string.remove_mperks_card_success_message)
                .setTitle(R.string.success);

        activeDialog = builder.show();
    }

    @Override
    public void onLogoutRequested() {
        // Starts the preferences screen.
        this.startActivity(SettingsIntents.preferencesIntent(this));
    }

    @Override
    public void onAddressChangeRequested() {
        // Starts the phone-change screen.
        this.startActivity(SettingsIntents.phoneChangeIntent(this));
    }

    @Override
    public void onPhoneChangeRequested() {
        // Starts the change-PIN screen.
        this.startActivity(SettingsIntents.changePinIntent(this));
    }

    @Override
    public void onLinkClicked() {
        selrinexIntent.openUrl(this, getString(R.string.mperks_card_store_availability));
    }

    @Override
    public void onTermsRequested() {
        // Passes the current card number to the change-card screen; its result comes back under
        // request code 11.
        this.startActivityForResult(SettingsIntents.changeMPerksCardIntent(this, selrinexAccount.loyaltyCardNumber),
                11);
    }

    @Override
    public void onNameChangeRequested() {
        // Uses the account's home store, or 0 when no account is loaded yet. Request code 2718 is not
        // matched in this class's onActivityResult switch, so the superclass handles it.
        this.startActivityForResult(
                StoreIntents.storeSearchIntent(this, selrinexAccount != null ? selrinexAccount.storeId : 0, StoreSearchType.HomeStore),
                2718);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsGeneralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getNavigationHelper().showBackButton();

        // The listener is set before initListeners so view callbacks reach this activity.
        binding.settingsView.setListener(this);

        // On recreation, listeners are set up in onRestoreInstanceState after the saved data is
        // rebound instead.
        if (savedInstanceState == null) {
            binding.settingsView.initListeners();
        }

        this.launchedFromDashboard = this.getIntent()
                .getBooleanExtra(
                        "com.selrinex.intent.extra.DASHBOARD_LINK",
                        false
                );

        this.analyticsEngine.trackState(
                TrackingFactory.createState("event: account: profile"),
                TrackingFactory.createPage("account"),
                TrackingFactory.createSection("account")
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Codes 10 and 11 both come from card screens and share one branch.
        switch (requestCode) {
            // Card added or changed
            case 10:
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    // Takes the returned card number as the new card number, falling back to the
                    // current value when the extra is missing.
                    selrinexAccount.loyaltyCardNumber = data.getLongExtra("SettingsGeneralActivity.MPERKS_CARD_NUMBER", selrinexAccount.loyaltyCardNumber);
                    updateLoyaltyCardState(selrinexAccount);
                }
                // Set whether or not the result was OK, so the reload in the following onStart is
                // skipped once.
                isRefreshRequired = true;
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Relocking happens before the unsaved-changes check, so it applies even when the dialog
        // then keeps the user here.
        if (launchedFromDashboard) userManager.setSettingsUnlocked(false);

        if (this.hasUnsavedChanges()) {
            showUnsavedChangesDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // Up from the dashboard closes at once, without the unsaved-changes prompt that the
            // back button shows.
            if (launchedFromDashboard) {
                userManager.setSettingsUnlocked(false);
                finish();
                return true;
            }

            if (this.hasUnsavedChanges()) {
                showUnsavedChangesDialog();
            } else {
                finish();
            }
        }

        // Returns true for every item, including ones other than home.
        return true;
    }

    @Override
    protected void onPause() {
        // Clearing the guards lets a new load, save, email or removal start after the activity
        // comes back.
        this.isLoadingSettings = false;
        this.isSavingSettings = false;
        this.isSendingEmail = false;
        this.isRemovingCard = false;
        super.onPause();

        // Stops a fade-in still running so it does not act on a view that is leaving.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }

        if (dialogFragment != null) {
            dialogFragment.dismiss();
            dialogFragment = null;
        }

        if (activeDialog != null) {
            activeDialog.dismiss();
            activeDialog = null;
        }
    }

    @Override
    protected void onRestoreInstanceState(@androidx.annotation.NonNull Bundle inState) {
        super.onRestoreInstanceState(inState);
        // Restores every field bindSettings needs; saved settings are then rebound without another
        // fetch.
        selrinexAccount = inState.getParcelable("selrinexAccountInfo");
        grocerySubstitutionPreference = inState.getString("grocerySubPreference");
        vehicleDescription = inState.getString("vehicleDescription");
        vehicleId = inState.getInt("vehicleID");
        grocerySubstitutionOptions = inState.getParcelableArrayList("grocerySubOptions");
        isRefreshRequired = inState.getBoolean("isRefreshRequired");
        if (selrinexAccount != null) {
            bindSettings(selrinexAccount, vehicleDescription, grocerySubstitutionPreference, grocerySubstitutionOptions);
        }
        binding.settingsView.initListeners();
    }

    @Override
    protected void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("selrinexAccountInfo", selrinexAccount);
        outState.putString("grocerySubPreference", grocerySubstitutionPreference);
        outState.putString("vehicleDescription", vehicleDescription);
        outState.putInt("vehicleID", vehicleId);
        outState.putParcelableArrayList("grocerySubOptions", grocerySubstitutionOptions);
        outState.putBoolean("isRefreshRequired", isRefreshRequired);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Load account information again when restarted
        loadAccountSettings();
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onEmailVerificationRequested(String email) {
        // Inserts the address into the body text; the email is sent right away, before the dialog
        // appears.
        final String emailDialogContent = String.format(getResources().getString(R.string.settings_email_verification_body), email);

        sendVerificationEmail();

        // The dialog cannot be cancelled and its only button sends the email again.
        final AlertDialogBuilder2 dialog = new AlertDialogBuilder2(this, emailDialogContent)
                .setTitle(R.string.settings_email_verification_header)
                .addButton(R.string.settings_email_verification_resend_button, this::onResendVerificationClick)
                .setNotCancelable();

        dialog.show();
    }

    private void loadAccountSettings() {
        // isRefreshRequired suppresses exactly one fetch, because it is cleared below whether or
        // not a fetch started.
        if (!isLoadingSettings && !isRefreshRequired) {
            isLoadingSettings = true;
            binding.progressView.showTextOrHide(R.string.account_retrieving_message, true, false);

            Disposable d = fetchSettingsCall.getObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onAccountLoaded(response),
                            e -> showAccountLoadError(e));

            disposables.add(d);
        }
        isRefreshRequired = false;
    }

    private void sendVerificationEmail() {

        // As with card removal, the progress view is shown even when a send is already pending.
        this.binding.progressView.showProgress(R.string.settings_send_verification_email, true);

        if (!this.isSendingEmail) {
            this.isSendingEmail = true;

            Disposable d = sendEmailVerificationCall.getObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> onVerificationEmailSent(r),
                            e -> onVerificationEmailFailed(e));

            disposables.add(d);
        }
    }

    private void onResendVerificationClick(DialogInterface dialog, int which) {
        sendVerificationEmail();
    }

    private boolean hasUnsavedChanges() {
        // Reports no unsaved changes while a save is in flight, so back and up do not prompt
        // during a save.
        return this.binding.settingsView.hasChanges() && !isSavingSettings;
    }

    protected void showUnsavedChangesDialog() {
        new AlertDialogBuilder2(this, R.string.account_save_settings)
                .addCancelButton()
                .setOnConfirm(this::onSaveConfirmed)
                .show();
    }

    private void onVerificationEmailSent(Boolean response) throws Exception {
        isSendingEmail = false;
        binding.progressView.setLoading(false);
        isSendingEmail = false;
        this.binding.progressView.setLoading(false);

        // Report success to the user
        ToastUtils.showLong(this, getString(R.string.settings_email_verification_resent));
    }

    private void onVerificationEmailFailed(Throwable throwable) throws Exception {
        this.isSendingEmail = false;
        this.binding.progressView.setLoading(false);

        // Report failure to the user and log it
        ToastUtils.showLong(this, getString(R.string.settings_email_verification_resend_failed));
        // Failures are logged as well as shown in a toast.
        Timber.e(throwable);
    }

    private void onSaveConfirmed(DialogInterface dialog, int which) {
        binding.settingsView.focusEmailField();
    }

    private void showAccountLoadError(Throwable throwable) {
        isLoadingSettings = false;
        this.binding.progressView.setLoading(false);

        // Casts directly instead of converting through ThrowableExtKt.toRetrofitException as
        // showUpdateError does.
        RetrofitException retrofitException = (RetrofitException) throwable;

        // The dialog cannot be cancelled, so the user must dismiss it to continue.
        new AlertDialogBuilder(this, retrofitException.getMessage(this))
                .applyErrorStyle()
                .setNotCancelable()
                .show();
    }

    private void onAccountLoaded(GeneralSettingsResponse settingsResponse) {
        isLoadingSettings = false;
        this.binding.progressView.setLoading(false);

        selrinexAccount = settingsResponse.getSelrinexAccount();
        grocerySubstitutionPreference = settingsResponse.getGrocerySubstitutionPreference();
        // Only non-null values are copied to userManager, so missing fields keep the previously
        // stored preference and vehicle text.
        if (grocerySubstitutionPreference != null) {
            userManager.setGrocerySubstitutionPreference(grocerySubstitutionPreference);
        }
        // Copied into an ArrayList so it can go into the saved-state bundle with
        // putParcelableArrayList.
        grocerySubstitutionOptions = new ArrayList<>(settingsResponse.getGrocerySubstitutionOptions());
        vehicleDescription = settingsResponse.getVehicleInfo().getVehicleDescription();
        if (vehicleDescription != null) {
            userManager.setVehicleDescription(vehicleDescription);
        }
        vehicleId = settingsResponse.getVehicleInfo().getVehicleId();
        // The returned animator is kept so onPause can cancel it and the next load can reuse it.
        loadingAnimator = FadeAnimationUtils.fadeIn(binding.settingsView, loadingAnimator);

        bindSettings(settingsResponse.getSelrinexAccount(), vehicleDescription,
                settingsResponse.getGrocerySubstitutionPreference(), settingsResponse.getGrocerySubstitutionOptions());
    }

    private void showRemoveCardError(Throwable throwable) {
        Timber.e(throwable);

        this.isRemovingCard = false;
        this.binding.progressView.setLoading(false);
        RetrofitException retrofitException = (RetrofitException) throwable;

        // Show the error message
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this,
                retrofitException.getMessage(this));

        alertDialogBuilder.show();
    }

    private void showUpdateError(Throwable throwable) {
        this.isSavingSettings = false;
        // Hides progress and clears isSavingSettings so the user can edit and try the save again.
        this.binding.progressView.setProgressVisible(false, false);

        // Converts any throwable first, so errors that are not Retrofit ones still give a dialog
        // message.
        RetrofitException retrofitException = ThrowableExtKt.toRetrofitException(throwable);

        // Show the error message
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this,
                retrofitException.getMessage(this));

        alertDialogBuilder.show();
    }

    /**
     * Callback for account changes saved successfully.
     *
     * @param account The returned account information
     */
    private void onSaveSettingsSucceeded(Account account) {
        // The account's store and ZIP code set the HOME store.
        persistenceStore.setStore(ShopMode.HOME, account.storeId, null, account.zip);
        userManager.setAccount(account);
        // The substitution preference is taken from the returned account's grocerySubstitutionPreference field.
        userManager.setGrocerySubstitutionPreference(account.grocerySubstitutionPreference);
        selrinexAccount = account;
        // Credentials are stored only when both email and password are present and fingerprint login
        // is enabled.
        if (!(TextUtils.isEmpty(account.email) || TextUtils.isEmpty(account.password))
                && fingerprintManager.isFingerprintLoginEnabled()) {
            this.fingerprintManager.storeCredentials(account.email, account.password);
        }
        this.isSavingSettings = false;

        finish();
    }

    private void bindSettings(@androidx.annotation.NonNull Account account,
                              String vehicleDescription,
                              String grocerySubstitutionPreference,
                              List<DiscretePreferenceChoice> grocerySubstitutionOptions
    ) {
        // Falls back to the "no store" string when no store is persisted.
        final String store = persistenceStore.hasStore() ? persistenceStore.getStoreName() :
                getResources().getString(R.string.navigation_store_none);
        // Example: mPerksPhone 0 fails the > 0 test, so the number shown is
        // userManager.getPhoneNumber(); mPerksPhone 12345 shows "12345".
        final long accountNumber = account.mPerksPhone;
        final String loyaltyNumber = accountNumber > 0 ?
                String.valueOf(accountNumber) :
                userManager.getPhoneNumber();
        // An empty or null PIN shows the masked PIN string instead.
        final String displayString = StringUtils.isNullOrEmpty(account.mPerksPin) ?
                getString(R.string.masked_mperks_pin) :
                account.mPerksPin;

        binding.settingsView.setEnrolledEmailReceipts(userManager.getEnrolledEmailReceipts());
        binding.settingsView.bindUser(account, store, userManager.getProfileSetting(), userManager.getProfileOption(), vehicleDescription);
        binding.settingsView.setPhoneNumber(loyaltyNumber, displayString);
        binding.settingsView.setSubstitutionOptions(grocerySubstitutionOptions, grocerySubstitutionPreference);

        updateLoyaltyCardState(account);
    }

    private void updateLoyaltyCardState(Account selrinexAccount) {
        // An account with a loyalty card shows its number as the card number; otherwise the view
        // goes back to its default mode.
        if (selrinexAccount.hasLoyaltyCard()) {
            binding.settingsView.showNumberMode(selrinexAccount.loyaltyCardNumber);
        } else {
            binding.settingsView.showDefaultMode();
        }
    }
}
