/*
 * Shows progress for the credit card rewards program and offers an opt-out. onSuccess reports
 * analytics and launches the opt-out screen through resultLauncher. If that screen returns 3301,
 * this activity passes the same code to its own caller and finishes. onFailure opens the
 * disclaimer page.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;
import com.selrinex.mobile.selrinex.databinding.CreditCardGaugeBinding;

public class InProgressMccDetailActivity extends RewardDetailBaseActivity implements ExpiryCreditsListener {

	private CreditCardGaugeBinding binding;

	/**
	 * Registered as a field initializer because the Activity Result API requires registration
	 * before the activity reaches the started state.
	 */
	private final ActivityResultLauncher<Intent> resultLauncher =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onOptOutResult(result));

	private void onOptOutResult(@NonNull ActivityResult result) {
		// Any other result code, including a cancel, keeps this screen open.
		if (result.getResultCode() == 3301) {
			setResult(3301);
			finish();
		}
	}

	@Override
	protected long getRewardId() {
		// This screen has no per-reward id, so it returns a fixed 0.
		return 0;
	}

	@NonNull
	@Override
	protected String getRewardTitle() {
		return getString(R.string.selrinex_credit_card_title);
	}

	@Override
	public void onSuccess() {
		analyticsEngine.trackEventWithItems(
				TrackingFactory.createAction("event: mperks: rewards: mcard: DR opt out"),
				TrackingFactory.createPage("mperks: rewards: mcard"),
        TrackingFactory.createSection("mperks"));
		Intent intent = RewardsIntents.createMccOptOutIntent(this);
		resultLauncher.launch(intent);
	}

	@Override
	protected void init() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_mcc_detail_in_progress);

		// The listener is set before the extra check, so the buttons respond even when no program
		// was passed.
		binding.setRewardsListener(this);
		// The view model is bound only when the EXTRA_MCC_PROGRAM extra is present.
		if (getIntent().hasExtra("com.selrinex.intent.extra.EXTRA_MCC_PROGRAM")) {
			InProgressMccViewModel viewModel = new InProgressMccViewModel((MccProgram) getIntent().getParcelableExtra("com.selrinex.intent.extra.EXTRA_MCC_PROGRAM"));
			binding.setCreditCardViewModel(viewModel);
		}
	}

	// On clicking 'Back Arrow'
	@Override
	public void onBackPressed() {
		supportFinishAfterTransition();
		super.onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			supportFinishAfterTransition();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onFailure() {
		// A failure callback opens the disclaimer page rather than showing an error.
		selrinexIntent.openDisclaimer(this);
	}
}
