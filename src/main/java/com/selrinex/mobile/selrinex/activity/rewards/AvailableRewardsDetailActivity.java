/*
 * Shows a personalized available reward passed in the launching intent and reports analytics for
 * the actions taken on it. init builds the layout and view model only when the REWARD_IN_PROGRESS
 * extra is present. getRewardId and getRewardTitle fall back to 0 and "" when init did not build
 * them. onRefreshRequested sends the reward back with result 3201 and finishes.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;
import com.selrinex.mobile.selrinex.databinding.RewardsDetailBinding;

/**
 * AvailableRewardsDetailActivity is the class that uses the activity_reward_detail_available layout to display the detail page for personalized Available Rewards.
 *
 */

public class AvailableRewardsDetailActivity extends RewardDetailBaseActivity {
	private AvailableRewardViewModel viewModel;
	private RewardsDetailBinding binding;

	@Override
	protected long getRewardId() {
		// Falls back to 0 when init found no reward extra.
		return viewModel != null ? viewModel.getOfferId() : 0L;
	}

	@NonNull
	@Override
	protected String getRewardTitle() {
		return viewModel != null ? viewModel.getTitle() : "";
	}

	@Override
	public void onRefreshRequested() {
    // The rewardid extra comes from getRewardId, so it reads "0" when no view model was built.
    analyticsEngine.trackEventWithItems(
        TrackingFactory.createAction("event: mperks: rewards: available: personalized: detail view: start earning"),
        TrackingFactory.createPage("mperks: rewards: available: personalized: detail view"),
        TrackingFactory.createSection("mperks"),
        TrackingFactory.createExtra("rewardid", String.valueOf(getRewardId())));
		Intent intent = new Intent();
		// Relies on init having built the view model. The reward goes back under the same extra
		// key it arrived with.
		intent.putExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS", viewModel.getReward());
		setResult(3201, intent);
		finish();
	}

	@Override
	public void onDismissed() {
		// The base class handling runs before the coupon analytics event is sent.
		super.onDismissed();
    analyticsEngine.trackEventWithItems(
        TrackingFactory.createAction("event: mperks: rewards: available: personalized: detail view: see related coupons"),
        TrackingFactory.createPage("mperks: rewards: available: personalized: detail view"),
        TrackingFactory.createSection("mperks"),
        TrackingFactory.createExtra("rewardid", String.valueOf(getRewardId())));
	}

	@Override
	protected void init() {
		// Without this extra, no content view is set and no state event is tracked.
		if (getIntent().hasExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS")) {
			binding = DataBindingUtil.setContentView(this, R.layout.activity_reward_detail_available);
			viewModel = new AvailableRewardViewModel((AvailableReward) getIntent().getParcelableExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS"));
			binding.setViewModel(viewModel);
			binding.setListener(this);

			analyticsEngine.trackEventWithItems(
					TrackingFactory.createState("mperks: rewards: available: personalized: detail view"),
					TrackingFactory.createSection("mperks"),
					TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
					TrackingFactory.createExtra("hier1", "mperks: rewards: available: personalized: detail view"));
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
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// The home arrow finishes with the transition and consumes the event; all other items
			// go to the base class.
			supportFinishAfterTransition();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
