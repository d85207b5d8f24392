/*
 * Runs the preferences settings screen. onCreate inflates the binding and builds a
 * SettingsPreferencesItem from the injected calls and store, plus the inherited
 * appBackgroundManager and userManager. After that, lifecycle, back and up navigation are
 * forwarded to that view model. The view model drives the screen back through the
 * SettingsViewCallback methods implemented here: it switches between progress view and content,
 * asks for confirmations, reports errors and closes the activity. The view model is created in
 * onCreate before onStart attaches this activity to it, and onDestroy detaches it.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingsPreferencesItem;
import com.selrinex.mobile.selrinex.databinding.SettingsPreferencesBinding;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.serverapi.rxjava.observables.FetchPreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;
import com.selrinex.mobile.utils.alert.ConfirmationDialogBuilder;
import com.selrinex.mobile.utils.alert.HtmlMessageDialog;

import timber.log.Timber;

public class SettingsPreferencesActivity extends PreferencesActivityBase implements SettingsPreferencesItem.SettingsViewCallback {
    private SettingsPreferencesItem m_viewModel;
    private SettingsPreferencesBinding m_binding;

    /**
     * Package-private so PreferencesMembersInjector can assign them. Their values at onCreate time
     * are what the view model receives, so they must be set before onCreate builds it.
     */
    SavePreferencesCall savePreferencesCall;
    FetchPreferencesCall fetchPreferencesCall;
    StoreManager persistenceStore;
    SendEmailVerificationCall sendEmailVerificationCall;

    @Override
    protected void onCreate (@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_binding = SettingsPreferencesBinding.inflate(getLayoutInflater());
        setContentView(m_binding.getRoot());
        // appBackgroundManager and userManager are not declared here; they come from the
        // superclass.
        m_viewModel = new SettingsPreferencesItem(appBackgroundManager, userManager,
                persistenceStore, savePreferencesCall, fetchPreferencesCall, sendEmailVerificationCall);
        getNavigationHelper().showBackButton();
    }

    @Override
    protected void onDestroy() {
        // Detaching happens before super.onDestroy, while the view model still refers to a live
        // activity; it pairs with the attach in onStart.
        m_viewModel.onViewDetached();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not close the screen; only the
        // view model can end it by calling closeView.
        m_viewModel.onCloseRequested();
    }

    @Override
    public boolean onOptionsItemSelected (@NonNull final MenuItem item) {
        final int itemId = item.getItemId();
        // The toolbar up arrow takes the same path as back and returns true to consume the event;
        // every other menu item falls through to super.
        if (itemId == android.R.id.home) {
            m_viewModel.onCloseRequested();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_viewModel.onViewResumed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // this is passed as the SettingsViewCallback; onCreate has already built m_viewModel by
        // this point.
        m_viewModel.onViewAttached(this);
    }

    /* Setting View Callback */
    @Override
    public void onShowProgressView(final boolean a_show, @StringRes int a_titleId) {
        // The progress view and the content are exclusive: a_show true hides the scroll view with
        // GONE, and false makes it visible again.
        m_binding.progressView.setLoading(a_titleId, a_show);
        m_binding.scrollView.setVisibility(a_show ? View.GONE : View.VISIBLE);

        // Bind the preferences item only once the progress view is hidden.
        if (!a_show) {
            m_binding.setPreferencesItem(m_viewModel);
        }
    }

    @Override
    public void showDiscardChangesDialog(@NonNull final DialogInterface.OnClickListener a_onOkClick) {
        new ConfirmationDialogBuilder(this, R.string.account_save_settings)
                .withCancelButton()
                .setOnOkClickListener(a_onOkClick)
                .show();
    }

    @Override
    public void showEmailVerificationDialog(@NonNull final DialogInterface.OnClickListener a_onOkClick) {
        // The body string is formatted with the current email from userManager; only the resend
        // button carries the caller's listener.
        new ConfirmationDialogBuilder(this, R.string.settings_email_verification_body, userManager.getEmail())
                .setSecondaryButton(R.string.verification_resend_email, a_onOkClick)
                .setTitle(R.string.verification_email_header)
                .show();
    }

    @Override
    public void showRefreshError() {
        new AlertDialogBuilder(this, R.string.preference_service_unavailable)
                .withDismissButton()
                .show();
        // Hides only the spinner; unlike showSaveError it does not restore the scroll view or bind
        // the view model.
        m_binding.progressView.setProgressVisible(false);
        Timber.e("Error looking up preferences");
    }

    @Override
    public void showSaveError() {
        new AlertDialogBuilder(this, R.string.error_retrofit_network).show();
        // A title id of 0 is harmless here because a_show is false; this re-shows the content and
        // binds the view model, just as a finished load does.
        onShowProgressView(false, 0);
        Timber.e("Error saving preferences");
    }

    @Override
    public void showTextAlertsDialog(@NonNull final DialogInterface.OnClickListener a_onAgreeClick, @NonNull final DialogInterface.OnClickListener a_onCancelClick) {
        HtmlMessageDialog messageDialog = new HtmlMessageDialog(this);
        // The policy HTML is placed in a custom view inside the confirmation dialog. Both button
        // listeners come from the caller, so the view model decides what agreeing or cancelling
        // does.
        messageDialog.setMessageBodyAsHtml(R.string.enable_texting_policy_html);
        new ConfirmationDialogBuilder(this, R.string.account_activation_sms_dialog_subtitle)
                .setTitle(R.string.terms_and_conditions)
                .setPrimaryButton(R.string.agree, a_onAgreeClick)
                .setCustomView(messageDialog)
                .setSecondaryButton(R.string.cancel, a_onCancelClick)
                .show();
    }

    @Override
    public void closeView() {
        finish();
    }
}
