/*
 * Shows a sign-up form for credit card rewards and submits it in two network steps. A submit tap,
 * handled by onRetry, first fetches reward club terms. When they arrive, submitSignUp opts the
 * user in with the view model's title, subtitle and description, the returned terms id and the
 * picked birthdate. Success finishes the screen with result 3400; failures clear the submitting
 * flag, hide the progress view and show either an inline message or a dialog. The text watchers
 * and the birthday picker listener keep the submit button enabled only while isFormValid holds.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsViewListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.RewardDetails;
import com.selrinex.mobile.selrinex.databinding.CreditCardFormBinding;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.serverapi.response.shopperQuery.RewardClubTermsResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.GetRewardClubTermsCall;
import com.selrinex.mobile.text.LinkClickMovementMethod;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.ValidationUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;
import com.selrinex.mobile.widget.BirthdaySpinnerView;
import com.selrinex.mobile.widget.SpannableTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.Date;

public class AvailableMccDetailsActivity extends AvailableMccDetailsActivityBase implements RewardsViewListener, BirthdaySpinnerView.SelectionListener, SpannableTextView.ClickListener {

	/**
	 * Both fields are package-private and never assigned in this class, so they must be set before
	 * onRetry or submitSignUp runs.
	 */
	RewardsRepository rewardsRepository;
	GetRewardClubTermsCall termsCall;

	private final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Either restored from saved state under "enrollmentFormKey" or newly created in onCreate.
	 */
	private RewardDetails viewModel;
	private CreditCardFormBinding binding;
	/**
	 * True while showMessage is displaying a non-empty message; the text watcher reads it to clear
	 * field error states as the user types.
	 */
	private boolean hasErrorMessage;
	/**
	 * Set by onRetry and cleared by every completion handler, so only one submission runs at a
	 * time.
	 */
	private boolean submitting;

	/**
	 * Passed as the first argument to termsCall.getObservable in onRetry.
	 */
	private final static int OPT_IN_OFFER = 14;
	/* --------------------
	 * RewardsViewListener
	 * --------------------*/

	@Override
	public void setLoading(boolean isEnabled) {
		// Even with isEnabled true, the button stays disabled while the form is incomplete.
		binding.submitButton.setEnabled(isEnabled && isFormValid());
	}


	/* --------------------
	 * 		 Helpers
	 * --------------------*/

	protected boolean isFormValid() {
		// The form is valid only if all three text fields are non-empty, every birthday part is
		// non-zero (zero means not picked) and the agree box is checked. Email format is not
		// checked here.
		if (StringUtils.isNullOrEmpty(binding.lastNameInput.getEditableText().toString())) {
			return false;
		}
		if (StringUtils.isNullOrEmpty(binding.emailInput.getEditableText().toString())) {
			return false;
		}
		if (StringUtils.isNullOrEmpty(binding.firstNameInput.getEditableText().toString())) {
			return false;
		}
		if (binding.birthdayPicker.getBirthDay() == 0) {
			return false;
		}
		if (binding.birthdayPicker.getBirthMonth() == 0) {
			return false;
		}
		if (binding.birthdayPicker.getBirthYear() == 0) {
			return false;
		}
		if (!binding.agreeCheckBox.isChecked()) {
			return false;
		}
		return true;
	}

	protected void setupTextWatchers() {
		// The activity itself listens to the picker, so each picker change reaches
		// onSelectionChanged.
		binding.birthdayPicker.setListener(this);

		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (hasErrorMessage) {
					// One watcher serves all three fields, so the changed text is matched to its
					// field by hash code. Text that matches neither last name nor email is treated
					// as first name.
					if (binding.lastNameInput.getText().hashCode() == s.hashCode()) {
						// clear validation message
						ValidationUtils.setErrorState(binding.lastNameInput, false);
					} else if (binding.emailInput.getText().hashCode() == s.hashCode()) {
						// clear validation message
						ValidationUtils.setErrorState(binding.emailInput, false);
					} else {
						// clear validation message
						ValidationUtils.setErrorState(binding.firstNameInput, false);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Validity is re-evaluated after every edit in any of the three fields.
				binding.submitButton.setEnabled(isFormValid());
			}
		};
		binding.lastNameInput.addTextChangedListener(watcher);
		binding.emailInput.addTextChangedListener(watcher);
		binding.firstNameInput.addTextChangedListener(watcher);
	}

	/* --------------------
	 *			RX
	 * --------------------*/

	public void onTermsError(@NonNull Throwable error) {
		// Clearing the flag first lets the user retry after the message appears.
		submitting = false;
		hideLoading();
		// A RetrofitException with an error type yields its own localized message. Any other
		// throwable, or a null error type, falls back to the general network error string.
		if (error instanceof RetrofitException && ((RetrofitException) error).getErrorType() != null) {
			String errorMsg = ((RetrofitException) error).getErrorType().getErrorString(this);
			showMessage(errorMsg);
		} else {
			showMessage(getString(R.string.error_message_network_general));
		}
	}

	public void onSignUpSuccess(@NonNull Boolean result) {
		submitting = false;
		hideLoading();
		// The launching screen receives result code 3400.
		setResult(3400);
		finish();
	}

	public void onSignUpError(@NonNull Throwable error) {
		Timber.e(error);
		hideLoading();
		submitting = false;
		// Unlike onTermsError, this handler shows a dialog instead of the inline message and
		// leaves the fields out of the error state.
		new AlertDialogBuilder(this, R.string.unable_to_get_terms_toast_msg).show();
	}

	/* --------------------
	 *		ACTIVITY METHODS
	 * --------------------*/

	public void submitSignUp(@NonNull RewardClubTermsResponse termsResponse) {
		// Uses the terms id from the fetched response and the birthdate picked at this moment.
		// onSignUpSuccess and onTermsError are the callbacks passed for this request.
		Disposable disposable = rewardsRepository.optIntoCreditCardRewards(viewModel.getTitle(), viewModel.getSubtitle(),
				termsResponse.termsId, binding.birthdayPicker.getBirthdate(), viewModel.getDescription())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onSignUpSuccess, this::onTermsError);

		// Every subscription goes into the same CompositeDisposable, which onDestroy handles.
		disposables.add(disposable);
	}

	private void showLoading() {
		binding.progressView.setProgressVisible(true);
	}

	private void hideLoading() {
		binding.progressView.setProgressVisible(false);
	}

	public void showMessage(@Nullable String message) {
		// A null or empty message clears the display. For example, showMessage(null) from onRetry
		// hides termsText, shows titleText and takes all three fields out of the error state.
		hasErrorMessage = !StringUtils.isNullOrEmpty(message);

		// termsText doubles as the message area; the text is converted with
		// DimensionUtils.toSpanned and cast to Spannable.
		binding.termsText.setSpannableText(message == null ? null : (Spannable) DimensionUtils.toSpanned(message));
		binding.termsText.setVisibility(hasErrorMessage ? View.VISIBLE : View.GONE);
		binding.titleText.setVisibility(hasErrorMessage ? View.GONE : View.VISIBLE);

		// Set the error state of the input fields
		ValidationUtils.setErrorState(binding.lastNameInput, hasErrorMessage);
		ValidationUtils.setErrorState(binding.emailInput, hasErrorMessage);
		ValidationUtils.setErrorState(binding.firstNameInput, hasErrorMessage);
	}

	public void showPrimaryAccountHelp() {
		new AlertDialogBuilder(this, R.string.mcc_help_primary_account_description)
				.setTitle(R.string.mcc_help_primary_account_title)
				.show();
	}

	@Override
	public void onSelectionChanged() {
		Date birthDate = binding.birthdayPicker.getBirthdate();
		// A future birthdate is replaced with the current date. A null date, meaning an incomplete
		// selection, is left as is.
		if (birthDate != null && DateUtils.isFuture(birthDate)) {
			binding.birthdayPicker.setBirthdate(new Date());
		}
		binding.submitButton.setEnabled(isFormValid());
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The form state survives recreation because the view model is read back under the key
		// that onSaveInstanceState writes.
		boolean shouldRestore = savedInstanceState != null;
		if (shouldRestore) {
			viewModel = savedInstanceState.getParcelable("enrollmentFormKey");
		} else {
			viewModel = new RewardDetails();
		}
		// The binding must exist before setupTextWatchers and the movement method setup below,
		// since both use it.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_available_mcc_detail);
		binding.setRewardsListener(this);
		binding.setCreditCardViewModel(viewModel);

		binding.disclaimerText.setListener(this);
		getNavigationHelper().setupNavigation();

		setupTextWatchers();
		binding.termsText.setMovementMethod(new LinkClickMovementMethod(selrinexIntent) {
			@Override
			protected boolean openUrlSpan(@NonNull Context context, URLSpan span) {
				Uri link = Uri.parse(span.getURL());
				// Only links whose "title" query parameter equals "primaryAccount", ignoring case,
				// are handled here by showing the help dialog. For any other link, false reports
				// it as not handled by this override.
				boolean hitPrimaryAccountUrl = "primaryAccount".equalsIgnoreCase(link.getQueryParameter("title"));
				if (hitPrimaryAccountUrl) {
					showPrimaryAccountHelp();
					return true;
				} else {
					return false;
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		disposables.clear();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same key that onCreate reads on restore.
		outState.putParcelable("enrollmentFormKey", viewModel);
	}

	@Override
	public void onSpannableTextClicked(@NonNull View view) {
		selrinexIntent.openDisclaimer(this);
	}


	/* --------------------
	 * 		ON CLICK EVENTS
	 * --------------------*/

	@Override
	public void onRetry() {
		// Taps are ignored while a request is still pending.
		if (submitting) {
			return;
		}
		DimensionUtils.hideKeyboard(getWindow());
		// Messages and field errors from the previous attempt are cleared before the new one
		// starts.
		showMessage(null);
		submitting = true;
		showLoading();

		// The terms result goes to submitSignUp, which starts the second request.
		final Disposable disposable = termsCall.getObservable(OPT_IN_OFFER, false)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::submitSignUp, this::onSignUpError);
		disposables.add(disposable);
		// The event is sent for each accepted submit tap, right after the request starts, not on
		// success.
		analyticsEngine.trackEventWithItems(
				TrackingFactory.createAction("event: mperks: rewards: mcard: sign up for DR submit"),
				TrackingFactory.createPage("mperks: rewards: mcard"),
				TrackingFactory.createSection("mperks"));
	}

	@Override
	public void onClose() {
    // Reports the apply tap, then opens the card web page named by a string resource.
    analyticsEngine.trackEventWithItems(
        TrackingFactory.createAction("event: mperks: rewards: mcard: apply today"),
        TrackingFactory.createPage("mperks: rewards: mcard"),
        TrackingFactory.createSection("mperks"));
		selrinexIntent.openUrl(this, getString(R.string.selrinex_credit_card_url));
	}
}
