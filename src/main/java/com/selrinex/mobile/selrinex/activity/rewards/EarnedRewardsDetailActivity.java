/*
 * Shows a personalized earned reward from the launching intent. init binds the layout and view
 * model only when the REWARD_IN_PROGRESS extra exists, and the id and title getters fall back to 0
 * and "" otherwise.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardViewModel;
import com.selrinex.mobile.selrinex.databinding.RewardsBinding6;

/**
 * EarnedRewardsDetailActivity is the class that uses the activity_earned_reward_detail layout to display the detail page for personalized Earned Rewards.
 *
 */

public class EarnedRewardsDetailActivity extends RewardDetailBaseActivity {
	private EarnedRewardViewModel viewModel;
	private RewardsBinding6 binding;

	@Override
	protected long getRewardId() {
		return viewModel != null ? viewModel.getOfferId() : 0L;
	}

	@NonNull
	@Override
	protected String getRewardTitle() {
		return viewModel != null ? viewModel.getTitle() : "";
	}

	@Override
	protected void init() {
		// Uses the same extra key as the other reward detail screens, but casts the value to
		// EarnedReward.
		if (getIntent().hasExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS")) {
			binding = DataBindingUtil.setContentView(this, R.layout.activity_earned_reward_detail);
			viewModel = new EarnedRewardViewModel((EarnedReward) getIntent().getParcelableExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS"));
			binding.setViewModel(viewModel);
		}

		// This state event sits outside the extra check, so it is sent even when no reward was
		// passed.
		analyticsEngine.trackEventWithItems(
				TrackingFactory.createState("mperks: rewards: earned: personalized: detail view"),
				TrackingFactory.createSection("mperks"),
				TrackingFactory.createExtra("hier1", "mperks: rewards: earned: personalized: detail view"),
				TrackingFactory.createExtra("siteparentcategory", "mperks rewards"));
	}

	// On clicking 'Back Arrow'
	@Override
	public void onBackPressed() {
		// The transition-aware finish runs before the default back handling.
		supportFinishAfterTransition();
		super.onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		int id = item.getItemId();
		// The home arrow is consumed here; all other items go to the base class.
		if (id == android.R.id.home) {
			supportFinishAfterTransition();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
