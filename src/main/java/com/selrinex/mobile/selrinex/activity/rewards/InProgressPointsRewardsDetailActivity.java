/*
 * Shows an in-progress points reward and its last-updated date, both read from the launching
 * intent, and links to the digital receipts for it. init builds the view model only when the
 * REWARD_IN_PROGRESS extra exists, and the id and title getters fall back to 0 and "" otherwise.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.selrinex.databinding.PointsRewardsBinding;

import java.util.Date;

/**
 * InProgressPointsRewardsDetailActivity.java Implementation of activity_reward_detail_inprogress_points to display the detail of inprogress rewards view.
 *
 */

public class InProgressPointsRewardsDetailActivity extends RewardDetailBaseActivity {
	private RewardViewModel viewModel;
	private PointsRewardsBinding binding;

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

	// Opens the digital receipts screen for this reward
	@Override
	public void onAction() {
		// Needs the view model that init builds; the receipts screen gets the argument that the
		// view model derives from the reward.
		startActivity(DigitalReceiptsIntents.createReceiptDetailIntent(this, viewModel.getTransactionDate()));
	}

	@Override
	protected void init() {
		if (getIntent().hasExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS")) {
			binding = DataBindingUtil.setContentView(this, R.layout.activity_reward_detail_inprogress_points);
			// The last-updated date comes from a separate extra; if that extra is absent,
			// getSerializableExtra returns null and the view model gets null.
			viewModel = new RewardViewModel((InProgressReward) getIntent().getParcelableExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS"),
					(Date) getIntent().getSerializableExtra("com.selrinex.intent.extra.REWARD_LAST_UPDATED"));
			binding.setPointsViewModel(viewModel);
			// The activity is the points listener, so the layout's action button reaches onAction.
			binding.setPointsListener(this);

			// The state event is tracked only after the reward was found and bound.
			analyticsEngine.trackEventWithItems(
					TrackingFactory.createState("mperks: rewards: in progress: personalized: detail view"),
					TrackingFactory.createSection("mperks"),
					TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
					TrackingFactory.createExtra("hier1", "mperks: rewards: in progress: personalized: detail view"));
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
		// The home arrow finishes with the transition and consumes the event; all other items go
		// to the base class.
		if (id == android.R.id.home) {
			supportFinishAfterTransition();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
